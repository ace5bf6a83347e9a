/*
 * Binds the ConstraintLayout from R.layout.activity_contacs and seven of its children to typed
 * final fields; the children include the RecyclerView rclContacts and the toolbar views. Either
 * inflate overload leads to bind, which looks each child up by id and throws on the first one
 * absent. Otherwise it passes all of them with the root to the private constructor, so a returned
 * binding never has a null field.
 */
package com.zenvalix.module_address_book.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalix.module_address_book.R;

public final class ActivityContacsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final AppCompatImageView appCompatImageView3;

  /**
   * Uses the same id, iv_left, as the address-book binding but is typed AppCompatImageView here.
   * Each binding resolves ids only beneath its own root, so the two do not conflict.
   */
  public final AppCompatImageView ivLeft;

  public final RecyclerView rclContacts;

  public final LinearLayout toolbarBack;

  public final LinearLayout toolbarContainer;

  public final AppCompatTextView toolbarSubmit;

  public final AppCompatTextView toolbarTitle;

  private ActivityContacsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView ivLeft,
      @NonNull RecyclerView rclContacts, @NonNull LinearLayout toolbarBack,
      @NonNull LinearLayout toolbarContainer, @NonNull AppCompatTextView toolbarSubmit,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.ivLeft = ivLeft;
    this.rclContacts = rclContacts;
    this.toolbarBack = toolbarBack;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubmit = toolbarSubmit;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContacsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params; the caller must add
    // getRoot to the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContacsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind needs to
    // search. Adding the root to parent, when asked, is done separately below.
    View root = inflater.inflate(R.layout.activity_contacs, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContacsBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported.
    int id;
    // After a break, id still holds the id whose lookup failed, because each id is stored before
    // its lookup.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rcl_contacts;
      RecyclerView rclContacts = ViewBindings.findChildViewById(rootView, id);
      if (rclContacts == null) {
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
      AppCompatTextView toolbarSubmit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless rootView is a ConstraintLayout.
      return new ActivityContacsBinding((ConstraintLayout) rootView, appCompatImageView3, ivLeft,
          rclContacts, toolbarBack, toolbarContainer, toolbarSubmit, toolbarTitle);
    }
    // For example, with rcl_contacts absent the message ends in ":id/rcl_contacts", the name
    // getResourceName gives for R.id.rcl_contacts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
