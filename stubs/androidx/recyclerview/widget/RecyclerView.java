// Stand-in for AndroidX RecyclerView: a vertical LinearLayout holding one bound row view per adapter item (no recycling), rebound on every adapter change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Unlike AndroidX, every item gets its own row view at once, rows are never recycled, and the list
 * does not scroll on touch.
 */
public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private int scrollTarget = NO_POSITION;
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            bindRows();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.observable.unregisterObserver(observer);
        this.adapter = adapter;
        for (ViewHolder holder : holders) holder.position = NO_POSITION;
        holders.clear();
        removeAllViews();
        if (adapter != null) {
            adapter.observable.registerObserver(observer);
            bindRows();
        }
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // A null layout manager throws here, while AndroidX accepts null.
        setOrientation(layoutManager.orientation);
    }

    /** Rows keep their holder while the view type at that position stays; others are created; surplus rows go. */
    @SuppressWarnings("unchecked")
    private void bindRows() {
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = i < holders.size() ? holders.get(i) : null;
            if (holder == null || holder.itemViewType != type) {
                if (holder != null) {
                    holder.position = NO_POSITION;
                    removeViewAt(i);
                }
                holder = adapter.onCreateViewHolder(this, type);
                holder.itemViewType = type;
                if (i < holders.size()) holders.set(i, holder);
                else holders.add(holder);
                addView(holder.itemView, i);
            }
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
        }
        while (holders.size() > count) {
            holders.remove(holders.size() - 1).position = NO_POSITION;
            removeViewAt(count);
        }
    }

    /** Brings the row's bottom into view on the next layout. */
    public void scrollToPosition(int position) {
        scrollTarget = position;
        requestLayout();
    }

    /** Rows take their full height (as in a scrolling list) instead of sharing the list's height. */
    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        if (getOrientation() == VERTICAL) {
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            heightUsed = 0;
        }
        super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (scrollTarget >= 0 && scrollTarget < getChildCount()) {
            scrollTo(0, Math.max(0, getChildAt(scrollTarget).getBottom() - getHeight()));
        }
    }

    /**
     * Unlike AndroidX, this adapter has no notify methods; changes reach the list only through
     * observable.notifyChanged.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        /** mObservable: notifyDataSetChanged is its notifyChanged. */
        public final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }
    }

    public static class AdapterDataObservable extends android.database.Observable<AdapterDataObserver> {
        public void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onChanged();
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        int orientation = VERTICAL;
    }
}
