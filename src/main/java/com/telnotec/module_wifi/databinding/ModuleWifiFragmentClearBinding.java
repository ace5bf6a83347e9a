/*
 * Holds typed references to the root NestedScrollView and the six views of the
 * module_wifi_fragment_clear layout. The inflate overloads inflate the layout and pass the root to
 * bind, which resolves each view by id in a fixed order. If all six are found, bind builds the
 * immutable binding; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.telnotec.module_wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotec.module_wifi.R;

public final class ModuleWifiFragmentClearBinding implements ViewBinding {
  /**
   * Private and typed NestedScrollView to match the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivFileScan;

  @NonNull
  public final ImageView ivFileZip;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvLook;

  /**
   * Declared as ImageView, and so is tvVideoClear. bind assigns the lookup result to that type, so
   * a view of an unrelated class under this id fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvPhotoClear;

  @NonNull
  public final ImageView tvVideoClear;

  /**
   * Private, so instances come only from bind with every view already found.
   */
  private ModuleWifiFragmentClearBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivFileScan, @NonNull ImageView ivFileZip, @NonNull ImageView ivTitle,
      @NonNull TextView tvLook, @NonNull ImageView tvPhotoClear, @NonNull ImageView tvVideoClear) {
    this.rootView = rootView;
    this.ivFileScan = ivFileScan;
    this.ivFileZip = ivFileZip;
    this.ivTitle = ivTitle;
    this.tvLook = tvLook;
    this.tvPhotoClear = tvPhotoClear;
    this.tvVideoClear = tvVideoClear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWifiFragmentClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWifiFragmentClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only supplies layout params; adding the root is done below.
    View root = inflater.inflate(R.layout.module_wifi_fragment_clear, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWifiFragmentClearBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivFileScan;
      ImageView ivFileScan = ViewBindings.findChildViewById(rootView, id);
      if (ivFileScan == null) {
        break missingId;
      }

      id = R.id.ivFileZip;
      ImageView ivFileZip = ViewBindings.findChildViewById(rootView, id);
      if (ivFileZip == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvPhotoClear;
      ImageView tvPhotoClear = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoClear == null) {
        break missingId;
      }

      id = R.id.tvVideoClear;
      ImageView tvVideoClear = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoClear == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; any other root class throws ClassCastException.
      return new ModuleWifiFragmentClearBinding((NestedScrollView) rootView, ivFileScan, ivFileZip,
          ivTitle, tvLook, tvPhotoClear, tvVideoClear);
    }
    // For example, if tvLook is absent, the three image lookups before it succeed and the message
    // names tvLook.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
