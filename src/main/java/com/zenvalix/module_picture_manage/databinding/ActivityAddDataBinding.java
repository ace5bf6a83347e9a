/*
 * Wraps the activity_add_data layout so callers reach its nine named views through typed final
 * fields instead of repeated id lookups. Control enters in one of two ways: through inflate, which
 * builds the view tree from XML and hands it to bind, or directly through bind when the tree
 * already exists. bind resolves each id in a fixed order and stops at the first absent one. It
 * calls the private constructor only when all nine are found, so a returned binding never holds a
 * null field. Beyond these references the object keeps no state, and none of them change after
 * construction.
 */
package com.zenvalix.module_picture_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityAddDataBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the incoming root to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final FloatingActionButton fbDelete;

  @NonNull
  public final FloatingActionButton fbRestore;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final RecyclerView rclPrivateSpace;

  @NonNull
  public final LinearLayout toolbarBack;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView toolbarSubmit;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ActivityAddDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fbAdd, @NonNull FloatingActionButton fbDelete,
      @NonNull FloatingActionButton fbRestore, @NonNull AppCompatImageView ivLeft,
      @NonNull RecyclerView rclPrivateSpace, @NonNull LinearLayout toolbarBack,
      @NonNull LinearLayout toolbarContainer, @NonNull TextView toolbarSubmit,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.fbAdd = fbAdd;
    this.fbDelete = fbDelete;
    this.fbRestore = fbRestore;
    this.ivLeft = ivLeft;
    this.rclPrivateSpace = rclPrivateSpace;
    this.toolbarBack = toolbarBack;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubmit = toolbarSubmit;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, the one bind received.
    return rootView;
  }

  @NonNull
  public static ActivityAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so layout_
    // attributes on the root element of the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: the parent only
    // supplies layout params, the explicit addView below does the attaching, and inflate therefore
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_data, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fb_add;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails here with a ClassCastException instead of reaching the null check.
      FloatingActionButton fbAdd = ViewBindings.findChildViewById(rootView, id);
      if (fbAdd == null) {
        break missingId;
      }

      id = R.id.fb_delete;
      FloatingActionButton fbDelete = ViewBindings.findChildViewById(rootView, id);
      if (fbDelete == null) {
        break missingId;
      }

      id = R.id.fb_restore;
      FloatingActionButton fbRestore = ViewBindings.findChildViewById(rootView, id);
      if (fbRestore == null) {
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

      // Reached only after all nine lookups succeed; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityAddDataBinding((ConstraintLayout) rootView, fbAdd, fbDelete, fbRestore,
          ivLeft, rclPrivateSpace, toolbarBack, toolbarContainer, toolbarSubmit, toolbarTitle);
    }
    // id still holds the lookup that failed. For example, if fb_add and fb_delete are found but
    // fb_restore is not, id was last set to R.id.fb_restore, and the message ends with the full
    // resource name in package:id/fb_restore form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
