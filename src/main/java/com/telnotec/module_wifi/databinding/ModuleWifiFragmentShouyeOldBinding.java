/*
 * Gives typed access to the views of the module_wifi_fragment_shouye_old layout, rooted at a
 * NestedScrollView. inflate builds the tree from that layout, attaches it to a parent only when
 * asked, and hands the root to bind. bind finds thirteen required children by ID in a fixed order.
 * It either returns a holder whose final fields all point into that one tree or throws, naming the
 * first missing ID.
 */
package com.telnotec.module_wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotec.module_wifi.R;

public final class ModuleWifiFragmentShouyeOldBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  /**
   * Flow is a ConstraintLayout helper, yet it is looked up and required here like any other child
   * view.
   */
  @NonNull
  public final Flow flowTag;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNewSend;

  @NonNull
  public final ImageView ivOldSend;

  @NonNull
  public final TextView tvHead2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeicun;

  @NonNull
  public final TextView tvPhoneBanben;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhoneXinghao;

  @NonNull
  public final TextView tvStatu;

  /**
   * Bound from R.id.use as an ImageView, unlike ModuleWifiFragmentShouyeBinding, where the same ID
   * is a TextView.
   */
  @NonNull
  public final ImageView use;

  private ModuleWifiFragmentShouyeOldBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull Flow flowTag, @NonNull ImageView ivHead,
      @NonNull ImageView ivNewSend, @NonNull ImageView ivOldSend, @NonNull TextView tvHead2,
      @NonNull TextView tvName, @NonNull TextView tvNeicun, @NonNull TextView tvPhoneBanben,
      @NonNull TextView tvPhoneName, @NonNull TextView tvPhoneXinghao, @NonNull TextView tvStatu,
      @NonNull ImageView use) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.flowTag = flowTag;
    this.ivHead = ivHead;
    this.ivNewSend = ivNewSend;
    this.ivOldSend = ivOldSend;
    this.tvHead2 = tvHead2;
    this.tvName = tvName;
    this.tvNeicun = tvNeicun;
    this.tvPhoneBanben = tvPhoneBanben;
    this.tvPhoneName = tvPhoneName;
    this.tvPhoneXinghao = tvPhoneXinghao;
    this.tvStatu = tvStatu;
    this.use = use;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWifiFragmentShouyeOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWifiFragmentShouyeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, because with true it would return the
    // parent, not the layout root that bind casts. A non-null parent still gives the root its
    // LayoutParams.
    View root = inflater.inflate(R.layout.module_wifi_fragment_shouye_old, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that holds all thirteen IDs. When several are absent, the first in lookup
   * order is reported: without tv_name and use, the message names tv_name.
   */
  @NonNull
  public static ModuleWifiFragmentShouyeOldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out with id set to that lookup's ID; the return inside is reached
    // only if all succeed.
    missingId: {
      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.flow_tag;
      // The variable's type drives the generic lookup, so a view with this ID that is not a Flow
      // throws ClassCastException rather than giving null.
      Flow flowTag = ViewBindings.findChildViewById(rootView, id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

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

      id = R.id.tv_head2;
      TextView tvHead2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This layout's ID is tv_neicun, whereas ModuleWifiFragmentShouyeBinding reads R.id.tvNeicun
      // for its field of the same name.
      id = R.id.tv_neicun;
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

      id = R.id.use;
      ImageView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a NestedScrollView.
      return new ModuleWifiFragmentShouyeOldBinding((NestedScrollView) rootView, adFrameLayout,
          flowTag, ivHead, ivNewSend, ivOldSend, tvHead2, tvName, tvNeicun, tvPhoneBanben,
          tvPhoneName, tvPhoneXinghao, tvStatu, use);
    }
    // getResourceName gives the full package:type/entry name for the message and throws
    // Resources.NotFoundException for an ID unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
