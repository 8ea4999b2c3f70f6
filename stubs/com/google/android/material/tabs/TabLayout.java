// Stand-in for Material TabLayout: a scrolling row of tab views; a tapped or selected tab is told to the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    /** tabs. */
    public final ArrayList<f_2> v = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    private final LinearLayout strip;
    private f_2 selectedTab;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip);
    }

    /** newTab. */
    public f_2 i() {
        f_2 tab = new f_2();
        tab.parent = this;
        tab.h = new h_2(getContext(), tab);
        return tab;
    }

    /** addTab: the tab goes last, and is selected when asked. */
    public void b(f_2 tab, boolean setSelected) {
        tab.position = v.size();
        v.add(tab);
        strip.addView(tab.h);
        tab.h.e();
        if (setSelected) selectTab(tab);
    }

    public void removeAllTabs() {
        v.clear();
        strip.removeAllViews();
        selectedTab = null;
    }

    public int getTabCount() {
        return v.size();
    }

    public f_2 getTabAt(int index) {
        return index < 0 || index >= v.size() ? null : v.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab == null ? -1 : selectedTab.position;
    }

    /** addOnTabSelectedListener. */
    public void a(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void selectTab(f_2 tab) {
        f_2 previous = selectedTab;
        if (previous == tab) {
            if (tab != null) for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabReselected(tab);
            return;
        }
        selectedTab = tab;
        markSelected(tab == null ? -1 : tab.position);
        if (previous != null) for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabUnselected(previous);
        if (tab != null) for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabSelected(tab);
    }

    /** setScrollPosition: shows the tab at the position as selected and scrolls to it, telling no listener. */
    public void l(int position, float positionOffset, boolean updateSelectedTabView, boolean updateIndicatorPosition) {
        int target = Math.round(position + positionOffset);
        if (target < 0 || target >= v.size()) return;
        if (updateSelectedTabView) markSelected(target);
        smoothScrollTo(v.get(target).h.getLeft(), 0);
    }

    private void markSelected(int position) {
        for (f_2 tab : v) tab.h.setSelected(tab.position == position);
    }

    /** Tab. */
    public static class f_2 {
        /** text. */
        public CharSequence b;
        /** contentDesc. */
        public CharSequence c;
        /** view. */
        public h_2 h;
        public TabLayout parent;
        public int position = -1;

        public void select() {
            parent.selectTab(this);
        }

        public boolean isSelected() {
            return parent.selectedTab == this;
        }
    }

    /** TabView. */
    public static class h_2 extends TextView {
        private final f_2 tab;

        public h_2(Context context, f_2 tab) {
            super(context);
            this.tab = tab;
            setGravity(Gravity.CENTER);
            setPadding(24, 12, 24, 12);
            setOnClickListener(view -> tab.select());
        }

        /** update: shows the tab's text. */
        public void e() {
            setText(tab.b);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(f_2 tab);

        void onTabUnselected(f_2 tab);

        void onTabReselected(f_2 tab);
    }
}
