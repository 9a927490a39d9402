/*
 * Sets up the main screen: a pager holding HomeFragment, SortFragment and MineFragment at indices
 * 0, 1 and 2, switched by a radio group of tabs. The tab ids rb_1, rb_2 and rb_3 map by hand to
 * those indices, so the fragment list order and the listener's mapping must change together. The
 * root layout stops fitting system windows before StatusBarUtil makes the status bar transparent,
 * so content can draw under the bar.
 */
package com.seltato.android.mycat.shell;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.seltato.android.mycat.shell.base.BaseFragmentPagerAdapter;
import com.seltato.android.mycat.shell.fragment.HomeFragment;
import com.seltato.android.mycat.shell.fragment.MineFragment;
import com.seltato.android.mycat.shell.fragment.SortFragment;
import com.seltato.android.mycat.shell.util.StatusBarUtil;
import com.seltato.android.mycat.shell.view.NoScrollVP;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final NoScrollVP viewPager = findViewById(R.id.view_pager);
        // A limit of 2 keeps both other pages alive whichever of the three is shown, e.g. from
        // page 0 pages 1 and 2 are within reach, so tab switches don't recreate fragments.
        viewPager.setOffscreenPageLimit(2);

        List<Fragment> fragmentList = new ArrayList<>();
        HomeFragment homeFragment = new HomeFragment();
        SortFragment sortFragment = new SortFragment();
        MineFragment mineFragment = new MineFragment();
        fragmentList.add(homeFragment);
        fragmentList.add(sortFragment);
        fragmentList.add(mineFragment);

        // The adapter serves fragments by their index in this list, which is why the add order
        // above fixes each tab's page.
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        viewPager.setCurrentItem(0);
        RelativeLayout parentLayout = findViewById(R.id.parent_layout);
        parentLayout.setFitsSystemWindows(false);
        StatusBarUtil.transparencyBar(this);
        RadioGroup radioGroup = findViewById(R.id.rg_tab);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // An id outside the three tabs falls through every branch and leaves the page
                // unchanged.
                if (checkedId == R.id.rb_1) {
                    // Passing false jumps straight to the page without animating, so going from 0
                    // to 2 does not scroll past page 1.
                    viewPager.setCurrentItem(0, false);
                } else if (checkedId == R.id.rb_2) {
                    viewPager.setCurrentItem(1, false);
                } else if (checkedId == R.id.rb_3) {
                    viewPager.setCurrentItem(2, false);
                }
            }
        });
    }
}
