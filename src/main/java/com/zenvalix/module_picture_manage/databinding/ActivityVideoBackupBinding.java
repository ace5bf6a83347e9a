/*
 * Holds typed references to the nine required views of activity_video_backup, found once by id
 * under a ConstraintLayout root: two buttons, a list inside a swipe-to-refresh layout, and the
 * toolbar parts. Both inflate methods end in bind, which searches for the views in a fixed order
 * and then builds the binding or throws with the name of the first missing one.
 */
package com.zenvalix.module_picture_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalix.module_picture_manage.R;

/**
 * Binds the views of activity_video_backup, shared by the video and the document backup screens.
 */
public final class ActivityVideoBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBackup;

  @NonNull
  public final Button btnMyBackup;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final RecyclerView rclPicture;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final LinearLayout toolbarBack;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView toolbarSubmit;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Reached only from bind once all nine lookups have succeeded, so every field holds a view.
   */
  private ActivityVideoBackupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBackup, @NonNull Button btnMyBackup, @NonNull AppCompatImageView ivLeft, @NonNull RecyclerView rclPicture, @NonNull SwipeRefreshLayout swiperefresh, @NonNull LinearLayout toolbarBack, @NonNull LinearLayout toolbarContainer, @NonNull TextView toolbarSubmit, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnBackup = btnBackup;
    this.btnMyBackup = btnMyBackup;
    this.ivLeft = ivLeft;
    this.rclPicture = rclPicture;
    this.swiperefresh = swiperefresh;
    this.toolbarBack = toolbarBack;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubmit = toolbarSubmit;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, under which every other field was found.
    return rootView;
  }

  @NonNull
  public static ActivityVideoBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends its layout params here; attaching happens separately below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBackupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order decides which id is reported: if swiperefresh and toolbar_title are both absent,
      // the lookups stop at swiperefresh and the message names it.
      id = R.id.btn_backup;
      Button btnBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackup == null) {
        break missingId;
      }

      id = R.id.btn_my_backup;
      Button btnMyBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnMyBackup == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rcl_picture;
      RecyclerView rclPicture = ViewBindings.findChildViewById(rootView, id);
      if (rclPicture == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      // swiperefresh is required like the other views, so a layout without it makes bind throw
      // rather than leave the field null.
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      LinearLayout toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_submit;
      TextView toolbarSubmit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw a ClassCastException.
      return new ActivityVideoBackupBinding((ConstraintLayout) rootView, btnBackup, btnMyBackup, ivLeft, rclPicture, swiperefresh, toolbarBack, toolbarContainer, toolbarSubmit, toolbarTitle);
    }
    // getResourceName gives the package-qualified name of the id left by the failed lookup, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
