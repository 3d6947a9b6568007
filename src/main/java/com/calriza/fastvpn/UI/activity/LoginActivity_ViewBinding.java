/*
 * Binds LoginActivity's views in the Butter Knife pattern. The constructor finds the buy and
 * continue buttons under the given root, stores the buy button in the activity, and gives each
 * button a listener that leads to onClicked. unbind undoes this, and only once.
 */
package com.calriza.fastvpn.UI.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calriza.fastvpn.R;

/**
 * Binds the buy button and routes the buy and continue clicks of LoginActivity to onClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LoginActivity target;

  private View viewBuyPremium;

  private View viewContinue;

  /**
   * With no root given, the search starts at the activity window's decor view.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming this text in its message.
    view = Utils.findRequiredView(source, R.id.btnBuyPremium, "field 'btnBuyPremium' and method 'onClicked'");
    target.btnBuyPremium = Utils.castView(view, R.id.btnBuyPremium, "field 'btnBuyPremium'", Button.class);
    viewBuyPremium = view;
    view.setOnClickListener(new LoginBuyPremiumClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onClicked'");
    viewContinue = view;
    view.setOnClickListener(new LoginContinueClickListener(this, target));
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBuyPremium = null;

    viewBuyPremium.setOnClickListener(null);
    viewBuyPremium = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
