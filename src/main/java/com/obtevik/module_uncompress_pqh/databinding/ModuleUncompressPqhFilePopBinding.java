/*
 * Binds the pop layout, whose RelativeLayout root holds an EditText and two RelativeLayout
 * children. bind looks up the three children in order and throws on the first absent one.
 * Instances come only from bind, directly or through inflate, and each holds all three views.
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

public final class ModuleUncompressPqhFilePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the EditText itself, so text read through it is its content at read time, not a value
   * captured when bind ran.
   */
  @NonNull
  public final EditText editRename;

  @NonNull
  public final RelativeLayout relaNavtion;

  @NonNull
  public final RelativeLayout relaPost;

  /**
   * Private; only bind builds instances, after every lookup succeeded.
   */
  private ModuleUncompressPqhFilePopBinding(@NonNull RelativeLayout rootView,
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
  public static ModuleUncompressPqhFilePopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUncompressPqhFilePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root itself reaches bind; any attaching happens in the
    // addView call that follows.
    View root = inflater.inflate(R.layout.module_uncompress_pqh_file_pop, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUncompressPqhFilePopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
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

      // The root is cast to RelativeLayout, unlike the LinearLayout roots in the other bindings; a
      // root of any other type throws ClassCastException.
      return new ModuleUncompressPqhFilePopBinding((RelativeLayout) rootView, editRename,
          relaNavtion, relaPost);
    }
    // Example: edit_rename found, rela_navtion missing: id keeps the rela_navtion id and rela_post
    // is never checked, so only rela_navtion is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
