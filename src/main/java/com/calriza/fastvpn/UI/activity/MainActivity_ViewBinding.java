/*
 * Connects MainActivity's view fields and click handlers to the views under a root view, and
 * removes that wiring on unbind. The one-argument constructor uses the window's decor view as the
 * root. The profile image and the disconnect button both forward clicks to MainActivity.onClicked
 * through debouncing listeners. The other five fields are only looked up and cast. Both clickable
 * views are also kept in fields so that unbind can remove their listeners.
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
import com.calriza.fastvpn.widget.PulsatorLayout;

@SuppressWarnings("ALL")
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Held only so that unbind can clear the listener set on this view.
     */
    private View view2131296390;
    private View view2131296305;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is not in the layout. castView
        // then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.imgProfilAsBtn, "field 'imgProfilBtn' and method 'onClicked'");
        target.imgProfilBtn = Utils.castView(view, R.id.imgProfilAsBtn, "field 'imgProfilBtn'", ImageView.class);
        view2131296390 = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });

        target.imgConnectIcon = Utils.findRequiredViewAsType(source, R.id.imgConnectIcon, "field 'imgConnectIcon'", ImageView.class);
        target.pulsarLayout = Utils.findRequiredViewAsType(source, R.id.pulsarLayout, "field 'pulsarLayout'", PulsatorLayout.class);
        target.tvConnectStatus = Utils.findRequiredViewAsType(source, R.id.tvConnectStatus, "field 'tvConnectStatus'", TextView.class);
        target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tvServerName, "field 'tvLocationName'", TextView.class);
        target.tvLocationIpNumber = Utils.findRequiredViewAsType(source, R.id.tvServerIpNumber, "field 'tvLocationIpNumber'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btnDisconnect, "field 'btnDisconnect' and method 'onClicked'");
        target.btnDisconnect = Utils.castView(view, R.id.btnDisconnect, "field 'btnDisconnect'", Button.class);
        view2131296305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared first, so a second unbind throws instead of nulling fields again.
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgProfilBtn = null;
        target.imgConnectIcon = null;
        target.pulsarLayout = null;
        target.tvConnectStatus = null;
        target.tvLocationName = null;
        target.tvLocationIpNumber = null;
        target.btnDisconnect = null;

        // Removing the listeners drops their references to the activity.
        view2131296390.setOnClickListener(null);
        view2131296390 = null;
        view2131296305.setOnClickListener(null);
        view2131296305 = null;
    }
}
