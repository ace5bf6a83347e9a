/*
 * Binds the module_uncompress_pqh_update_pop layout with the same field names, types and IDs as
 * the txt pop binding above; the two differ only in the layout resource that inflate loads. Bind
 * looks up editRename, relaNavtion and relaPost in turn, and the private constructor stores them
 * only if all three are found. Otherwise a NullPointerException names the first missing ID.
 */
package com.obtevik.module_uncompress_pqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtevik.module_uncompress_pqh.R;

public final class ModuleUncompressPqhUpdatePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editRename;

  @NonNull
  public final RelativeLayout relaNavtion;

  @NonNull
  public final RelativeLayout relaPost;

  private ModuleUncompressPqhUpdatePopBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editRename, @NonNull RelativeLayout relaNavtion,
      @NonNull RelativeLayout relaPost) {
    this.rootView = rootView;
    this.editRename = editRename;
    this.relaNavtion = relaNavtion;
    this.relaPost = relaPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUncompressPqhUpdatePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUncompressPqhUpdatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent, but the view is attached only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.module_uncompress_pqh_update_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress, so a break carries the ID of the first view not found. For
   * example, if edit_rename is missing, neither rela_navtion nor rela_post is searched, and the
   * message names edit_rename.
   */
  @NonNull
  public static ModuleUncompressPqhUpdatePopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.edit_rename;
      EditText editRename = ViewBindings.findChildViewById(rootView, id);
      if (editRename == null) {
        break missingId;
      }

      id = R.id.rela_navtion;
      RelativeLayout relaNavtion = ViewBindings.findChildViewById(rootView, id);
      if (relaNavtion == null) {
        break missingId;
      }

      id = R.id.rela_post;
      RelativeLayout relaPost = ViewBindings.findChildViewById(rootView, id);
      if (relaPost == null) {
        break missingId;
      }

      // Reached only when all three views are found. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ModuleUncompressPqhUpdatePopBinding((RelativeLayout) rootView, editRename,
          relaNavtion, relaPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
