// Stand-in for Material TabLayoutMediator: one tab per pager page, named by the strategy; a selected tab turns the pager, a turned page selects its tab.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class d_2 {
    public final TabLayout a;
    public final ViewPager2 b;
    public final TabConfigurationStrategy c;
    /** adapter. */
    public RecyclerView.Adapter d;
    /** attached. */
    public boolean e;

    public d_2(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.a = tabLayout;
        this.b = viewPager;
        this.c = strategy;
    }

    /** populateTabsFromPagerAdapter: the tabs are rebuilt from the pages and the current page's tab is selected. */
    public void a() {
        a.removeAllTabs();
        if (d == null) return;
        int count = d.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.f_2 tab = a.i();
            c.onConfigureTab(tab, i);
            a.b(tab, false);
        }
        if (count > 0) a.selectTab(a.getTabAt(Math.min(b.getCurrentItem(), count - 1)));
    }

    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.f_2 tab, int position);
    }

    /** PagerAdapterObserver. */
    public final class a_2 extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            a();
        }
    }

    /** TabLayoutOnPageChangeCallback. */
    public static final class c_2 extends ViewPager2.OnPageChangeCallback {
        private final TabLayout tabLayout;

        public c_2(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            tabLayout.l(position, positionOffset, false, true);
        }

        @Override
        public void onPageSelected(int position) {
            if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        }
    }

    /** ViewPagerOnTabSelectedListener. */
    public static final class d_3 implements TabLayout.OnTabSelectedListener {
        private final ViewPager2 viewPager;
        private final boolean smoothScroll;

        public d_3(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void onTabSelected(TabLayout.f_2 tab) {
            viewPager.setCurrentItem(tab.position, smoothScroll);
        }

        @Override
        public void onTabUnselected(TabLayout.f_2 tab) {
        }

        @Override
        public void onTabReselected(TabLayout.f_2 tab) {
        }
    }
}
