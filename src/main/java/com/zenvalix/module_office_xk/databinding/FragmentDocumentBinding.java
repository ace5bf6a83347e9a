/*
 * Binds layout fragment_document, a LinearLayout root holding three ImageButtons, two
 * RadioButtons, a RadioGroup and a ViewPager2, and exposes each as a final field. The inflate
 * methods create the tree and delegate to bind, which walks the seven IDs in order and either
 * returns a fully populated instance or throws naming the first missing ID.
 */
package com.zenvalix.module_office_xk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvalix.module_office_xk.R;

public final class FragmentDocumentBinding implements ViewBinding {
  /**
   * Root is typed as LinearLayout, and getRoot returns it with that type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivImport;

  @NonNull
  public final ImageButton ivInfo;

  @NonNull
  public final ImageButton ivSearch;

  @NonNull
  public final RadioButton rbLocal;

  @NonNull
  public final RadioButton rbRemote;

  @NonNull
  public final RadioGroup rgHeader;

  @NonNull
  public final ViewPager2 vpDocument;

  private FragmentDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ivImport, @NonNull ImageButton ivInfo, @NonNull ImageButton ivSearch,
      @NonNull RadioButton rbLocal, @NonNull RadioButton rbRemote, @NonNull RadioGroup rgHeader,
      @NonNull ViewPager2 vpDocument) {
    this.rootView = rootView;
    this.ivImport = ivImport;
    this.ivInfo = ivInfo;
    this.ivSearch = ivSearch;
    this.rbLocal = rbLocal;
    this.rbRemote = rbRemote;
    this.rgHeader = rgHeader;
    this.vpDocument = vpDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout's own root rather than parent,
    // which bind needs; addView below attaches when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs mix naming styles (iv_import, ivInfo); each lookup must use the exact ID from the
      // layout.
      id = R.id.iv_import;
      ImageButton ivImport = ViewBindings.findChildViewById(rootView, id);
      if (ivImport == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageButton ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageButton ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // If rb_local is absent the block exits here and rb_remote, rg_header and vp_document are
      // not searched.
      id = R.id.rb_local;
      RadioButton rbLocal = ViewBindings.findChildViewById(rootView, id);
      if (rbLocal == null) {
        break missingId;
      }

      id = R.id.rb_remote;
      RadioButton rbRemote = ViewBindings.findChildViewById(rootView, id);
      if (rbRemote == null) {
        break missingId;
      }

      id = R.id.rg_header;
      RadioGroup rgHeader = ViewBindings.findChildViewById(rootView, id);
      if (rgHeader == null) {
        break missingId;
      }

      id = R.id.vp_document;
      ViewPager2 vpDocument = ViewBindings.findChildViewById(rootView, id);
      if (vpDocument == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast fails if the root is not a
      // LinearLayout.
      return new FragmentDocumentBinding((LinearLayout) rootView, ivImport, ivInfo, ivSearch,
          rbLocal, rbRemote, rgHeader, vpDocument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
