/*
 * Coroutine body that builds the tips screen on the activity from AppConfig.tipsData: one
 * TipsFragment and one tab per category, then a pager adapter over those fragments, tab-to-pager
 * syncing and the activity's own page and tab listeners. invoke makes a fresh instance through
 * create, which stores the scope in data, and then runs invokeSuspend with Unit. When tipsData is
 * null nothing is built and only an error is logged.
 */
package app.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import chat.FragmentListAdapter;
import app.ui.binding.ChatLayoutBinding;
import app.util.AppConfig;
import app.util.AppUtils;

import com.lansalia.chatboatai.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import fragments.TipsFragment;
import models.TipCategory;
import models.TipsData;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lansalia.chatboatai.activity.MainActivity$loadTips$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadTipsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    // Set by create to the CoroutineScope argument and read back as scope in invokeSuspend.
    public Object data;

    public LoadTipsAction(MainActivity mainActivity, Continuation<? super LoadTipsAction> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadTipsAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LoadTipsAction loadTipsAction = new LoadTipsAction(this.activity, (Continuation) continuation);
        loadTipsAction.data = obj;
        return (Continuation<Unit>) (Continuation) loadTipsAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.data;
        TipsData tips = AppConfig.tipsData;
        Unit result = null;
        MainActivity mainActivity = this.activity;
        if (tips != null) {
            // Emptied first so a repeated load replaces the fragments instead of appending to the
            // previous ones.
            mainActivity.fragmentList.clear();
            ArrayList<androidx.fragment.app.Fragment> arrayList = mainActivity.fragmentList;
            List<TipCategory> list = tips.categories;
            if (list != null) {
                int index = 0;
                for (Object next : list) {
                    int nextIndex = index + 1;
                    // index turns negative only after int overflow, which is reported through
                    // throwIndexOverflow instead of passing a bad index on.
                    if (index >= 0) {
                        TipCategory category = (TipCategory) next;
                        androidx.fragment.app.Fragment fragment = new TipsFragment();
                        Bundle bundle = new Bundle();
                        // Each fragment gets its category's position, matching its position in
                        // fragmentList; for example the third category gets index 2.
                        bundle.putInt("index", index);
                        fragment.setArguments(bundle);
                        arrayList.add(fragment);
                        ChatLayoutBinding binding = mainActivity.getBinding();
                        TabLayout.Tab tab = mainActivity.getBinding().tabLayout.newTab();
                        String str = category.title;
                        // The title becomes the content description only when the tab has none yet
                        // and the title is not empty.
                        if (TextUtils.isEmpty(tab.contentDesc) && !TextUtils.isEmpty(str)) {
                            tab.view.setContentDescription(str);
                        }
                        tab.text = str;
                        TabLayout.TabView tabView = tab.view;
                        if (tabView != null) {
                            // The tab view can be null, so the refresh after setting the text is
                            // guarded.
                            tabView.update();
                        }
                        TabLayout tabLayout = binding.tabLayout;
                        // The second argument is true only while tabLayout.tabs is empty, which makes
                        // the first added tab the selected one.
                        tabLayout.addTab(tab, tabLayout.tabs.isEmpty());
                        index = nextIndex;
                    } else {
                        androidx.lifecycle.CrashlyticsLogger.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            // The adapter must be set here, before the mediator below checks for it; otherwise the
            // attach step throws IllegalStateException.
            mainActivity.getBinding().viewPager.setAdapter(new FragmentListAdapter(arrayList, mainActivity));
            mainActivity.getBinding().viewPager.externalPageChangeCallbacks.callbacks.add(mainActivity.pageChangeCallback);
            ChatLayoutBinding binding2 = mainActivity.getBinding();
            ChatLayoutBinding binding3 = mainActivity.getBinding();
            TipsTabStrategy tabStrategy = new TipsTabStrategy(tips);
            TabLayout tabLayout2 = binding2.tabLayout;
            ViewPager2 viewPager2 = binding3.viewPager;
            TabLayoutMediator mediator = new TabLayoutMediator(tabLayout2, viewPager2, tabStrategy);
            // Attach the tabs to the pager once it has an adapter
            if (!mediator.attached) {
                mediator.adapter = viewPager2.getAdapter();
                if (mediator.adapter != null) {
                    mediator.attached = true;
                    TabLayoutMediator.TabLayoutOnPageChangeCallback pageCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout2);
                    // Pager page changes move the tab indicator, and the listener added next makes
                    // tab taps move the pager, so the two stay in step both ways.
                    viewPager2.externalPageChangeCallbacks.callbacks.add(pageCallback);
                    TabLayoutMediator.ViewPagerOnTabSelectedListener tabListener = new TabLayoutMediator.ViewPagerOnTabSelectedListener(viewPager2, true);
                    tabLayout2.addOnTabSelectedListener(tabListener);
                    TabLayoutMediator.PagerAdapterObserver adapterObserver = mediator.new PagerAdapterObserver();
                    // The observer lets the mediator react when the adapter's data changes.
                    mediator.adapter.observable.registerObserver(adapterObserver);
                    // Fills the tabs from the adapter's items through tabStrategy.
                    mediator.populateTabsFromPagerAdapter();
                    // Moves the tab indicator to the pager's current page with no offset.
                    tabLayout2.setScrollPosition(viewPager2.getCurrentItem(), 0.0f, true, true);
                } else {
                    throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                }
            } else {
                throw new IllegalStateException("TabLayoutMediator is already attached");
            }
            ChatLayoutBinding binding4 = mainActivity.getBinding();
            binding4.tabLayout.addOnTabSelectedListener(mainActivity.tabSelectedListener);
            // result is set only on this path, which marks that tipsData was present.
            result = Unit.INSTANCE;
        }
        if (result == null) {
            AppUtils.Companion.getClass();
            // A null tipsData is only logged; the coroutine still completes with Unit.
            Log.e("TESTING JSON", "loadTips null");
        }
        return Unit.INSTANCE;
    }
}
