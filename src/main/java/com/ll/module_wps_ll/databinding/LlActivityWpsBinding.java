/*
 * Inflates the ll_activity_wps layout and keeps typed references to its root and eight child
 * views, so callers avoid repeated id lookups. Both inflate overloads end in bind. bind looks up
 * each child id in a fixed order and builds the instance only when every view is present. The
 * first absent id aborts with a NullPointerException naming that id. All fields are final and set
 * once, so a binding always refers to one inflated tree.
 */
package com.ll.module_wps_ll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ll.module_wps_ll.R;

public final class LlActivityWpsBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout because bind casts whatever root it receives to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clState;

    @NonNull
    public final ConstraintLayout clWeb;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final WebView webView;

    /**
     * Private, so instances come only from bind, after every child view has been found.
     */
    private LlActivityWpsBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout clState, @NonNull ConstraintLayout clWeb, @NonNull ImageView ivBack,
                                 @NonNull ImageView ivCover, @NonNull TextView textView,
                                 @NonNull TextView tvDesc, @NonNull TextView tvRight,
                                 @NonNull WebView webView) {
        this.rootView = rootView;
        this.clState = clState;
        this.clWeb = clWeb;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.textView = textView;
        this.tvDesc = tvDesc;
        this.tvRight = tvRight;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlActivityWpsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is left detached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlActivityWpsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view afterwards, so the new root is returned
        // rather than the parent. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.ll_activity_wps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlActivityWpsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // Every failed lookup jumps out of this labeled block to the shared error path below. id
        // is declared outside the block, so it still holds the id that failed.
        missingId:
        {
            id = R.id.cl_state;
            // The generic lookup is cast to ConstraintLayout at this assignment, so a view of
            // another class under this id throws ClassCastException instead of breaking out.
            ConstraintLayout clState = ViewBindings.findChildViewById(rootView, id);
            if (clState == null) {
                break missingId;
            }

            id = R.id.cl_web;
            ConstraintLayout clWeb = ViewBindings.findChildViewById(rootView, id);
            if (clWeb == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root cast runs only after all eight children were found, so a wrong root type
            // shows up as ClassCastException rather than as the missing-view error.
            return new LlActivityWpsBinding((ConstraintLayout) rootView, clState, clWeb, ivBack,
                    ivCover, textView, tvDesc, tvRight, webView);
        }
        // getResourceName returns the full package:type/entry form; for example, a missing
        // web_view gives a message ending in id/web_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
