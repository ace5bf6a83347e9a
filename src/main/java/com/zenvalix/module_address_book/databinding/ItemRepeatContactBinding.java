/*
 * Holds the ConstraintLayout from R.layout.item_repeat_contact with two AppCompatButtons,
 * btnDontJion and btnJion, and a RecyclerView rclItem. inflate produces the view and delegates to
 * bind, which finds the three children by id. bind either throws NullPointerException naming the
 * first missing one, or builds the binding with all of them.
 */
package com.zenvalix.module_address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalix.module_address_book.R;

public final class ItemRepeatContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final AppCompatButton btnDontJion;

  public final AppCompatButton btnJion;

  /**
   * Only the RecyclerView view itself is bound; this class sets no adapter or layout manager on
   * it.
   */
  public final RecyclerView rclItem;

  private ItemRepeatContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDontJion, @NonNull AppCompatButton btnJion,
      @NonNull RecyclerView rclItem) {
    this.rootView = rootView;
    this.btnDontJion = btnDontJion;
    this.btnJion = btnJion;
    this.rclItem = rclItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepeatContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepeatContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, so bind searches it. The addView
    // below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_repeat_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepeatContactBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported.
    int id;
    // The order is btn_dont_jion, btn_jion, rcl_item; after a break, the stored id is the first of
    // these not found.
    missingId: {
      id = R.id.btn_dont_jion;
      AppCompatButton btnDontJion = ViewBindings.findChildViewById(rootView, id);
      if (btnDontJion == null) {
        break missingId;
      }

      id = R.id.btn_jion;
      AppCompatButton btnJion = ViewBindings.findChildViewById(rootView, id);
      if (btnJion == null) {
        break missingId;
      }

      id = R.id.rcl_item;
      RecyclerView rclItem = ViewBindings.findChildViewById(rootView, id);
      if (rclItem == null) {
        break missingId;
      }

      return new ItemRepeatContactBinding((ConstraintLayout) rootView, btnDontJion, btnJion,
          rclItem);
    }
    // For an id with no resource name, this lookup itself throws Resources.NotFoundException
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
