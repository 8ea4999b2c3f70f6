/*
 * Tab configuration for a TabLayoutMediator that titles each tab from the tips category at the
 * same position.
 */
package app.chat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import models.TipsData;

/** Names each tips tab after its category. */
public final class TipsTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final TipsData tips;

    public TipsTabStrategy(TipsData tips) {
        this.tips = tips;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // position must be below the number of categories, or get throws
        // IndexOutOfBoundsException.
        tab.text = tips.categories.get(position).title;
        tab.view.update();
    }
}
