/*
 * Maps the activity_password_update layout onto typed fields for its nine named views, mirroring
 * the binding for activity_password field for field. inflate creates the tree and passes it to
 * bind, or a caller may pass an existing tree to bind directly. bind resolves the ids one after
 * another in a fixed order. The first null result ends the walk with an exception naming that id.
 * Only a full set of views reaches the private constructor, after which the fields stay fixed.
 */
package com.zenvalix.module_picture_manage.databinding;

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

import com.zenvalix.module_picture_manage.R;
import com.zenvalix.module_picture_manage.view.NumberView;

public final class ActivityPasswordUpdateBinding implements ViewBinding {
  /**
   * Given back by getRoot; bind casts the incoming root to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appCompatImageView2;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final NumberView numberView;

  @NonNull
  public final LinearLayout toolbarBack;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView toolbarSubmit;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEn;

  /**
   * bind is the only caller and passes nothing until each view has been found.
   */
  private ActivityPasswordUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appCompatImageView2, @NonNull ImageView ivLeft,
      @NonNull NumberView numberView, @NonNull LinearLayout toolbarBack,
      @NonNull LinearLayout toolbarContainer, @NonNull TextView toolbarSubmit,
      @NonNull TextView toolbarTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleEn) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.ivLeft = ivLeft;
    this.numberView = numberView;
    this.toolbarBack = toolbarBack;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubmit = toolbarSubmit;
    this.toolbarTitle = toolbarTitle;
    this.tvTitle = tvTitle;
    this.tvTitleEn = tvTitleEn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the XML root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachToRoot stays false, so the returned view
    // is the layout root and attachment is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_password_update, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appCompatImageView2;
      ImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.number_View;
      // The found view is cast to NumberView on assignment, so a wrong class under this id throws
      // a ClassCastException, not the missing-view exception.
      NumberView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_en;
      TextView tvTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEn == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned views; the root still has to be a
      // ConstraintLayout or the cast throws.
      return new ActivityPasswordUpdateBinding((ConstraintLayout) rootView, appCompatImageView2,
          ivLeft, numberView, toolbarBack, toolbarContainer, toolbarSubmit, toolbarTitle, tvTitle,
          tvTitleEn);
    }
    // Example: with every view present except toolbar_submit, id is R.id.toolbar_submit at this
    // point, and the message ends with package:id/toolbar_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
