/*
 * Inflates the ll_activity_template_search layout and keeps typed references to its
 * ConstraintLayout root and eighteen child views: four filter TextViews, an EditText, two
 * ImageButtons, three RecyclerViews, three ConstraintLayouts, four more TextViews and a plain
 * View. Both inflate overloads end in bind. bind looks up each id in a fixed order and constructs
 * the binding only when all eighteen resolve. The first absent id raises a NullPointerException
 * carrying that id's resource name. Every field is final and set once, so a binding stays tied to
 * a single inflated tree.
 */
package com.ll.module_wps_template_ll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ll.module_wps_template_ll.R;

public final class LlActivityTemplateSearchBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout because bind casts its root argument to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clFilter;

    /**
     * Declared as a plain View, so any view class under the empty id satisfies bind.
     */
    @NonNull
    public final View empty;

    @NonNull
    public final TextView filterExcel;

    @NonNull
    public final TextView filterPdf;

    @NonNull
    public final TextView filterPpt;

    @NonNull
    public final TextView filterWord;

    /**
     * The lookup for this id is cast to ImageButton, so a plain ImageView placed under iv_clear
     * would throw ClassCastException in bind.
     */
    @NonNull
    public final ImageButton ivClear;

    @NonNull
    public final ImageButton ivClearHistory;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final RecyclerView rvHot;

    /**
     * The lookup is cast to EditText, so a plain TextView under search_bar throws
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final EditText searchBar;

    @NonNull
    public final ConstraintLayout searchContent;

    @NonNull
    public final ConstraintLayout searchInfo;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvHot;

    /**
     * Private and fed by bind alone, in the same order bind finds the views, so no instance can
     * hold a null child.
     */
    private LlActivityTemplateSearchBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout clFilter, @NonNull View empty, @NonNull TextView filterExcel,
                                            @NonNull TextView filterPdf, @NonNull TextView filterPpt, @NonNull TextView filterWord,
                                            @NonNull ImageButton ivClear, @NonNull ImageButton ivClearHistory,
                                            @NonNull RecyclerView rvData, @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvHot,
                                            @NonNull EditText searchBar, @NonNull ConstraintLayout searchContent,
                                            @NonNull ConstraintLayout searchInfo, @NonNull TextView textView3, @NonNull TextView textView4,
                                            @NonNull TextView tvCancel, @NonNull TextView tvHot) {
        this.rootView = rootView;
        this.clFilter = clFilter;
        this.empty = empty;
        this.filterExcel = filterExcel;
        this.filterPdf = filterPdf;
        this.filterPpt = filterPpt;
        this.filterWord = filterWord;
        this.ivClear = ivClear;
        this.ivClearHistory = ivClearHistory;
        this.rvData = rvData;
        this.rvHistory = rvHistory;
        this.rvHot = rvHot;
        this.searchBar = searchBar;
        this.searchContent = searchContent;
        this.searchInfo = searchInfo;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.tvCancel = tvCancel;
        this.tvHot = tvHot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlActivityTemplateSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is inflated without parent layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlActivityTemplateSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the new root instead of the parent, and
        // addView attaches it afterwards when asked. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.ll_activity_template_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlActivityTemplateSearchBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // Each failed lookup breaks out of this labeled block to the shared throw below. id is
        // declared outside the block and keeps the value of the lookup that failed.
        missingId:
        {
            id = R.id.cl_filter;
            // The generic lookup result is cast to ConstraintLayout at this assignment, so a
            // differently typed view under cl_filter fails with ClassCastException.
            ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
            if (clFilter == null) {
                break missingId;
            }

            id = R.id.empty;
            View empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.filter_excel;
            TextView filterExcel = ViewBindings.findChildViewById(rootView, id);
            if (filterExcel == null) {
                break missingId;
            }

            id = R.id.filter_pdf;
            TextView filterPdf = ViewBindings.findChildViewById(rootView, id);
            if (filterPdf == null) {
                break missingId;
            }

            id = R.id.filter_ppt;
            TextView filterPpt = ViewBindings.findChildViewById(rootView, id);
            if (filterPpt == null) {
                break missingId;
            }

            id = R.id.filter_word;
            TextView filterWord = ViewBindings.findChildViewById(rootView, id);
            if (filterWord == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageButton ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_clear_history;
            ImageButton ivClearHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivClearHistory == null) {
                break missingId;
            }

            // rv_data is the same resource id that the template info binding uses. Each binding
            // searches only under its own root, so the two never pick up each other's list.
            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.rv_history;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.rv_hot;
            RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
            if (rvHot == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first miss, so if search_bar and
            // tv_hot were both absent, only search_bar appears in the message.
            id = R.id.search_bar;
            EditText searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.search_content;
            ConstraintLayout searchContent = ViewBindings.findChildViewById(rootView, id);
            if (searchContent == null) {
                break missingId;
            }

            id = R.id.search_info;
            ConstraintLayout searchInfo = ViewBindings.findChildViewById(rootView, id);
            if (searchInfo == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_hot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            // The ConstraintLayout cast of the root happens only after all eighteen children
            // resolved, so a wrong root type shows up as ClassCastException here.
            return new LlActivityTemplateSearchBinding((ConstraintLayout) rootView, clFilter, empty,
                    filterExcel, filterPdf, filterPpt, filterWord, ivClear, ivClearHistory, rvData,
                    rvHistory, rvHot, searchBar, searchContent, searchInfo, textView3, textView4,
                    tvCancel, tvHot);
        }
        // getResourceName yields the package:type/entry form; for example, a missing tv_cancel
        // gives a message ending in id/tv_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
