/*
 * Binds layout item_convesion, whose root is itself a TextView with no looked-up children, so
 * getRoot is the only view it exposes. inflate works as usual, but bind checks only the root and
 * performs no child lookups.
 */
package com.zenvalix.module_office_xk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvalix.module_office_xk.R;

public final class ItemConvesionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemConvesionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConvesionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConvesionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching, so bind receives the TextView root
    // rather than parent.
    View root = inflater.inflate(R.layout.item_convesion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConvesionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TextView.
    return new ItemConvesionBinding((TextView) rootView);
  }
}
