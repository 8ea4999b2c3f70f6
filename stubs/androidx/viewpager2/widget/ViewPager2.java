// Stand-in for AndroidX ViewPager2: one page view per adapter item, the current one shown, page changes told to the registered callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AndroidX, pages cannot be swiped: only setCurrentItem changes them, and every page view
 * stays attached, hidden unless it is current.
 */
public class ViewPager2 extends FrameLayout {
    /** mExternalPageChangeCallbacks: registerOnPageChangeCallback adds to its callbacks. */
    public final CompositeOnPageChangeCallback externalPageChangeCallbacks = new CompositeOnPageChangeCallback();
    private RecyclerView.Adapter adapter;
    private RecyclerView pageParent;
    private final ArrayList<RecyclerView.ViewHolder> pages = new ArrayList<>();
    private int currentItem;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            bindPages();
        }
    };

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) this.adapter.observable.unregisterObserver(observer);
        this.adapter = adapter;
        pages.clear();
        removeAllViews();
        currentItem = 0;
        if (adapter != null) {
            adapter.observable.registerObserver(observer);
            bindPages();
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and onPageScrollStateChanged is never sent, while AndroidX animates
     * the change and reports the scroll states.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() == 0) return;
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem) return;
        currentItem = item;
        showCurrent();
        for (OnPageChangeCallback callback : new ArrayList<>(externalPageChangeCallbacks.callbacks)) {
            callback.onPageScrolled(item, 0f, 0);
            callback.onPageSelected(item);
        }
    }

    /** Creates a page for each new position (the adapter makes and binds it), drops surplus pages. */
    @SuppressWarnings("unchecked")
    private void bindPages() {
        if (pageParent == null) pageParent = new RecyclerView(getContext());
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            if (i == pages.size()) {
                RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(pageParent, adapter.getItemViewType(i));
                pages.add(holder);
                addView(holder.itemView);
            }
            adapter.onBindViewHolder(pages.get(i), i);
        }
        while (pages.size() > count) removeView(pages.remove(pages.size() - 1).itemView);
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        showCurrent();
    }

    private void showCurrent() {
        for (int i = 0; i < pages.size(); i++) pages.get(i).itemView.setVisibility(i == currentItem ? VISIBLE : GONE);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    public static final class CompositeOnPageChangeCallback {
        public final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    }
}
