/*
 * Connects VpnServerSelectorActivity to its layout. The constructor looks up each required view
 * under a root view, assigns it to the activity's fields, attaches click listeners that call back
 * into the activity, and reads three strings from resources. Every view that gets a listener is
 * also kept in a field of this binding so that unbind can detach the listener. unbind works once:
 * it clears the activity's view fields, removes each listener and drops the kept views, and a
 * second call throws IllegalStateException.
 */
package com.calriza.fastvpn.UI.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.calriza.fastvpn.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class VpnServerSelectorActivity_ViewBinding implements Unbinder {
  /**
   * target is null only after unbind, so it also serves as the already-unbound flag.
   */
  private VpnServerSelectorActivity target;

  /**
   * The btnConnect view, kept so unbind can remove its listener.
   */
  private View view7f09002f;

  /**
   * The btnDisConnect view, kept for the same reason.
   */
  private View view7f090030;

  /**
   * The imgProfilAsBtn view; it has a listener but no field on the activity.
   */
  private View view7f090086;

  /**
   * The nav_menu view, kept only to clear its listener.
   */
  private View view7f0900aa;

  /**
   * The tvUserAgreement view, kept only to clear its listener.
   */
  private View view7f090131;

  /**
   * The tvConfidentialityAgreement view, kept only to clear its listener.
   */
  private View view7f090127;

  /**
   * The txt_contact view, kept only to clear its listener.
   */
  private View view7f090135;

  /**
   * The txt_point view, kept only to clear its listener.
   */
  private View view7f090136;

  /**
   * The txt_share_app view, kept only to clear its listener.
   */
  private View view7f090137;

  /**
   * The imageViewClose view, which gets a ServerSelectorMenuClickListener.
   */
  private View view7f090080;

  /**
   * The linearLayoutAccount view, which gets the same listener type as imageViewClose.
   */
  private View view7f090097;

  /**
   * Binds against the window's decor view, so the activity's content must already be set;
   * otherwise the required lookups find nothing and throw.
   */
  public VpnServerSelectorActivity_ViewBinding(VpnServerSelectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. A lookup throws IllegalStateException naming the
   * field or method when a view is absent or of the wrong type, which leaves the fields assigned
   * before it in place.
   */
  public VpnServerSelectorActivity_ViewBinding(final VpnServerSelectorActivity target, View source) {
    this.target = target;

    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.sliding_layout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'sliding_layout'", SlidingUpPanelLayout.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textViewStatus'", TextView.class);
    target.ImageViewLogo = Utils.findRequiredViewAsType(source, R.id.ImageViewLogo, "field 'ImageViewLogo'", ImageView.class);
    target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
    target.textViewConnectTime = Utils.findRequiredViewAsType(source, R.id.textViewConnectTime, "field 'textViewConnectTime'", TextView.class);
    target.textViewServerIp = Utils.findRequiredViewAsType(source, R.id.textViewServerIp, "field 'textViewServerIp'", TextView.class);
    target.textViewServerName = Utils.findRequiredViewAsType(source, R.id.textViewServerName, "field 'textViewServerName'", TextView.class);
    target.listSelectableServers = Utils.findRequiredViewAsType(source, R.id.listSelectableServers, "field 'listSelectableServers'", ListView.class);
    target.linearLayoutText = Utils.findRequiredViewAsType(source, R.id.linearLayoutText, "field 'linearLayoutText'", LinearLayout.class);
    target.linearLayoutConnect = Utils.findRequiredViewAsType(source, R.id.linearLayoutConnect, "field 'linearLayoutConnect'", LinearLayout.class);
    target.textViewDown = Utils.findRequiredViewAsType(source, R.id.textViewDown, "field 'textViewDown'", TextView.class);
    target.linearLayoutDownValue = Utils.findRequiredViewAsType(source, R.id.linearLayoutDownValue, "field 'linearLayoutDownValue'", LinearLayout.class);
    // btnConnect is looked up once as a plain View and then cast, so the field, the stored view
    // and the listener all refer to the same instance.
    view = Utils.findRequiredView(source, R.id.btnConnect, "field 'btnConnect' and method 'onClicked'");
    target.btnConnect = Utils.castView(view, R.id.btnConnect, "field 'btnConnect'", Button.class);
    view7f09002f = view;
    // Each clickable view gets its own listener instance holding this binding and the activity;
    // btnConnect, btnDisConnect and imgProfilAsBtn all use ServerSelectorClickListener.
    view.setOnClickListener(new ServerSelectorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnDisConnect, "field 'btnDisConnect' and method 'onClicked'");
    target.btnDisConnect = Utils.castView(view, R.id.btnDisConnect, "field 'btnDisConnect'", Button.class);
    view7f090030 = view;
    view.setOnClickListener(new ServerSelectorClickListener(this, target));
    target.animation_view_bg = Utils.findRequiredViewAsType(source, R.id.animation_view_bg, "field 'animation_view_bg'", LottieAnimationView.class);
    target.textViewUpl = Utils.findRequiredViewAsType(source, R.id.textViewUpl, "field 'textViewUpl'", TextView.class);
    target.imageViewBg = Utils.findRequiredViewAsType(source, R.id.imageViewBg, "field 'imageViewBg'", ImageView.class);
    target.linearLayoutSelectServer = Utils.findRequiredViewAsType(source, R.id.linearLayoutSelectServer, "field 'linearLayoutSelectServer'", LinearLayout.class);
    target.flag_image = Utils.findRequiredViewAsType(source, R.id.flag_image, "field 'flag_image'", CircleImageView.class);
    target.textViewSelectServerName = Utils.findRequiredViewAsType(source, R.id.textViewSelectServerName, "field 'textViewSelectServerName'", TextView.class);
    target.imageViewSelect = Utils.findRequiredViewAsType(source, R.id.imageViewSelect, "field 'imageViewSelect'", ImageView.class);
    // From here on, views are found only to attach listeners, and the activity gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.imgProfilAsBtn, "method 'onClicked'");
    view7f090086 = view;
    view.setOnClickListener(new ServerSelectorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.nav_menu, "method 'onClicked'");
    view7f0900aa = view;
    view.setOnClickListener(new ServerSelectorNavMenuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvUserAgreement, "method 'onClicked'");
    view7f090131 = view;
    view.setOnClickListener(new ServerSelectorUserAgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvConfidentialityAgreement, "method 'onClicked'");
    view7f090127 = view;
    view.setOnClickListener(new ServerSelectorConfidentialityAgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_contact, "method 'onClicked'");
    view7f090135 = view;
    view.setOnClickListener(new ServerSelectorContactClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_point, "method 'onClicked'");
    view7f090136 = view;
    view.setOnClickListener(new ServerSelectorRateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_share_app, "method 'onClicked'");
    view7f090137 = view;
    view.setOnClickListener(new ServerSelectorShareAppClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.imageViewClose, "method 'onClickedMenu'");
    view7f090080 = view;
    view.setOnClickListener(new ServerSelectorMenuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.linearLayoutAccount, "method 'onClickedMenu'");
    view7f090097 = view;
    view.setOnClickListener(new ServerSelectorMenuClickListener(this, target));
    // The three strings are read once from the source view's context, so they keep the values
    // resolved at binding time.
    Resources res = source.getContext().getResources();
    target.txtWarning = res.getString(R.string.txt_warnnig);
    target.txtSelectCountry = res.getString(R.string.txt_select_country);
    target.txtOkey = res.getString(R.string.txt_okey);
  }

  @Override
  public void unbind() {
    VpnServerSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first marks the binding as used, so a second unbind throws at the
    // check above.
    this.target = null;

    // Only the view fields are nulled; txtWarning, txtSelectCountry and txtOkey stay on the
    // activity.
    target.drawerLayout = null;
    target.sliding_layout = null;
    target.textViewStatus = null;
    target.ImageViewLogo = null;
    target.animation_view = null;
    target.textViewConnectTime = null;
    target.textViewServerIp = null;
    target.textViewServerName = null;
    target.listSelectableServers = null;
    target.linearLayoutText = null;
    target.linearLayoutConnect = null;
    target.textViewDown = null;
    target.linearLayoutDownValue = null;
    target.btnConnect = null;
    target.btnDisConnect = null;
    target.animation_view_bg = null;
    target.textViewUpl = null;
    target.imageViewBg = null;
    target.linearLayoutSelectServer = null;
    target.flag_image = null;
    target.textViewSelectServerName = null;
    target.imageViewSelect = null;

    // Each listener holds this binding and the activity, so it is detached before the stored view
    // is dropped; otherwise the views would keep both reachable.
    view7f09002f.setOnClickListener(null);
    view7f09002f = null;
    view7f090030.setOnClickListener(null);
    view7f090030 = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
    view7f090136.setOnClickListener(null);
    view7f090136 = null;
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
  }
}
