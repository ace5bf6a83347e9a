/*
 * Gives typed access to the five views of the receive-file layout, whose root is a ScrollView: a
 * FrameLayout, a TextView and a Button for group actions, an image and a log text view. inflate
 * builds the tree and calls bind, and bind finds each view by id. It returns only when all five
 * exist and otherwise throws with the name of the first absent id.
 */
package com.telnotec.module_wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotec.module_wifi.R;

public final class ModuleWifiActivityReceiveFileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  /**
   * Typed as TextView, while btnRemoveGroup is a Button, so only TextView members are reachable
   * through this field.
   */
  @NonNull
  public final TextView btnCreateGroup;

  @NonNull
  public final Button btnRemoveGroup;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvLog;

  private ModuleWifiActivityReceiveFileBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull TextView btnCreateGroup,
      @NonNull Button btnRemoveGroup, @NonNull ImageView ivImage, @NonNull TextView tvLog) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.btnCreateGroup = btnCreateGroup;
    this.btnRemoveGroup = btnRemoveGroup;
    this.ivImage = ivImage;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWifiActivityReceiveFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWifiActivityReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true, the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.module_wifi_activity_receive_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWifiActivityReceiveFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // adFrameLayout is checked first, so if it and tv_log are both missing, the message names
      // adFrameLayout.
      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.btnCreateGroup;
      TextView btnCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.btnRemoveGroup;
      Button btnRemoveGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveGroup == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      // Requires the root view to be a ScrollView; a different root type makes this cast throw
      // ClassCastException.
      return new ModuleWifiActivityReceiveFileBinding((ScrollView) rootView, adFrameLayout,
          btnCreateGroup, btnRemoveGroup, ivImage, tvLog);
    }
    // getResourceName yields the package:type/entry form, and an id unknown to the resources would
    // throw there before this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
