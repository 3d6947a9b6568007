/*
 * Binds WalkthroughActivity's pager, close image and two strings, and installs a
 * CloseClickListener on the close image. unbind clears both view fields and the listener once and
 * throws if it is called again.
 */
package com.calriza.fastvpn.UI.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calriza.fastvpn.R;

public class WalkthroughActivity_ViewBinding implements Unbinder {
  private WalkthroughActivity target;

  private View view7f090083;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public WalkthroughActivity_ViewBinding(WalkthroughActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalkthroughActivity_ViewBinding(final WalkthroughActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // imgClose is found once, cast for the field, and kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onClicked'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    view7f090083 = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    Resources res = source.getContext().getResources();
    target.txtTryNow = res.getString(R.string.txt_try_now);
    target.txtContinue = res.getString(R.string.txt_continue);
  }

  @Override
  public void unbind() {
    WalkthroughActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are cleared; the two strings stay set on the activity.
    target.viewPager = null;
    target.imgClose = null;

    // Removing the listener drops its references to this binding and the activity.
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
  }
}
