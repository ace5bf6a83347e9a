/*
 * Shows five fragment pages in a ViewPager2 that only the bottom navigation bar can switch.
 * onCreate inflates the binding, makes the status bar transparent and fills fragmentList in tab
 * order, then initAdapter wires the pager and the bar together. A tab tap maps its menu id to a
 * page index and moves the pager there. Each page change then checks the menu item at the same
 * index, so the selected tab follows the pager. Activity results go to the media recording helper,
 * and the layout's banner frame is returned through adBannerView.
 */
package com.zaltabex.module_host;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_host.databinding.ActivityMainBinding;
import com.zaltabex.module_host.fragment.MineFragment;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.ll.template_mine.TemplateMineFragment2;
import com.obtevik.function_obtevik_layout_temp27.FragmentTemp27;
import com.obtevik.function_obtevik_layout_temp28.FragmentTemp28;
import com.obtevik.function_obtevik_layout_temp3.FragmentTemp3;
import com.obtevik.function_obtevik_layout_temp33.FragmentTemp33;
import com.obtevik.module_record_media.RecordMediaUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseMainActivity {
    ActivityMainBinding binding;
    private Disposable dispose;
    private List<Fragment> fragmentList;
    private final String NewInteractionAdTag = "NewInteractionAdTag";
    private MineFragment mineFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        AppConfigInfo.HTTP_HOST = "";
        MyStatusBarUtils.setStatusBar(this, "#00000000");
        this.mineFragment = new MineFragment();
        this.fragmentList = new ArrayList<>();
        // List order is page order and must match the menu order, because the tab mapping and
        // onPageSelected both index by position.
        this.fragmentList.add(new FragmentTemp3(1));
        this.fragmentList.add(new FragmentTemp33(2));
        this.fragmentList.add(new FragmentTemp27(3));
        this.fragmentList.add(new FragmentTemp28(4));
        this.fragmentList.add(new TemplateMineFragment2());
        initAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RecordMediaUtil.handleVideoCaptureResult(this, requestCode, resultCode);
    }

    private void initAdapter() {
        // With five pages a limit of three keeps up to three pages on each side alive, so from the
        // middle page (index 2) all five stay created.
        this.binding.viewPager.setOffscreenPageLimit(3);
        this.binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // A new instance of the stored page each time: the adapter may not take back a
                // fragment that it has removed or saved.
                Fragment page = fragmentList.get(position);
                return Fragment.instantiate(MainActivity.this, page.getClass().getName(), page.getArguments());
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        // Swiping is off, so the page changes only through the navigation bar.
        this.binding.viewPager.setUserInputEnabled(false);
        this.binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The menu must have at least as many items as there are pages, or getItem throws
                // for the higher positions.
                binding.bottomNavigationView.getMenu().getItem(position).setChecked(true);
            }
        });
        // A null tint list shows the icon drawables in their own colors instead of one tint.
        this.binding.bottomNavigationView.setItemIconTintList(null);
        this.binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            // Bounce the selected tab's icon and reset the others
            BottomNavigationMenuView menuView = (BottomNavigationMenuView) binding.bottomNavigationView.getChildAt(0);
            // Child i of the menu view is taken to be the view for menu item i.
            for (int i = 0; i < menuView.getChildCount(); i++) {
                View iconView = menuView.getChildAt(i);
                if (item.getItemId() == binding.bottomNavigationView.getMenu().getItem(i).getItemId()) {
                    // The keyframes grow the icon by 30%, drop it to 90% and settle it at full
                    // size, all within 400 ms.
                    PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.3f, 0.9f, 1.0f);
                    PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.3f, 0.9f, 1.0f);
                    ObjectAnimator bounce = ObjectAnimator.ofPropertyValuesHolder(iconView, scaleXHolder, scaleYHolder);
                    bounce.setDuration(400);
                    bounce.start();
                } else {
                    // The reset keeps an icon whose bounce was cut short by a new tap from staying
                    // scaled.
                    iconView.setScaleX(1.0f);
                    iconView.setScaleY(1.0f);
                }
            }
            // An id not listed below leaves the current page unchanged.
            if (item.getItemId() == R.id.host_bt_1) {
                binding.viewPager.setCurrentItem(0);
            } else if (item.getItemId() == R.id.host_bt_2) {
                binding.viewPager.setCurrentItem(1);
            } else if (item.getItemId() == R.id.host_bt_3) {
                binding.viewPager.setCurrentItem(2);
            } else if (item.getItemId() == R.id.host_bt_4) {
                binding.viewPager.setCurrentItem(3);
            } else if (item.getItemId() == R.id.host_bt_5) {
                binding.viewPager.setCurrentItem(4);
            }
            // Returning false means the bar does not mark the item itself; the check comes from
            // onPageSelected once the pager has moved.
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subscription is disposed only when one has been set.
        if (this.dispose != null) {
            this.dispose.dispose();
        }
    }

    @Override
    public FrameLayout adBannerView() {
        // Supplies the layout's flBanner frame as the banner container for this screen.
        return this.binding.flBanner;
    }
}
