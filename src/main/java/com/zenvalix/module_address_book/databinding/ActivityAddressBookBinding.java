/*
 * Wraps a ConstraintLayout inflated from R.layout.activity_address_book together with 22 of its
 * child views, so callers reach each child through a typed field instead of doing their own
 * lookups. Either inflate overload leads to bind. bind looks up every child by id, stops at the
 * first one it cannot find and throws, or else hands all of them to the private constructor. Each
 * field is final and set once there, so a binding always holds a full set of non-null views from
 * one view tree.
 */
package com.zenvalix.module_address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalix.module_address_book.R;

/**
 * Instances exist only through bind, called directly or through inflate, because the constructor
 * is private.
 */
public final class ActivityAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final ImageView appCompatImageView3;

  public final TextView appCompatTextView10;

  public final TextView appCompatTextView11;

  public final TextView appCompatTextView12;

  public final TextView appCompatTextView8;

  public final TextView appCompatTextView9;

  public final ConstraintLayout constraintLayout2;

  public final ConstraintLayout constraintLayout3;

  public final ConstraintLayout constraintlayout4;

  /**
   * Typed TextView, as is ivGroupMan; bind assigns the view found under R.id.iv_address_man here,
   * and a view of another class under that id fails with ClassCastException at that assignment.
   */
  public final TextView ivAddressMan;

  public final ImageView ivEmpty;

  public final TextView ivGroupMan;

  public final ImageView ivLeft;

  public final View line;

  public final LinearLayout toolbarBack;

  public final LinearLayout toolbarContainer;

  public final TextView toolbarSubmit;

  public final TextView toolbarTitle;

  public final TextView tvGo;

  public final TextView tvGo1;

  public final TextView tvLost;

  public final TextView tvRepeat;

  private ActivityAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appCompatImageView3, @NonNull TextView appCompatTextView10,
      @NonNull TextView appCompatTextView11, @NonNull TextView appCompatTextView12,
      @NonNull TextView appCompatTextView8, @NonNull TextView appCompatTextView9,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintlayout4, @NonNull TextView ivAddressMan,
      @NonNull ImageView ivEmpty, @NonNull TextView ivGroupMan, @NonNull ImageView ivLeft,
      @NonNull View line, @NonNull LinearLayout toolbarBack,
      @NonNull LinearLayout toolbarContainer, @NonNull TextView toolbarSubmit,
      @NonNull TextView toolbarTitle, @NonNull TextView tvGo, @NonNull TextView tvGo1,
      @NonNull TextView tvLost, @NonNull TextView tvRepeat) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintlayout4 = constraintlayout4;
    this.ivAddressMan = ivAddressMan;
    this.ivEmpty = ivEmpty;
    this.ivGroupMan = ivGroupMan;
    this.ivLeft = ivLeft;
    this.line = line;
    this.toolbarBack = toolbarBack;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubmit = toolbarSubmit;
    this.toolbarTitle = toolbarTitle;
    this.tvGo = tvGo;
    this.tvGo1 = tvGo1;
    this.tvLost = tvLost;
    this.tvRepeat = tvRepeat;
  }

  /**
   * Returns the exact view passed to bind; every field holds a view found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout parameters are not
   * resolved against any container and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true needs a non-null parent; with null, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The inflater still builds the root's
    // layout params from that parent, but it returns the layout root rather than the parent.
    // Passing true would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the root was attached, so inflate fails with the same
    // exception as bind when the layout lacks a child.
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below.
    // Because id is assigned before each lookup, after a break it holds exactly the id that
    // returned null.
    missingId: {
      // Lookups run in this fixed order, with appCompatTextView10 through 12 checked before
      // appCompatTextView8. If both appCompatTextView8 and tv_go are absent, the error names
      // appCompatTextView8 because that check comes first.
      id = R.id.appCompatImageView3;
      ImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView10;
      TextView appCompatTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView10 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView11;
      TextView appCompatTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView11 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView12;
      TextView appCompatTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView12 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView8;
      TextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView8 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView9;
      TextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintlayout4;
      ConstraintLayout constraintlayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout4 == null) {
        break missingId;
      }

      id = R.id.iv_address_man;
      TextView ivAddressMan = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressMan == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_group_man;
      TextView ivGroupMan = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupMan == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_go1;
      TextView tvGo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGo1 == null) {
        break missingId;
      }

      id = R.id.tv_lost;
      TextView tvLost = ViewBindings.findChildViewById(rootView, id);
      if (tvLost == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityAddressBookBinding((ConstraintLayout) rootView, appCompatImageView3,
          appCompatTextView10, appCompatTextView11, appCompatTextView12, appCompatTextView8,
          appCompatTextView9, constraintLayout2, constraintLayout3, constraintlayout4,
          ivAddressMan, ivEmpty, ivGroupMan, ivLeft, line, toolbarBack, toolbarContainer,
          toolbarSubmit, toolbarTitle, tvGo, tvGo1, tvLost, tvRepeat);
    }
    // getResourceName turns the numeric id into the package:type/entry form. For example,
    // R.id.tv_repeat gives a name ending in ":id/tv_repeat", and the message ends the same way.
    // For an id with no resource name, it throws Resources.NotFoundException instead. This local
    // shares the label's name without clashing, since Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
