/*
 * Wraps the principle screen layout, whose root is a ConstraintLayout, and gives typed access to
 * its two ImageViews. Callers either inflate the layout through an inflate method or pass an
 * existing root to bind. Both paths end in bind, which looks up each required child by id and
 * builds the holder, or throws if a child is absent.
 */
package com.obtevik.module_clean_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtevik.module_clean_phone.R;

public final class ModuleCleanPhoneFragmentPrincipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Only bind calls this, so every instance has both views present.
   */
  private ModuleCleanPhoneFragmentPrincipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTip, @NonNull ImageView ivTitle) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCleanPhoneFragmentPrincipleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCleanPhoneFragmentPrincipleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from parent while
    // still returning the layout's own root, which bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.module_clean_phone_fragment_principle, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCleanPhoneFragmentPrincipleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ModuleCleanPhoneFragmentPrincipleBinding((ConstraintLayout) rootView, ivTip,
          ivTitle);
    }
    // id still holds the lookup that failed, for example R.id.iv_title when iv_tip was found but
    // iv_title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
