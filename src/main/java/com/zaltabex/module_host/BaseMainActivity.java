package com.zaltabex.module_host;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.zaltabex.libbasecoreui.utils.AdUtil;

/**
 * The home screen's base: once the content is set, the banner ad goes into the slot that the subclass names.
 */
public abstract class BaseMainActivity extends FragmentActivity {

    public abstract FrameLayout adBannerView();

    @Override
    protected void onPostCreate(android.os.Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        AdUtil.showInformationAd(this, adBannerView(), "MainBanner");
    }
}
