/*
 * Holds typed references to the three views of a document row, found by id under a
 * ConstraintLayout root. The inflate methods inflate item_document_backup and hand the root to
 * bind, which checks the views in order and throws naming the first one that is absent.
 */
package com.zenvalix.module_picture_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalix.module_picture_manage.R;

/**
 * Binds the views of item_document_backup: one document row with its icon, name and selection mark.
 */
public final class ItemDocumentBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImageview;

  @NonNull
  public final AppCompatImageView ivSelct;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind builds a binding, and only after all three views have been found.
   */
  private ItemDocumentBackupBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivImageview, @NonNull AppCompatImageView ivSelct, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImageview = ivImageview;
    this.ivSelct = ivSelct;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a list parent can be passed for its layout params without the
    // row being added; adding is left to attachToParent.
    View root = inflater.inflate(R.layout.item_document_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBackupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The views are checked in the order icon, selection mark, name; if both the mark and the
      // name are missing, the error names iv_selct.
      id = R.id.iv_imageview;
      AppCompatImageView ivImageview = ViewBindings.findChildViewById(rootView, id);
      if (ivImageview == null) {
        break missingId;
      }

      id = R.id.iv_selct;
      AppCompatImageView ivSelct = ViewBindings.findChildViewById(rootView, id);
      if (ivSelct == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root of the row is not a ConstraintLayout.
      return new ItemDocumentBackupBinding((ConstraintLayout) rootView, ivImageview, ivSelct, tvName);
    }
    // Uses the id of the failed lookup to build a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
