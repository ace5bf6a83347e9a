/*
 * Binds the two image views of the module_wifi_item_decompression layout, rooted at a
 * ConstraintLayout. inflate builds that layout and hands its root to bind, which looks up iv_clear
 * then iv_logo and throws naming the first absent one. bind reads the same two IDs as
 * ModuleWifiItemCompressionBinding and accepts any ConstraintLayout root holding both.
 */
package com.telnotec.module_wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotec.module_wifi.R;

public final class ModuleWifiItemDecompressionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLogo;

  private ModuleWifiItemDecompressionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClear, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWifiItemDecompressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWifiItemDecompressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than parent. A
    // true attachToParent then adds the root with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.module_wifi_item_decompression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWifiItemDecompressionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_clear;
      // If the view with this ID is not an ImageView, the generic lookup throws ClassCastException
      // here instead of returning null.
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      return new ModuleWifiItemDecompressionBinding((ConstraintLayout) rootView, ivClear, ivLogo);
    }
    // With both IDs missing, id still holds iv_clear here, since the block breaks at the first
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
