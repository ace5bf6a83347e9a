/*
 * Holds typed references to the icon, name and count views of a folder row, found by id under a
 * ConstraintLayout root. Both inflate methods inflate item_private_space and end in bind, which
 * checks the three views in order and throws naming the first one that is missing.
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
 * Binds the views of item_private_space: one folder row with its icon, name and file count.
 */
public final class ItemPrivateSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImageview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Only bind calls this, once all three views have been found, so none of them is null.
   */
  private ItemPrivateSpaceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivImageview, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivImageview = ivImageview;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params; attachToParent
    // decides whether the row is then added.
    View root = inflater.inflate(R.layout.item_private_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order is icon, name, count: a row lacking both tv_name and tv_num is reported as
      // missing tv_name.
      id = R.id.iv_imageview;
      AppCompatImageView ivImageview = ViewBindings.findChildViewById(rootView, id);
      if (ivImageview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root of the row must be a ConstraintLayout, or the cast throws.
      return new ItemPrivateSpaceBinding((ConstraintLayout) rootView, ivImageview, tvName, tvNum);
    }
    // Looks up the name of the id left by the failed lookup, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
