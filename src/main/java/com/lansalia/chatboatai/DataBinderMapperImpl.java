/*
 * Turns a layout resource id and its inflated view into the matching ViewDataBinding for the five
 * layouts this app knows. The `layoutIds` table maps each layout resource to a small internal
 * number. `getDataBinder` looks that number up, checks the view's tag against the tag expected for
 * that layout, and builds the binding. `collectDependencies` adds the mapper from the data binding
 * base adapters library as this mapper's single dependency.
 */
package com.lansalia.chatboatai;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ChatLayoutBindingImpl;
import app.ui.binding.ChatMessageItemBindingImpl;
import app.ui.binding.ChatMessageRowBindingImpl;
import app.ui.binding.SettingsLayoutBindingImpl;
import app.ui.binding.TipsQuestionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Upon extracting data from the given layout file does the databinding and return the right
 * ViewDataBinding
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for a missing key, so the mapped numbers run from 1 to 5 and a
     * lookup result of 0 means the layout is not one of these.
     */
    public static final @NonNull SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.activity_setting, 2);
        layoutIds.put(R.layout.row_received_message, 3);
        layoutIds.put(R.layout.row_sender_message, 4);
        layoutIds.put(R.layout.row_tips_question, 5);
    }

    @Override
    public final @NonNull List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(@NonNull DataBindingComponent bindingComponent,
                                               @NonNull View v,
                                               int layoutId) {
        // Example: R.layout.row_sender_message maps to 4, which selects ChatMessageRowBindingImpl;
        // an unlisted layout gives 0 and skips straight to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = v.getTag();
            // A view without a tag is rejected before the switch, whichever known layout it claims
            // to be.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The tag must equal the expected string exactly; a mismatched tag throws
                    // IllegalArgumentException naming the received tag instead of returning null.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ChatLayoutBindingImpl(bindingComponent, v);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new SettingsLayoutBindingImpl(bindingComponent, v);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                case 3:
                    if ("layout/row_received_message_0".equals(tag)) {
                        return new ChatMessageItemBindingImpl(bindingComponent, v);
                    }
                    throw new IllegalArgumentException("The tag for row_received_message is invalid. Received: " + tag);
                case 4:
                    if ("layout/row_sender_message_0".equals(tag)) {
                        return new ChatMessageRowBindingImpl(bindingComponent, v);
                    }
                    throw new IllegalArgumentException("The tag for row_sender_message is invalid. Received: " + tag);
                case 5:
                    if ("layout/row_tips_question_0".equals(tag)) {
                        return new TipsQuestionBinding(bindingComponent, v);
                    }
                    throw new IllegalArgumentException("The tag for row_tips_question is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids absent from layoutIds.
        return null;
    }
}
