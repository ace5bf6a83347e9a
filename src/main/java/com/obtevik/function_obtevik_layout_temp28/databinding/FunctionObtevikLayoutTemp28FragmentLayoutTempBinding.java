/*
 * Inflates the temp28 tab layout and looks up its banner and three image views by id, holding them
 * as typed fields for the fragment. Both inflate overloads lead into bind. bind checks each view
 * in a fixed order and either builds the binding with all four children or throws an exception
 * naming the first id it could not find. The root is cast to ConstraintLayout, so the layout's top
 * element must be one.
 */
package com.obtevik.function_obtevik_layout_temp28.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtevik.function_obtevik_layout_temp28.R;
import com.youth.banner.Banner;

/**
 * Typed handles to the views of the temp28 fragment layout. All fields are non-null once bind
 * returns.
 */
public final class FunctionObtevikLayoutTemp28FragmentLayoutTempBinding implements ViewBinding {
    /**
     * This is the carousel whose image taps the temp28 fragment routes by position.
     */
    public final Banner banner;
    public final ImageView iv1;
    public final ImageView ivJump;
    private final ConstraintLayout rootView;
    public final ImageView tabIv;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null.
     */
    private FunctionObtevikLayoutTemp28FragmentLayoutTempBinding(ConstraintLayout constraintLayout, Banner banner, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        this.rootView = constraintLayout;
        this.banner = banner;
        this.iv1 = imageView;
        this.ivJump = imageView2;
        this.tabIv = imageView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand that inflates with no parent, so the root's layout parameters from XML are not
     * resolved against any parent.
     */
    public static FunctionObtevikLayoutTemp28FragmentLayoutTempBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FunctionObtevikLayoutTemp28FragmentLayoutTempBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates against the parent for layout params but never attaches here. Attaching happens
        // only on request below, and a true flag with a null parent fails on addView.
        View inflate = layoutInflater.inflate(R.layout.function_obtevik_layout_temp28_fragment_layout_temp, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * id is updated before each lookup, so when a lookup returns null it still holds the id that
     * the exception names.
     */
    public static FunctionObtevikLayoutTemp28FragmentLayoutTempBinding bind(View view) {
        int id = R.id.banner;
        Banner banner = (Banner) ViewBindings.findChildViewById(view, id);
        if (banner != null) {
            id = R.id.iv1;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.ivJump;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.tabIv;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView3 != null) {
                        // Throws ClassCastException, rather than the message below, if the root is
                        // not a ConstraintLayout.
                        return new FunctionObtevikLayoutTemp28FragmentLayoutTempBinding((ConstraintLayout) view, banner, imageView, imageView2, imageView3);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
