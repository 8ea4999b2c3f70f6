/*
 * Declares the typed view fields and the click-listener variable for the chat layout's data
 * binding; ChatLayoutBindingImpl finds the views and applies the listener. Passing 0 as the last
 * super argument tells ViewDataBinding there are no observable fields to watch, so changes reach
 * the views only through setClickListener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public abstract class ChatLayoutBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;
    /**
     * The argument order does not follow the field order, and tipsPager is stored in viewPager. A
     * subclass must pass the views in exactly this sequence.
     */
    public ChatLayoutBinding(Object component, View root,
                                MaterialCardView cardFirst, MaterialCardView cardSecond, AppCompatEditText messageInput,
            LinearLayout emptyContainer, AppCompatImageView imageFirst, AppCompatImageView imageSecond, AppCompatImageView imageThird, ViewPager2 tipsPager,
            RecyclerView chatRecycler, TabLayout tabLayout) {
        super(component, root, 0);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.messageInput = messageInput;
        this.emptyContainer = emptyContainer;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.viewPager = tipsPager;
        this.chatRecycler = chatRecycler;
        this.tabLayout = tabLayout;
    }

    public final MaterialCardView cardFirst;
    public final MaterialCardView cardSecond;
    public final AppCompatEditText messageInput;
    public final LinearLayout emptyContainer;
    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageSecond;
    public final AppCompatImageView imageThird;
    public final ViewPager2 viewPager;
    public final RecyclerView chatRecycler;
    public final TabLayout tabLayout;

    /**
     * ChatLayoutBindingImpl stores the listener, marks it dirty and schedules a rebind; it does
     * not touch the views directly.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Read by the next executeBindings(). Assigning it directly skips the dirty-flag update, so
     * the views keep the old listener until something else triggers a rebind.
     */
    public View.OnClickListener clickListener;
}
