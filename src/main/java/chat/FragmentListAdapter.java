/*
 * Serves a fixed, caller-supplied list of fragments to a ViewPager2, one page per list entry.
 */
package chat;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lansalia.chatboatai.activity.MainActivity;

import java.util.ArrayList;

public final class FragmentListAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    public FragmentListAdapter(ArrayList fragmentList, MainActivity activity) {
        super(activity);
        this.fragments = fragmentList;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance rather than creating a new fragment.
        return this.fragments.get(position);
    }
}
