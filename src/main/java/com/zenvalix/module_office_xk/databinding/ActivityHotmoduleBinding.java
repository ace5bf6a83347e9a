/*
 * Gives typed access to the view tree of layout activity_hotmodule, whose only looked-up child is
 * the FrameLayout fm_hotmodule. The two inflate methods funnel into bind, and bind builds an
 * instance only after that lookup succeeds, so fmHotmodule is never null.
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

public final class ActivityHotmoduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fmHotmodule;

  private ActivityHotmoduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fmHotmodule) {
    this.rootView = rootView;
    this.fmHotmodule = fmHotmodule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotmoduleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotmoduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hotmodule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotmoduleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the throw below, with id
    // still set to the missing view's ID.
    missingId: {
      id = R.id.fm_hotmodule;
      FrameLayout fmHotmodule = ViewBindings.findChildViewById(rootView, id);
      if (fmHotmodule == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast.
      return new ActivityHotmoduleBinding((ConstraintLayout) rootView, fmHotmodule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
