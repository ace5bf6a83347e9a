/*
 * Binding for ll_item_template_text, whose root is itself the TextView. There are no child
 * lookups, so bind only checks and casts the root.
 */
package com.ll.module_wps_template_ll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ll.module_wps_template_ll.R;

public final class LlItemTemplateTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LlItemTemplateTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LlItemTemplateTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlItemTemplateTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; it is added to parent afterwards only when asked.
    View root = inflater.inflate(R.layout.ll_item_template_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlItemTemplateTextBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, rather than inside the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a TextView throws ClassCastException here.
    return new LlItemTemplateTextBinding((TextView) rootView);
  }
}
