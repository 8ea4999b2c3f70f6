// Stand-in for AndroidX FragmentStateAdapter: each page is a container into which the position's fragment puts its view.
package androidx.viewpager2.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentStateAdapter.FragmentViewHolder> {
    private final FragmentActivity activity;

    public FragmentStateAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(activity);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new FragmentViewHolder(container);
    }

    @Override
    public void onBindViewHolder(FragmentViewHolder holder, int position) {
        FrameLayout container = (FrameLayout) holder.itemView;
        // This runs createFragment on every bind, while AndroidX calls it once per item and adds
        // the fragment through a FragmentManager.
        Fragment fragment = createFragment(position);
        if (fragment.getView() != null && fragment.getView().getParent() == container) return;
        container.removeAllViews();
        fragment.performCreateView(activity, container);
    }

    public static final class FragmentViewHolder extends RecyclerView.ViewHolder {
        FragmentViewHolder(FrameLayout container) {
            super(container);
        }
    }
}
