/*
 * Wraps the inflated template-screen layout and holds typed references to its search bar, tab
 * strip, swipe-refresh container, list, empty view, frame and an included retry layout. Both
 * inflate overloads end in bind, which can also take a root that was inflated elsewhere. bind
 * resolves each child by ID and fails fast if any child is absent. getRoot hands back the top
 * LinearLayout.
 */
package com.ll.module_wps_template_ll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ll.module_wps_template_ll.R;

/**
 * View binding for the ll_fragment_template layout.
 */
public final class LlFragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View empty;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView rclMuban;

  /**
   * Holds a nested binding for the included retry layout rather than a plain view, so its children
   * are reached through that object.
   */
  @NonNull
  public final LlTemplateViewBinding retry;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final SwipeRefreshLayout srFlush;

  @NonNull
  public final TabLayout tbLayout;

  private LlFragmentTemplateBinding(@NonNull LinearLayout rootView, @NonNull View empty,
      @NonNull FrameLayout frame, @NonNull RecyclerView rclMuban,
      @NonNull LlTemplateViewBinding retry, @NonNull TextView searchBar,
      @NonNull SwipeRefreshLayout srFlush, @NonNull TabLayout tbLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.frame = frame;
    this.rclMuban = rclMuban;
    this.retry = retry;
    this.searchBar = searchBar;
    this.srFlush = srFlush;
    this.tbLayout = tbLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlFragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root, which bind
   * needs, while a given parent still supplies layout params. Attaching is then done by hand, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static LlFragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_fragment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlFragmentTemplateBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first absent ID breaks out of this block. For example,
    // if frame and search_bar are both missing, id still holds R.id.frame, and frame is the name
    // reported.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.rclMuban;
      RecyclerView rclMuban = ViewBindings.findChildViewById(rootView, id);
      if (rclMuban == null) {
        break missingId;
      }

      id = R.id.retry;
      View retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }
      // Binds the included layout right away, so any failure inside it surfaces before search_bar
      // is checked.
      LlTemplateViewBinding binding_retry = LlTemplateViewBinding.bind(retry);

      id = R.id.search_bar;
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.sr_flush;
      SwipeRefreshLayout srFlush = ViewBindings.findChildViewById(rootView, id);
      if (srFlush == null) {
        break missingId;
      }

      id = R.id.tbLayout;
      TabLayout tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      // Reached only once all seven lookups have succeeded. The cast requires the layout's root
      // element to be a LinearLayout.
      return new LlFragmentTemplateBinding((LinearLayout) rootView, empty, frame, rclMuban,
          binding_retry, searchBar, srFlush, tbLayout);
    }
    // Converts the numeric ID into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
