/*
 * Connects SplashActivity's text view and click handler to the views under a root view, and copies
 * three string resources into its fields. The one-argument constructor uses the window's decor
 * view as the root. The text view and the root layout both call onClicked through debouncing
 * listeners. unbind detaches those listeners and clears the view field.
 */
package com.calriza.fastvpn.UI.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriza.fastvpn.R;

@SuppressWarnings("ALL")
public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    private View view2131296510;
    private View view2131296448;

    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws with this description, which names the field and the method that
        // need the view.
        view = Utils.findRequiredView(source, R.id.textView, "field 'textView' and method 'onClicked'");
        target.textView = Utils.castView(view, R.id.textView, "field 'textView'", TextView.class);
        view2131296510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked();
            }
        });

        // The root layout is looked up only for its click, so no field receives it.
        view = Utils.findRequiredView(source, R.id.relative, "method 'onClicked'");
        view2131296448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because SplashActivity.onClicked takes no
                // arguments.
                target.onClicked();
            }
        });

        // The strings are read once when binding, from the root view's context. unbind leaves them
        // set.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.txtFastUp = res.getString(R.string.txt_fast_up);
        target.txtSecureUp = res.getString(R.string.txt_secure_up);
        target.txtFreeUp = res.getString(R.string.txt_free_up);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // The target is cleared first, so a second unbind throws instead of acting again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textView = null;

        view2131296510.setOnClickListener(null);
        view2131296510 = null;
        view2131296448.setOnClickListener(null);
        view2131296448 = null;
    }
}
