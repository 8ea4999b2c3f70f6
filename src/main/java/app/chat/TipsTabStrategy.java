package app.chat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.d_2;

import models.TipsData;

/** Names each tips tab after its category. */
public final class TipsTabStrategy implements d_2.TabConfigurationStrategy {
    public final TipsData tips;

    public TipsTabStrategy(TipsData tips) {
        this.tips = tips;
    }

    @Override
    public final void onConfigureTab(TabLayout.f_2 tab, int position) {
        tab.b = tips.categories.get(position).title;
        tab.h.e();
    }
}
