/*
 * Gives typed access to the views of the module_wifi_fragment_shouye layout, whose root is a
 * NestedScrollView. Both inflate overloads build the tree from that layout, attach it to a parent
 * only on request, and pass the root to bind. bind looks up sixteen required child views by ID in
 * a fixed order. It either builds the holder or throws, naming the first ID it could not find. The
 * constructor is private and every field is final, so holders come only from bind and stay tied to
 * the one tree they were built from.
 */
package com.telnotec.module_wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotec.module_wifi.R;

public final class ModuleWifiFragmentShouyeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBgPhoneDetail;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNewSend;

  @NonNull
  public final ImageView ivOldSend;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llSeekBg;

  @NonNull
  public final TextView tvNeicun;

  @NonNull
  public final TextView tvPhoneBanben;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhoneNameTitle;

  @NonNull
  public final TextView tvPhoneXinghao;

  @NonNull
  public final TextView tvStatu;

  @NonNull
  public final TextView tvTitleUnit;

  /**
   * Bound from R.id.use as a TextView, while ModuleWifiFragmentShouyeOldBinding binds the same ID
   * as an ImageView, so the two fields are not interchangeable.
   */
  @NonNull
  public final TextView use;

  /**
   * vFinish and vUnFinish are typed only as View, so whatever widget class the layout uses for
   * these IDs binds without a cast failure.
   */
  @NonNull
  public final View vFinish;

  @NonNull
  public final View vUnFinish;

  /**
   * Called only from bind after all sixteen lookups succeeded, so no field is null.
   */
  private ModuleWifiFragmentShouyeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBgPhoneDetail, @NonNull ImageView ivLogo, @NonNull ImageView ivNewSend,
      @NonNull ImageView ivOldSend, @NonNull ImageView ivTitle, @NonNull LinearLayout llSeekBg,
      @NonNull TextView tvNeicun, @NonNull TextView tvPhoneBanben, @NonNull TextView tvPhoneName,
      @NonNull TextView tvPhoneNameTitle, @NonNull TextView tvPhoneXinghao,
      @NonNull TextView tvStatu, @NonNull TextView tvTitleUnit, @NonNull TextView use,
      @NonNull View vFinish, @NonNull View vUnFinish) {
    this.rootView = rootView;
    this.ivBgPhoneDetail = ivBgPhoneDetail;
    this.ivLogo = ivLogo;
    this.ivNewSend = ivNewSend;
    this.ivOldSend = ivOldSend;
    this.ivTitle = ivTitle;
    this.llSeekBg = llSeekBg;
    this.tvNeicun = tvNeicun;
    this.tvPhoneBanben = tvPhoneBanben;
    this.tvPhoneName = tvPhoneName;
    this.tvPhoneNameTitle = tvPhoneNameTitle;
    this.tvPhoneXinghao = tvPhoneXinghao;
    this.tvStatu = tvStatu;
    this.tvTitleUnit = tvTitleUnit;
    this.use = use;
    this.vFinish = vFinish;
    this.vUnFinish = vUnFinish;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWifiFragmentShouyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWifiFragmentShouyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent instead of the layout root that bind must receive. Passing parent still lets the
    // inflater build the root's LayoutParams.
    View root = inflater.inflate(R.layout.module_wifi_fragment_shouye, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains all sixteen IDs, not only one from inflate. Lookup order
   * decides which ID is reported: with ivLogo and use both absent, the message names ivLogo, which
   * is checked second, while use is checked fourteenth.
   */
  @NonNull
  public static ModuleWifiFragmentShouyeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup leaves this labeled block through break with id still holding the failing
    // ID; only a full pass reaches the return inside it.
    missingId: {
      id = R.id.ivBgPhoneDetail;
      // findChildViewById is generic on the target type, so a view that has this ID but a
      // different class throws ClassCastException here instead of yielding null.
      ImageView ivBgPhoneDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPhoneDetail == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Field and ID names differ in style, e.g. ivNewSend comes from R.id.iv_new_send, so an ID
      // renamed in the layout must be renamed here as well.
      id = R.id.iv_new_send;
      ImageView ivNewSend = ViewBindings.findChildViewById(rootView, id);
      if (ivNewSend == null) {
        break missingId;
      }

      id = R.id.iv_old_send;
      ImageView ivOldSend = ViewBindings.findChildViewById(rootView, id);
      if (ivOldSend == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llSeekBg;
      LinearLayout llSeekBg = ViewBindings.findChildViewById(rootView, id);
      if (llSeekBg == null) {
        break missingId;
      }

      id = R.id.tvNeicun;
      TextView tvNeicun = ViewBindings.findChildViewById(rootView, id);
      if (tvNeicun == null) {
        break missingId;
      }

      id = R.id.tv_phone_banben;
      TextView tvPhoneBanben = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBanben == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNameTitle;
      TextView tvPhoneNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_xinghao;
      TextView tvPhoneXinghao = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneXinghao == null) {
        break missingId;
      }

      id = R.id.tv_statu;
      TextView tvStatu = ViewBindings.findChildViewById(rootView, id);
      if (tvStatu == null) {
        break missingId;
      }

      id = R.id.tvTitleUnit;
      TextView tvTitleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUnit == null) {
        break missingId;
      }

      id = R.id.use;
      TextView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      id = R.id.vFinish;
      View vFinish = ViewBindings.findChildViewById(rootView, id);
      if (vFinish == null) {
        break missingId;
      }

      id = R.id.vUnFinish;
      View vUnFinish = ViewBindings.findChildViewById(rootView, id);
      if (vUnFinish == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root class throws
      // ClassCastException.
      return new ModuleWifiFragmentShouyeBinding((NestedScrollView) rootView, ivBgPhoneDetail,
          ivLogo, ivNewSend, ivOldSend, ivTitle, llSeekBg, tvNeicun, tvPhoneBanben, tvPhoneName,
          tvPhoneNameTitle, tvPhoneXinghao, tvStatu, tvTitleUnit, use, vFinish, vUnFinish);
    }
    // Reached only through break. getResourceName turns the int ID into its package:type/entry
    // form for the message, and it throws Resources.NotFoundException if rootView's resources do
    // not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
