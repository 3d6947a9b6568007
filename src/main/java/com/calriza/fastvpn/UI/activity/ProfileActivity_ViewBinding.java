/*
 * Connects ProfileActivity's five view fields to the views under a root view and removes them
 * again on unbind. The one-argument constructor uses the window's decor view as the root. The back
 * image and the premium button forward clicks to ProfileActivity.onClicked through debouncing
 * listeners. The remaining three text views are only looked up and cast to TextView. Both
 * clickable views are stored so unbind can detach their listeners.
 */
package com.calriza.fastvpn.UI.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calriza.fastvpn.R;

@SuppressWarnings("ALL")
public class ProfileActivity_ViewBinding implements Unbinder {
    private ProfileActivity target;

    /**
     * Kept only for unbind, which clears the listener set on this view.
     */
    private View view2131296386;
    private View view2131296306;

    public ProfileActivity_ViewBinding(ProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws with this description. The text names both the field and the click
        // method that depend on the view.
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClicked'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        view2131296386 = view;
        // A repeat click arriving before the previous one is handled is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });

        // A view of the wrong type fails the cast check instead of being assigned.
        target.tvProfilName = Utils.findRequiredViewAsType(source, R.id.tvProfilName, "field 'tvProfilName'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btnGetPremium, "field 'btnGetPremium' and method 'onClicked'");
        target.btnGetPremium = Utils.castView(view, R.id.btnGetPremium, "field 'btnGetPremium'", Button.class);
        view2131296306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });

        target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tvRemainingTime, "field 'tvRemainingTime'", TextView.class);
        target.textViewDateTitle = Utils.findRequiredViewAsType(source, R.id.textViewDateTitle, "field 'textViewDateTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is nulled first, so calling unbind twice throws rather than acting again.
        ProfileActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgBack = null;
        target.tvProfilName = null;
        target.btnGetPremium = null;
        target.tvRemainingTime = null;
        target.textViewDateTitle = null;

        // Detaching the listeners drops their references to the activity.
        view2131296386.setOnClickListener(null);
        view2131296386 = null;
        view2131296306.setOnClickListener(null);
        view2131296306 = null;
    }
}
