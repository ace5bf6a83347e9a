/*
 * Binds the qinghui screen layout, rooted in a NestedScrollView, to ten typed fields: a Button,
 * five ImageViews and four TextViews. The inflate overloads inflate the layout resource and pass
 * its root to bind. bind resolves each field by id in a fixed order, then either constructs the
 * holder or throws with the name of the first id it could not find. Fields are final and set once,
 * so a binding reflects the view tree as it was at bind time.
 */
package com.obtevik.module_clean_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtevik.module_clean_phone.R;

public final class ModuleCleanPhoneFragmentQinghuiBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCircle1;

  @NonNull
  public final ImageView ivCircle2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPaiShui;

  @NonNull
  public final TextView tvQinghui;

  /**
   * Despite its prefix this field is an ImageView, and bind looks it up as one.
   */
  @NonNull
  public final ImageView tvTile;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTip;

  /**
   * Parameter order must match the argument order in bind; swapping two fields of the same type
   * would compile but bind the wrong view.
   */
  private ModuleCleanPhoneFragmentQinghuiBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnPlay, @NonNull ImageView ivBg, @NonNull ImageView ivCircle1,
      @NonNull ImageView ivCircle2, @NonNull ImageView ivIcon, @NonNull TextView tvPaiShui,
      @NonNull TextView tvQinghui, @NonNull ImageView tvTile, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTip) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivBg = ivBg;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivIcon = ivIcon;
    this.tvPaiShui = tvPaiShui;
    this.tvQinghui = tvQinghui;
    this.tvTile = tvTile;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCleanPhoneFragmentQinghuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCleanPhoneFragmentQinghuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params while
    // returning the layout root itself, which bind then searches.
    View root = inflater.inflate(R.layout.module_clean_phone_fragment_qinghui, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCleanPhoneFragmentQinghuiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id names the missing
    // view. For example, a layout lacking ivCircle2 ends with id equal to R.id.ivCircle2 after
    // three successful lookups.
    missingId: {
      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCircle1;
      ImageView ivCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = R.id.ivCircle2;
      ImageView ivCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvPaiShui;
      TextView tvPaiShui = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiShui == null) {
        break missingId;
      }

      id = R.id.tvQinghui;
      TextView tvQinghui = ViewBindings.findChildViewById(rootView, id);
      if (tvQinghui == null) {
        break missingId;
      }

      id = R.id.tvTile;
      // Looked up as an ImageView; if the view with this id has another type, the assignment fails
      // with ClassCastException.
      ImageView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a differently rooted layout passed to bind throws
      // ClassCastException here.
      return new ModuleCleanPhoneFragmentQinghuiBinding((NestedScrollView) rootView, btnPlay, ivBg,
          ivCircle1, ivCircle2, ivIcon, tvPaiShui, tvQinghui, tvTile, tvTime, tvTimeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
