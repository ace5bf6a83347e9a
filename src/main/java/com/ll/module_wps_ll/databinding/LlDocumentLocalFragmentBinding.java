/*
 * Binds ll_document_local_fragment: an ExpandableLayout, a RecyclerView and an included state
 * view, which is wrapped in its own LlStateViewBinding. inflate feeds the tree to bind, which
 * finds each required id in turn and throws on the first missing one.
 */
package com.ll.module_wps_ll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ll.module_wps_ll.R;
import com.skydoves.expandablelayout.ExpandableLayout;

/**
 * Typed handles to the views of ll_document_local_fragment.
 */
public final class LlDocumentLocalFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExpandableLayout expandedLayout;

    @NonNull
    public final RecyclerView rvData;

    /**
     * A nested binding rather than a raw view, because state_view is an included layout.
     */
    @NonNull
    public final LlStateViewBinding stateView;

    private LlDocumentLocalFragmentBinding(@NonNull LinearLayout rootView, @NonNull ExpandableLayout expandedLayout, @NonNull RecyclerView rvData, @NonNull LlStateViewBinding stateView) {
        this.rootView = rootView;
        this.expandedLayout = expandedLayout;
        this.rvData = rvData;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlDocumentLocalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlDocumentLocalFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the layout root is returned. The parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.ll_document_local_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlDocumentLocalFragmentBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that the error path can name whichever view was missing.
        int id;
        missingId:
        {
            id = R.id.expanded_layout;
            ExpandableLayout expandedLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandedLayout == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.state_view;
            // Found as a plain View first, and only its presence is checked here.
            View stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }
            // Wraps the included root in its own binding before this binding is built.
            LlStateViewBinding binding_stateView = LlStateViewBinding.bind(stateView);

            // Fails with ClassCastException if the root is not a LinearLayout.
            return new LlDocumentLocalFragmentBinding((LinearLayout) rootView, expandedLayout, rvData, binding_stateView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
