/*
 * Binds the files layout: a LinearLayout root with a CheckBox, an icon and two text views.
 * layoutItem is the root itself, so it and getRoot() are the same object. bind checks four child
 * ids in order, stops at the first missing one and throws with its name. An instance is built only
 * when all four are found.
 */
package com.obtevik.module_uncompress_pqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtevik.module_uncompress_pqh.R;

public final class ModuleUncompressPqhFilesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id cbChoose, the first lookup, so any layout without it is reported by that id.
   */
  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Not found by id: bind assigns the cast root here, so it can never be reported as missing.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and only after all four lookups
   * succeed.
   */
  private ModuleUncompressPqhFilesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbChoose, @NonNull ImageView ivIcon, @NonNull LinearLayout layoutItem,
      @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.ivIcon = ivIcon;
    this.layoutItem = layoutItem;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUncompressPqhFilesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and its layout params are not taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUncompressPqhFilesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the inflated root; attaching, when requested, happens in
    // the addView call below.
    View root = inflater.inflate(R.layout.module_uncompress_pqh_files_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUncompressPqhFilesLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.cbChoose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after cbChoose and
      // iv_icon were found but before tv_size is searched.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ModuleUncompressPqhFilesLayoutBinding((LinearLayout) rootView, cbChoose, ivIcon,
          layoutItem, tvSize, tvTitle);
    }
    // Example: cbChoose, iv_icon and tv_size found, tv_title missing: id holds the tv_title id,
    // which getResourceName turns into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
