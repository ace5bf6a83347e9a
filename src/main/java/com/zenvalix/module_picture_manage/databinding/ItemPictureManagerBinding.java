/*
 * Holds typed references to the picture and selection mark of a grid cell, found by id under a
 * ConstraintLayout root. Both inflate methods inflate item_picture_manager and finish in bind,
 * which throws naming the first of the two views it cannot find.
 */
package com.zenvalix.module_picture_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalix.module_picture_manage.R;

/**
 * Binds the views of item_picture_manager: one grid cell with its picture and selection mark.
 */
public final class ItemPictureManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatImageView ivSelct;

  /**
   * Called only by bind, after both lookups have succeeded.
   */
  private ItemPictureManagerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivPic, @NonNull AppCompatImageView ivSelct) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelct = ivSelct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the cell is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_picture_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // iv_pic is checked first, so a layout missing both views reports iv_pic.
      id = R.id.iv_pic;
      AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_selct;
      AppCompatImageView ivSelct = ViewBindings.findChildViewById(rootView, id);
      if (ivSelct == null) {
        break missingId;
      }

      // The cast requires the root of the cell to be a ConstraintLayout.
      return new ItemPictureManagerBinding((ConstraintLayout) rootView, ivPic, ivSelct);
    }
    // Resolves the failed id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
