/*
 * Binds the module_uncompress_pqh_unpress_item layout, exposing its LinearLayout root and four
 * RelativeLayouts named relaDectory, relaTxt, relaWj and relaXc. Inflate creates the view tree and
 * hands it to bind, which looks up the four views in that order. Either all four are found and the
 * private constructor stores them, or a NullPointerException names the first missing ID. Instances
 * hold only these final references.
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

public final class ModuleUncompressPqhUnpressItemBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relaDectory;

  @NonNull
  public final RelativeLayout relaTxt;

  @NonNull
  public final RelativeLayout relaWj;

  @NonNull
  public final RelativeLayout relaXc;

  private ModuleUncompressPqhUnpressItemBinding(@NonNull LinearLayout rootView,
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
  public static ModuleUncompressPqhUnpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUncompressPqhUnpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is attached below when attachToParent is true,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.module_uncompress_pqh_unpress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is stored in id just before its lookup, so a null result breaks out with that ID still
   * set. Example: with rela_dectory and rela_txt present and rela_wj absent, id is R.id.rela_wj at
   * the throw, and rela_xc is never looked up.
   */
  @NonNull
  public static ModuleUncompressPqhUnpressItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported.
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

      // Runs only after all four lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException instead of the missing-view error.
      return new ModuleUncompressPqhUnpressItemBinding((LinearLayout) rootView, relaDectory, relaTxt,
          relaWj, relaXc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
