/*
 * Gives typed access to the three buttons of the main layout, whose root is a LinearLayout. Either
 * inflate overload inflates the layout and hands the root to bind, which finds each button by id.
 * It returns an instance only when all three are found, and otherwise throws naming the first id
 * it could not find.
 */
package com.telnotec.module_wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotec.module_wifi.R;

public final class ModuleWifiActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckPermission;

  @NonNull
  public final Button btnReceiver;

  @NonNull
  public final Button btnSender;

  private ModuleWifiActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheckPermission, @NonNull Button btnReceiver, @NonNull Button btnSender) {
    this.rootView = rootView;
    this.btnCheckPermission = btnCheckPermission;
    this.btnReceiver = btnReceiver;
    this.btnSender = btnSender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWifiActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root stays unattached and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWifiActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.module_wifi_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWifiActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // Lookups run in this order, so if btnReceiver and btnSender are both absent, the message
      // names btnReceiver.
      id = R.id.btnCheckPermission;
      Button btnCheckPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckPermission == null) {
        break missingId;
      }

      id = R.id.btnReceiver;
      Button btnReceiver = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiver == null) {
        break missingId;
      }

      id = R.id.btnSender;
      Button btnSender = ViewBindings.findChildViewById(rootView, id);
      if (btnSender == null) {
        break missingId;
      }

      // Needs the root of whatever view is passed in to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ModuleWifiActivityMainBinding((LinearLayout) rootView, btnCheckPermission,
          btnReceiver, btnSender);
    }
    // Turns the numeric id into its package:type/entry resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
