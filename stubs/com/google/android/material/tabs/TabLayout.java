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
    public final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    private final LinearLayout strip;
    private Tab selectedTab;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip);
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    /** The tab goes last, and is selected when asked. */
    public void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view);
        tab.view.update();
        if (setSelected) selectTab(tab);
    }

    public void removeAllTabs() {
        // Removed tabs keep their parent, view and position here; Material resets them, so their
        // select() throws there.
        tabs.clear();
        strip.removeAllViews();
        selectedTab = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab == null ? -1 : selectedTab.position;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void selectTab(Tab tab) {
        Tab previous = selectedTab;
        if (previous == tab) {
            if (tab != null) for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabReselected(tab);
            return;
        }
        // Material also scrolls the strip to a newly selected tab; here only setScrollPosition
        // scrolls.
        selectedTab = tab;
        markSelected(tab == null ? -1 : tab.position);
        if (previous != null) for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabUnselected(previous);
        if (tab != null) for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabSelected(tab);
    }

    /** Shows the tab at the position as selected and scrolls to it, telling no listener. */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedTabView, boolean updateIndicatorPosition) {
        int target = Math.round(position + positionOffset);
        if (target < 0 || target >= tabs.size()) return;
        if (updateSelectedTabView) markSelected(target);
        smoothScrollTo(tabs.get(target).view.getLeft(), 0);
    }

    private void markSelected(int position) {
        for (Tab tab : tabs) tab.view.setSelected(tab.position == position);
    }

    public static class Tab {
        public CharSequence text;
        public CharSequence contentDesc;
        public TabView view;
        public TabLayout parent;
        public int position = -1;

        public void select() {
            parent.selectTab(this);
        }

        public boolean isSelected() {
            return parent.selectedTab == this;
        }
    }

    public static class TabView extends TextView {
        private final Tab tab;

        public TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setGravity(Gravity.CENTER);
            setPadding(24, 12, 24, 12);
            setOnClickListener(view -> tab.select());
        }

        /** Shows the tab's text. */
        public void update() {
            // Material also shows the icon and applies contentDesc; contentDesc is never shown
            // here.
            setText(tab.text);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
