/*
 * Wraps the root ConstraintLayout of the first "mine" template layout and holds typed handles to
 * its title image and six action images. Both inflate overloads end in bind, which also accepts a
 * root inflated elsewhere. bind looks up each image by ID in a fixed order and throws, naming the
 * first one that is absent. getRoot and the public fields then expose exactly the views that bind
 * captured.
 */
package com.ll.template_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ll.template_mine.R;

/**
 * View binding for the template_mine_layout1 layout.
 */
public final class TemplateMineLayout1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAboutus;

  @NonNull
  public final ImageView ivClearcache;

  @NonNull
  public final ImageView ivComplaint;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivTitle;

  private TemplateMineLayout1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAboutus, @NonNull ImageView ivClearcache,
      @NonNull ImageView ivComplaint, @NonNull ImageView ivCustomer, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivPrivacy, @NonNull ImageView ivTitle) {
    this.rootView = rootView;
    this.ivAboutus = ivAboutus;
    this.ivClearcache = ivClearcache;
    this.ivComplaint = ivComplaint;
    this.ivCustomer = ivCustomer;
    this.ivFeedback = ivFeedback;
    this.ivPrivacy = ivPrivacy;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMineLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's XML
    // layout attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false so inflate returns the ConstraintLayout itself rather than the
   * parent. A non-null parent is still needed when attachToParent is true, because the root is
   * added to it by hand.
   */
  @NonNull
  public static TemplateMineLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_mine_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMineLayout1Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup leaves id pointing at that view. For example, with iv_customer and
    // iv_title both absent, the lookup stops at iv_customer, and iv_customer is the name reported.
    missingId: {
      id = R.id.iv_aboutus;
      ImageView ivAboutus = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutus == null) {
        break missingId;
      }

      id = R.id.iv_clearcache;
      ImageView ivClearcache = ViewBindings.findChildViewById(rootView, id);
      if (ivClearcache == null) {
        break missingId;
      }

      id = R.id.iv_complaint;
      ImageView ivComplaint = ViewBindings.findChildViewById(rootView, id);
      if (ivComplaint == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Reached only after all seven images were found. The layout's root must be a
      // ConstraintLayout, or this cast fails.
      return new TemplateMineLayout1Binding((ConstraintLayout) rootView, ivAboutus, ivClearcache,
          ivComplaint, ivCustomer, ivFeedback, ivPrivacy, ivTitle);
    }
    // Resolves the ID to its resource name for a readable message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
