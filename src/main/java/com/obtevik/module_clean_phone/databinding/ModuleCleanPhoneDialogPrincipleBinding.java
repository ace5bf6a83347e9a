/*
 * Inflates the clean-phone principle dialog layout and exposes its ad container as a typed field.
 * Both inflate overloads end in bind, which finds the one required child by id and builds the
 * binding. If the child is absent, bind throws a NullPointerException whose message carries the
 * missing id's resource name. The root must be a ConstraintLayout, because bind casts it.
 */
package com.obtevik.module_clean_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtevik.module_clean_phone.R;

/**
 * Binds module_clean_phone_dialog_principle: the principle text with a native ad slot below it.
 */
public final class ModuleCleanPhoneDialogPrincipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  private ModuleCleanPhoneDialogPrincipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameLayout) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCleanPhoneDialogPrincipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCleanPhoneDialogPrincipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.module_clean_phone_dialog_principle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCleanPhoneDialogPrincipleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // A labelled block: break missingId skips the return and drops to the throw after the block,
    // with id still holding the failed lookup.
    missingId: {
      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      // Because of this cast, a root of another type fails with ClassCastException, not the
      // missing-view message.
      return new ModuleCleanPhoneDialogPrincipleBinding((ConstraintLayout) rootView, adFrameLayout);
    }
    // The local named missingId reuses the label's name without clashing, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
