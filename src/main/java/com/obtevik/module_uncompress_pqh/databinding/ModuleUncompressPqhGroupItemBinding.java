/*
 * Binds the group item layout: a LinearLayout root with five RelativeLayout children, each in a
 * final field. It matches the file item binding plus a rela_dr child, which is looked up second.
 * bind stops at the first missing child and throws with its name. Instances come only from bind,
 * reached directly or through inflate.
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

public final class ModuleUncompressPqhGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id rela_dectory, the first lookup, so it is reported first when several children
   * are missing.
   */
  @NonNull
  public final RelativeLayout relaDectory;

  /**
   * Bound from id rela_dr; looked up between rela_dectory and rela_txt, so its absence is reported
   * before either of the last three.
   */
  @NonNull
  public final RelativeLayout relaDr;

  @NonNull
  public final RelativeLayout relaTxt;

  @NonNull
  public final RelativeLayout relaWj;

  @NonNull
  public final RelativeLayout relaXc;

  /**
   * Five parameters of the same type: the call in bind must keep this order, since swapping two
   * RelativeLayouts would still compile.
   */
  private ModuleUncompressPqhGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relaDectory, @NonNull RelativeLayout relaDr,
      @NonNull RelativeLayout relaTxt, @NonNull RelativeLayout relaWj,
      @NonNull RelativeLayout relaXc) {
    this.rootView = rootView;
    this.relaDectory = relaDectory;
    this.relaDr = relaDr;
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
  public static ModuleUncompressPqhGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUncompressPqhGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the inflated root; attaching is done by the following
    // addView.
    View root = inflater.inflate(R.layout.module_uncompress_pqh_group_item, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUncompressPqhGroupItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.rela_dectory;
      RelativeLayout relaDectory = ViewBindings.findChildViewById(rootView, id);
      if (relaDectory == null) {
        break missingId;
      }

      // Reached only when rela_dectory was found; if rela_dr is absent the lookups end here.
      id = R.id.rela_dr;
      RelativeLayout relaDr = ViewBindings.findChildViewById(rootView, id);
      if (relaDr == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, after all five lookups have
      // succeeded.
      return new ModuleUncompressPqhGroupItemBinding((LinearLayout) rootView, relaDectory, relaDr,
          relaTxt, relaWj, relaXc);
    }
    // Example: rela_dectory, rela_dr and rela_txt found, rela_wj missing: id holds the rela_wj id,
    // rela_xc is skipped, and only rela_wj is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
