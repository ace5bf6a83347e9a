/*
 * Binds the views of the office_fragment layout to typed fields, so a fragment can reach its app
 * bar, tabs, search button, list, refresh container and empty and retry views without repeated
 * lookups. Callers get an instance from inflate, which builds the view tree and passes it to bind,
 * or they call bind directly on a tree that is already inflated. bind resolves each required ID in
 * a fixed order and wraps the included header in its own binding. The first ID that is not found
 * stops the process with an exception naming that resource, so a returned binding never holds a
 * null looked-up view.
 */
package com.zenvalix.module_office_xk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenvalix.module_office_xk.R;

public final class OfficeFragmentBinding implements androidx.viewbinding.ViewBinding
{
    /**
     * Root of the inflated layout, returned by getRoot. bind casts whatever tree it receives to
     * this type, so a layout whose root is any other view fails with a ClassCastException.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public final com.google.android.material.appbar.AppBarLayout appbarlayout;

    public final com.google.android.material.appbar.CollapsingToolbarLayout
            collapsingtoolbarlayout;

    public final android.view.View empty;

    /**
     * Binding for the included header layout. It is built from the head_layout view rather than
     * holding that view itself.
     */
    public final com.zenvalix.module_office_xk.databinding.HomeHeadLayoutBinding headLayout;

    public final android.widget.ImageButton ivSearch;

    public final androidx.recyclerview.widget.RecyclerView rclMuban;

    public final android.view.View retry;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srFlush;

    public final com.google.android.material.tabs.TabLayout tbLayout;

    /**
     * Only bind calls this, and only after every view lookup has succeeded.
     */
    private OfficeFragmentBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
                                  com.google.android.material.appbar.AppBarLayout appbarlayout,
                                  com.google.android.material.appbar.CollapsingToolbarLayout
                                          collapsingtoolbarlayout, android.view.View empty,
                                  com.zenvalix.module_office_xk.databinding.HomeHeadLayoutBinding headLayout,
                                  android.widget.ImageButton ivSearch,
                                  androidx.recyclerview.widget.RecyclerView rclMuban,
                                  android.view.View retry,
                                  androidx.swiperefreshlayout.widget.SwipeRefreshLayout srFlush,
                                  com.google.android.material.tabs.TabLayout tbLayout) {
        this.rootView = rootView;
        this.appbarlayout = appbarlayout;
        this.collapsingtoolbarlayout = collapsingtoolbarlayout;
        this.empty = empty;
        this.headLayout = headLayout;
        this.ivSearch = ivSearch;
        this.rclMuban = rclMuban;
        this.retry = retry;
        this.srFlush = srFlush;
        this.tbLayout = tbLayout;
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    public static OfficeFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not resolve the root's XML layout attributes
        // against any container, and the result stays detached.
        return inflate(inflater, null, false);
    }

    public static OfficeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is passed so the root gets layout parameters that suit it, but attaching is
        // always done separately below. When attachToParent is true, parent must be non-null or
        // the addView call fails.
        View root = inflater.inflate(R.layout.office_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OfficeFragmentBinding bind(View rootView) {
        int id;
        // Each lookup sets id before it searches. When a view is missing, the break leaves id
        // holding the first absent resource, and the code after the block reports it. A successful
        // run returns from inside the block and never reaches that code.
        missingId:
        {
            id = R.id.appbarlayout;
            AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarlayout == null) {
                break missingId;
            }

            id = R.id.collapsingtoolbarlayout;
            CollapsingToolbarLayout collapsingtoolbarlayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingtoolbarlayout == null) {
                break missingId;
            }

            id = R.id.empty;
            View empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.head_layout;
            // Fetched as a plain View and then handed to HomeHeadLayoutBinding.bind, which
            // resolves the header's own child views.
            View headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }
            HomeHeadLayoutBinding binding_headLayout = HomeHeadLayoutBinding.bind(headLayout);

            id = R.id.iv_search;
            ImageButton ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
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

            return new OfficeFragmentBinding((CoordinatorLayout) rootView, appbarlayout,
                    collapsingtoolbarlayout, empty, binding_headLayout, ivSearch, rclMuban, retry,
                    srFlush, tbLayout);
        }
        // getResourceName turns the numeric ID into its readable resource name, so the message
        // names the missing view's ID instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
