/*
 * Binds layout activity_my_file and exposes its FrameLayout fm_myfile alongside the
 * ConstraintLayout root. Inflation and binding are split so an already inflated view can be passed
 * straight to bind; both paths end in the same lookup and throw on a missing child.
 */
package com.zenvalix.module_office_xk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalix.module_office_xk.R;

public final class ActivityMyFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only through bind, which checks it for null first.
   */
  @NonNull
  public final FrameLayout fmMyfile;

  private ActivityMyFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fmMyfile) {
    this.rootView = rootView;
    this.fmMyfile = fmMyfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching is done by addView below when asked, and
    // that needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fm_myfile;
      FrameLayout fmMyfile = ViewBindings.findChildViewById(rootView, id);
      if (fmMyfile == null) {
        break missingId;
      }

      return new ActivityMyFileBinding((ConstraintLayout) rootView, fmMyfile);
    }
    // getResourceName turns the int ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
