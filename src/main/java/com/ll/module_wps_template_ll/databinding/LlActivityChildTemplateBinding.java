/*
 * Gives typed access to the views of ll_activity_child_template: the LinearLayout root, its action
 * bar and the template RecyclerView. Both inflate overloads end in bind, which finds each child by
 * id and throws on the first one that is absent, so an instance always holds every view.
 */
package com.ll.module_wps_template_ll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ll.module_wps_template_ll.R;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

public final class LlActivityChildTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyActionBar actionBar;

  @NonNull
  public final RecyclerView rvTemplate;

  private LlActivityChildTemplateBinding(@NonNull LinearLayout rootView, @NonNull MyActionBar actionBar, @NonNull RecyclerView rvTemplate) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.rvTemplate = rvTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlActivityChildTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlActivityChildTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but it still uses parent's layout params for the root.
    // Attaching is done by hand afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ll_activity_child_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlActivityChildTemplateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still naming that view, which skips
    // the return. For example, a layout lacking rv_template reaches the throw with id =
    // R.id.rv_template.
    missingId: {
      id = R.id.action_bar;
      MyActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.rv_template;
      RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      return new LlActivityChildTemplateBinding((LinearLayout) rootView, actionBar, rvTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
