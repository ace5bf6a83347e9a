/*
 * Holds typed references to the nine required views of the private space screen, found once by id
 * under a ConstraintLayout root. Callers either inflate the layout through one of the inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * view in a fixed order and then builds the binding or throws with the name of the first id it
 * could not find.
 */
package com.zenvalix.module_picture_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvalix.module_picture_manage.R;

/**
 * Binds the views of activity_privite_space: the toolbar, the picture/video switch, the folder list
 * and the add-folder button.
 */
public final class ActivityPriviteSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup Rgroup;

  @NonNull
  public final RadioButton btnPic;

  @NonNull
  public final RadioButton btnVideo;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final RecyclerView rclPrivateSpace;

  @NonNull
  public final LinearLayout toolbarBack;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityPriviteSpaceBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup Rgroup, @NonNull RadioButton btnPic, @NonNull RadioButton btnVideo, @NonNull FloatingActionButton fbAdd, @NonNull AppCompatImageView ivLeft, @NonNull RecyclerView rclPrivateSpace, @NonNull LinearLayout toolbarBack, @NonNull LinearLayout toolbarContainer, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.Rgroup = Rgroup;
    this.btnPic = btnPic;
    this.btnVideo = btnVideo;
    this.fbAdd = fbAdd;
    this.ivLeft = ivLeft;
    this.rclPrivateSpace = rclPrivateSpace;
    this.toolbarBack = toolbarBack;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The view bind was given, which the other fields sit under.
    return rootView;
  }

  @NonNull
  public static ActivityPriviteSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriviteSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that a given parent only supplies layout params; the
    // root is then added by hand only when attachToParent is set, and bind runs either way.
    View root = inflater.inflate(R.layout.activity_privite_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriviteSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Views are looked up in this order, so when several are missing the message names the
      // earliest: with btn_pic and fb_add both absent, id still holds R.id.btn_pic when the block
      // is left.
      id = R.id.Rgroup;
      RadioGroup Rgroup = ViewBindings.findChildViewById(rootView, id);
      if (Rgroup == null) {
        break missingId;
      }

      id = R.id.btn_pic;
      RadioButton btnPic = ViewBindings.findChildViewById(rootView, id);
      if (btnPic == null) {
        break missingId;
      }

      id = R.id.btn_video;
      RadioButton btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.fb_add;
      FloatingActionButton fbAdd = ViewBindings.findChildViewById(rootView, id);
      if (fbAdd == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rcl_private_space;
      RecyclerView rclPrivateSpace = ViewBindings.findChildViewById(rootView, id);
      if (rclPrivateSpace == null) {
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

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityPriviteSpaceBinding((ConstraintLayout) rootView, Rgroup, btnPic, btnVideo, fbAdd, ivLeft, rclPrivateSpace, toolbarBack, toolbarContainer, toolbarTitle);
    }
    // Turns the numeric id into its full resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
