/*
 * Binds the four child views of the module_wifi_item_mail layout, rooted at a ConstraintLayout.
 * inflate builds the layout, attaches it to a parent only on request, and passes the root to bind.
 * bind looks up iv_selcted, tv_name, tv_number and vSplit in that order and throws, naming the
 * first one missing.
 */
package com.telnotec.module_wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotec.module_wifi.R;

public final class ModuleWifiItemMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the iv prefix this is an AppCompatTextView, and the lookup in bind enforces that
   * class.
   */
  @NonNull
  public final AppCompatTextView ivSelcted;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Typed only as View, so any widget class with ID vSplit binds.
   */
  @NonNull
  public final View vSplit;

  private ModuleWifiItemMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ivSelcted, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull View vSplit) {
    this.rootView = rootView;
    this.ivSelcted = ivSelcted;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWifiItemMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWifiItemMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not parent, which bind needs.
    // Attaching with addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.module_wifi_item_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWifiItemMailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_selcted;
      // A view with this ID of another class, such as a plain TextView, throws ClassCastException
      // here through the generic lookup rather than breaking out.
      AppCompatTextView ivSelcted = ViewBindings.findChildViewById(rootView, id);
      if (ivSelcted == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.vSplit;
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      return new ModuleWifiItemMailBinding((ConstraintLayout) rootView, ivSelcted, tvName, tvNumber,
          vSplit);
    }
    // getResourceName renders the failed ID as package:type/entry for the message and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
