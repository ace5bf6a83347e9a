/*
 * Exposes the nine named views of the activity_picture_manager layout, among them a RecyclerView,
 * a SwipeRefreshLayout and a FloatingActionButton, as typed final fields. inflate builds the tree
 * from XML and hands it to bind, and bind may also be used on a tree that already exists. bind
 * looks up each id in declaration order, breaks out at the first missing one and throws with its
 * resource name. Only a tree with all nine views reaches the private constructor. Unlike the
 * add-data binding, both toolbar text fields here are typed AppCompatTextView.
 */
package com.zenvalix.module_picture_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvalix.module_picture_manage.R;

public final class ActivityPictureManagerBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final FloatingActionButton fbDelete;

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
  public final AppCompatTextView toolbarSubmit;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so each instance is made by bind with all ten arguments known to be non-null.
   */
  private ActivityPictureManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull FloatingActionButton fbDelete,
      @NonNull AppCompatImageView ivLeft, @NonNull RecyclerView rclPicture,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull LinearLayout toolbarBack,
      @NonNull LinearLayout toolbarContainer, @NonNull AppCompatTextView toolbarSubmit,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.fbDelete = fbDelete;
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
    // Same object on every call, the root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityPictureManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML root element's layout_ attributes cannot be turned into layout params
    // and are lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root; the parent, if any, only shapes
    // its layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_picture_manager, parent, false);
    // A true flag combined with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.fb_delete;
      FloatingActionButton fbDelete = ViewBindings.findChildViewById(rootView, id);
      if (fbDelete == null) {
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
      // The implicit cast on assignment means a view with this id that is not a SwipeRefreshLayout
      // throws a ClassCastException instead of being reported as missing.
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
      // The view under this id must be an AppCompatTextView or a subclass; a plain TextView, which
      // the add-data binding accepts for the same id, would fail the cast here.
      AppCompatTextView toolbarSubmit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only with all nine views found; a root that is not a ConstraintLayout fails the
      // cast with a ClassCastException.
      return new ActivityPictureManagerBinding((ConstraintLayout) rootView, appCompatImageView3,
          fbDelete, ivLeft, rclPicture, swiperefresh, toolbarBack, toolbarContainer, toolbarSubmit,
          toolbarTitle);
    }
    // Example: if appCompatImageView3 through rcl_picture are found but swiperefresh is not, id
    // was last set to R.id.swiperefresh, so the message ends with package:id/swiperefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
