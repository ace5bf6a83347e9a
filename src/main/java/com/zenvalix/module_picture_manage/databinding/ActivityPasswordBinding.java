/*
 * Gives typed access to the nine named views of the activity_password layout through final public
 * fields, including a NumberView from this module's view package. inflate builds the tree from XML
 * and passes it to bind, and bind can also be called on a tree that already exists. bind checks
 * each id in declaration order and returns a binding only once all nine are present. Otherwise it
 * throws, naming the first id it could not find. After construction the object holds only these
 * references and never reassigns them.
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

public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * Root handed out by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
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
   * Only bind calls this, after confirming that none of the ten arguments is null.
   */
  private ActivityPasswordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root element's layout_ attributes have no parent to
    // produce layout params, so they are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is left to the addView below, so
    // root is always the layout's own top view.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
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
      // The assignment casts the found view to NumberView, so a view with this id of any other
      // class throws a ClassCastException rather than being reported as missing.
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

      // Runs only when every lookup above returned non-null; a root that is not a ConstraintLayout
      // still fails with a ClassCastException here.
      return new ActivityPasswordBinding((ConstraintLayout) rootView, appCompatImageView2, ivLeft,
          numberView, toolbarBack, toolbarContainer, toolbarSubmit, toolbarTitle, tvTitle, tvTitleEn
          );
    }
    // Example: if every view but tv_title_en is found, id was last set to R.id.tv_title_en, and
    // getResourceName turns it into the package:id/tv_title_en form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
