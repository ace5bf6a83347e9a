/*
 * Wraps the clean-phone activity layout, whose single root FrameLayout is exposed twice, through
 * getRoot and as main. Because the root itself is the container, bind performs no child lookup and
 * cannot report a missing view. It only rejects a null root and casts it.
 */
package com.obtevik.module_clean_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtevik.module_clean_phone.R;

/**
 * Binds module_clean_phone_activity_clean_phone. Its root is the fragment container with id main.
 */
public final class ModuleCleanPhoneActivityCleanPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind passes the one view for both.
   */
  @NonNull
  public final FrameLayout main;

  private ModuleCleanPhoneActivityCleanPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCleanPhoneActivityCleanPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCleanPhoneActivityCleanPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The flag decides whether the root is then added to the parent,
    // which must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.module_clean_phone_activity_clean_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCleanPhoneActivityCleanPhoneBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null passed from Java callers, so it is checked
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout main = (FrameLayout) rootView;
    return new ModuleCleanPhoneActivityCleanPhoneBinding((FrameLayout) rootView, main);
  }
}
