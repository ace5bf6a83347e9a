/*
 * Binds one fragment layout whose root is a NestedScrollView to a Flow helper, six image views and
 * tabIv, all looked up by id. Callers create it through inflate, which inflates the layout and
 * optionally adds it to a parent, or through bind on a view they already have. bind checks the
 * children one by one and fails with a NullPointerException naming the first id it could not find.
 * No banner is looked up in this layout.
 */
package com.obtevik.function_obtevik_layout_temp33.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtevik.function_obtevik_layout_temp33.R;

public final class FunctionObtevikLayoutTemp33FragmentLayoutTempBinding implements ViewBinding {
    public final Flow flow;
    public final ImageView iv1;
    public final ImageView iv2;
    public final ImageView iv3;
    public final ImageView iv4;
    public final ImageView iv5;
    public final ImageView iv6;
    /**
     * The scroll container itself, stored from the view given to bind and returned as the
     * binding's root.
     */
    private final NestedScrollView rootView;
    public final ImageView tabIv;

    /**
     * Reached only from bind once all eight lookups have succeeded, so the public fields are never
     * null.
     */
    private FunctionObtevikLayoutTemp33FragmentLayoutTempBinding(NestedScrollView nestedScrollView, Flow flow, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7) {
        this.rootView = nestedScrollView;
        this.flow = flow;
        this.iv1 = imageView;
        this.iv2 = imageView2;
        this.iv3 = imageView3;
        this.iv4 = imageView4;
        this.iv5 = imageView5;
        this.iv6 = imageView6;
        this.tabIv = imageView7;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static FunctionObtevikLayoutTemp33FragmentLayoutTempBinding inflate(LayoutInflater layoutInflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false. The
        // returned root is left detached.
        return inflate(layoutInflater, null, false);
    }

    public static FunctionObtevikLayoutTemp33FragmentLayoutTempBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater from returning the parent, so bind always receives this
        // layout's own root. The optional addView below does the attaching.
        View inflate = layoutInflater.inflate(R.layout.function_obtevik_layout_temp33_fragment_layout_temp, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FunctionObtevikLayoutTemp33FragmentLayoutTempBinding bind(View view) {
        // Checks run in the order flow, iv1 through iv6, then tabIv. id is updated before each
        // lookup so that, on a null, it identifies the view that was missing.
        int id = R.id.flow;
        Flow flow = (Flow) ViewBindings.findChildViewById(view, id);
        if (flow != null) {
            id = R.id.iv1;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.iv2;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.iv3;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView3 != null) {
                        id = R.id.iv4;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView4 != null) {
                            id = R.id.iv5;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView5 != null) {
                                id = R.id.iv6;
                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView6 != null) {
                                    id = R.id.tabIv;
                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView7 != null) {
                                        // The root passed to bind must be a NestedScrollView, or
                                        // this cast throws ClassCastException.
                                        return new FunctionObtevikLayoutTemp33FragmentLayoutTempBinding((NestedScrollView) view, flow, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup gets here. For example, with flow and iv1 to iv5 present but iv6
        // absent, id is R.id.iv6 and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
