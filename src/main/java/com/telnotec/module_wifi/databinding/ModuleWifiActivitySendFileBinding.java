/*
 * Gives typed access to the eleven views of the send-file layout under a ConstraintLayout root: a
 * FrameLayout, four TextViews used as buttons, an inner ConstraintLayout, a RecyclerView and four
 * status TextViews. Both inflate overloads go through bind, which looks up each view by id in a
 * fixed order. bind only builds the instance after every lookup succeeds, and otherwise throws
 * with the resource name of the first id it could not find.
 */
package com.telnotec.module_wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotec.module_wifi.R;

public final class ModuleWifiActivitySendFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  /**
   * The four btn fields are TextViews, so Button-only members are not available through them.
   */
  @NonNull
  public final TextView btnChooseFile;

  @NonNull
  public final TextView btnDisconnect;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final TextView btnWifiOff;

  @NonNull
  public final ConstraintLayout clTag;

  /**
   * Field names come from mixed-case ids, for example rv_deviceList becomes rvDeviceList and
   * tv_myDeviceName becomes tvMyDeviceName.
   */
  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final TextView tvMyDeviceAddress;

  @NonNull
  public final TextView tvMyDeviceName;

  @NonNull
  public final TextView tvMyDeviceStatus;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only place instances are made; it passes arguments in this parameter
   * order, and they are assigned to matching fields.
   */
  private ModuleWifiActivitySendFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull TextView btnChooseFile,
      @NonNull TextView btnDisconnect, @NonNull TextView btnSelect, @NonNull TextView btnWifiOff,
      @NonNull ConstraintLayout clTag, @NonNull RecyclerView rvDeviceList,
      @NonNull TextView tvMyDeviceAddress, @NonNull TextView tvMyDeviceName,
      @NonNull TextView tvMyDeviceStatus, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.btnChooseFile = btnChooseFile;
    this.btnDisconnect = btnDisconnect;
    this.btnSelect = btnSelect;
    this.btnWifiOff = btnWifiOff;
    this.clTag = clTag;
    this.rvDeviceList = rvDeviceList;
    this.tvMyDeviceAddress = tvMyDeviceAddress;
    this.tvMyDeviceName = tvMyDeviceName;
    this.tvMyDeviceStatus = tvMyDeviceStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWifiActivitySendFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWifiActivitySendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater; passing true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.module_wifi_activity_send_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWifiActivitySendFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // Lookups stop at the first null, so with btn_select and tv_status both absent, id still
      // holds btn_select when the block is left.
      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.btn_chooseFile;
      TextView btnChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseFile == null) {
        break missingId;
      }

      id = R.id.btn_disconnect;
      TextView btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_select;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_wifi_off;
      TextView btnWifiOff = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiOff == null) {
        break missingId;
      }

      id = R.id.cl_tag;
      ConstraintLayout clTag = ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.rv_deviceList;
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_myDeviceAddress;
      TextView tvMyDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_myDeviceName;
      TextView tvMyDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_myDeviceStatus;
      TextView tvMyDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of any other type throws ClassCastException
      // here.
      return new ModuleWifiActivitySendFileBinding((ConstraintLayout) rootView, adFrameLayout,
          btnChooseFile, btnDisconnect, btnSelect, btnWifiOff, clTag, rvDeviceList,
          tvMyDeviceAddress, tvMyDeviceName, tvMyDeviceStatus, tvStatus);
    }
    // Resolves the failing id to its full resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
