/*
 * Binds the module_uncompress_pqh_txt_pop layout: a RelativeLayout root, the EditText editRename,
 * and the two RelativeLayouts relaNavtion and relaPost. Callers inflate or bind once and then read
 * the final fields. Bind checks that all three views exist and throws otherwise, so no field is
 * ever null.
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

public final class ModuleUncompressPqhTxtPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editRename;

  @NonNull
  public final RelativeLayout relaNavtion;

  @NonNull
  public final RelativeLayout relaPost;

  private ModuleUncompressPqhTxtPopBinding(@NonNull RelativeLayout rootView,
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
  public static ModuleUncompressPqhTxtPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUncompressPqhTxtPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is attached only below and only when
    // attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.module_uncompress_pqh_txt_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up editRename, relaNavtion and relaPost in that order, storing each ID in id before its
   * lookup so that the exception after the block names the first absent view. For example, if
   * edit_rename is present and rela_navtion is missing, rela_post is never searched and the
   * message names rela_navtion.
   */
  @NonNull
  public static ModuleUncompressPqhTxtPopBinding bind(@NonNull View rootView) {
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

      // The root is cast to RelativeLayout, so binding a view whose root is another type throws
      // ClassCastException rather than the missing-view error.
      return new ModuleUncompressPqhTxtPopBinding((RelativeLayout) rootView, editRename, relaNavtion,
          relaPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
