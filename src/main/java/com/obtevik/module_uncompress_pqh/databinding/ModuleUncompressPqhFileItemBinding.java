/*
 * Holds typed references to the views of one inflated file item layout: a LinearLayout root and
 * four RelativeLayout children, each exposed as a final field. Both inflate methods end in bind,
 * and bind is the only path to the private constructor. An instance therefore exists only when all
 * four children were found.
 */
package com.obtevik.module_uncompress_pqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtevik.module_uncompress_pqh.R;

/**
 * Carries no state beyond the five view references, all fixed at construction.
 */
public final class ModuleUncompressPqhFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id rela_dectory; bind throws before construction if it is absent, so the field is
   * never null on a built instance.
   */
  @NonNull
  public final RelativeLayout relaDectory;

  @NonNull
  public final RelativeLayout relaTxt;

  @NonNull
  public final RelativeLayout relaWj;

  @NonNull
  public final RelativeLayout relaXc;

  /**
   * Private, so the only caller is bind, after every lookup has succeeded.
   */
  private ModuleUncompressPqhFileItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relaDectory, @NonNull RelativeLayout relaTxt,
      @NonNull RelativeLayout relaWj, @NonNull RelativeLayout relaXc) {
    this.rootView = rootView;
    this.relaDectory = relaDectory;
    this.relaTxt = relaTxt;
    this.relaWj = relaWj;
    this.relaXc = relaXc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUncompressPqhFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is attached to nothing and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUncompressPqhFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching is done with addView below, so the view handed to
    // bind is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.module_uncompress_pqh_file_item, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUncompressPqhFileItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.rela_dectory;
      RelativeLayout relaDectory = ViewBindings.findChildViewById(rootView, id);
      if (relaDectory == null) {
        break missingId;
      }

      id = R.id.rela_txt;
      RelativeLayout relaTxt = ViewBindings.findChildViewById(rootView, id);
      if (relaTxt == null) {
        break missingId;
      }

      id = R.id.rela_wj;
      RelativeLayout relaWj = ViewBindings.findChildViewById(rootView, id);
      if (relaWj == null) {
        break missingId;
      }

      id = R.id.rela_xc;
      RelativeLayout relaXc = ViewBindings.findChildViewById(rootView, id);
      if (relaXc == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ModuleUncompressPqhFileItemBinding((LinearLayout) rootView, relaDectory, relaTxt,
          relaWj, relaXc);
    }
    // Example: if rela_dectory and rela_txt are found but rela_wj is not, id still holds the
    // rela_wj id and rela_xc is never searched, so only rela_wj is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
