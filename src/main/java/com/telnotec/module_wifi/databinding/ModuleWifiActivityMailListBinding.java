/*
 * Gives typed access to the three views of the mail-list layout: a back image, a RecyclerView and
 * a send text view under a ConstraintLayout root. Both inflate overloads end in bind, and bind can
 * also take a view inflated elsewhere. bind looks each child up by id and throws on the first one
 * it cannot find, so any instance it returns holds all three views.
 */
package com.telnotec.module_wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotec.module_wifi.R;

public final class ModuleWifiActivityMailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvSend;

  private ModuleWifiActivityMailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvItem, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvItem = rvItem;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWifiActivityMailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWifiActivityMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent, while
    // attaching is left to the addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.module_wifi_activity_mail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWifiActivityMailListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or this throws
      // ClassCastException.
      return new ModuleWifiActivityMailListBinding((ConstraintLayout) rootView, ivBack, rvItem,
          tvSend);
    }
    // getResourceName gives the full package:type/entry name, so the message says which layout id
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
