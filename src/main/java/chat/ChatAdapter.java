/*
 * Shows a chat conversation in a RecyclerView with three row kinds: sent messages, received
 * messages, and a typing animation. getItemViewType maps each message's type to one of three view
 * type ids. onCreateViewHolder inflates the layout for that id, and onBindViewHolder fills message
 * text, time and date, attaches long-click listeners, or starts the animation. chatList is the
 * caller's list held by reference, so changes to it show up only after the caller notifies the
 * adapter.
 */
package chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lansalia.chatboatai.R;
import com.lansalia.chatboatai.dataBase.MyDatabase;

import app.ui.binding.ChatMessageItemBinding;
import app.ui.binding.ChatMessageRowBinding;
import app.ui.binding.ContextServiceProvider;

import java.util.ArrayList;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import model.ChatMessage;

import app.util.AppUtils;

public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<ChatMessage> chatList;
    /**
     * View type ids are compared directly against ChatMessage.type: 1 is a sent row, 2 a received
     * row, and any other value a loading row.
     */
    public final int senderType;
    public final int receiverType;
    public final int loadingType;

    public ChatAdapter(Context context, ArrayList<ChatMessage> chatList) {
        super();
        this.context = context;
        this.chatList = chatList;
        this.senderType = 1;
        this.receiverType = 2;
        this.loadingType = 3;
        // Lazily resolves the chat DAO; the lazy holder is not kept.
        final class DatabaseInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return MyDatabase.Companion.getInstance(ChatAdapter.this.context).chatDao();
            }

            public DatabaseInitializer() {
                super(0);
            }
        }
        DatabaseInitializer databaseInitializer = new DatabaseInitializer();
        LazyKt.lazy(databaseInitializer);
    }

    @Override
    public final int getItemViewType(int position) {
        ArrayList<ChatMessage> list = chatList;
        int type = list.get(position).type;
        int viewType = senderType;
        if (type != viewType) {
            int otherType = list.get(position).type;
            viewType = receiverType;
            if (otherType != viewType) {
                viewType = loadingType;
            }
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        // The date header is hidden when the previous message has the same date
        int dateVisibility;
        // The first row always shows its date header. Later rows get 8 (GONE) when their formatted
        // date equals the previous message's, and 0 (VISIBLE) otherwise.
        if (position > 0) {
            ArrayList<ChatMessage> list = chatList;
            long time = list.get(position).time;
            if (Intrinsics.areEqual(AppUtils.formatDate(time), AppUtils.formatDate(list.get(position - 1).time))) {
                dateVisibility = 8;
            } else {
                dateVisibility = 0;
            }
        } else {
            dateVisibility = 0;
        }
        if (viewType == senderType) {
            // The instanceof check leaves a holder of another class unbound instead of failing on
            // the cast.
            if (viewHolder instanceof SenderViewHolder) {
                SenderViewHolder holder = (SenderViewHolder) viewHolder;
                ChatMessageRowBinding binding = holder.binding;
                binding.rowLayout.setVisibility(dateVisibility);
                // The message is kept in a Ref so the long-click listener acts on the message
                // bound here.
                Ref.ObjectRef messageRef = new Ref.ObjectRef<>();
                ChatAdapter adapter = this;
                // Reads the item at the holder's current adapter position rather than the position
                // argument.
                Object item = adapter.chatList.get(holder.getAdapterPosition());
                messageRef.element = item;
                String message = ((ChatMessage) item).message;
                binding.messageText.setText(message);
                long time = ((ChatMessage) messageRef.element).time;
                String timeText = AppUtils.formatTime(time);
                binding.timeText.setText(timeText);
                String dateText = AppUtils.formatDate(((ChatMessage) messageRef.element).time);
                binding.dateText.setText(dateText);
                // The listener receives the adapter together with the message reference.
                SenderLongClickListener longClickListener = new SenderLongClickListener(adapter, messageRef);
                binding.getRoot().setOnLongClickListener(longClickListener);
            }
        } else if (viewType == receiverType) {
            if (viewHolder instanceof ReceiverViewHolder) {
                ReceiverViewHolder holder = (ReceiverViewHolder) viewHolder;
                ChatMessageItemBinding binding = holder.binding;
                binding.rowLayout.setVisibility(dateVisibility);
                Ref.ObjectRef messageRef = new Ref.ObjectRef<>();
                ChatAdapter adapter = this;
                Object item = adapter.chatList.get(holder.getAdapterPosition());
                messageRef.element = item;
                String message = ((ChatMessage) item).message;
                binding.messageText.setText(message);
                long time = ((ChatMessage) messageRef.element).time;
                String timeText = AppUtils.formatTime(time);
                binding.timeText.setText(timeText);
                String dateText = AppUtils.formatDate(((ChatMessage) messageRef.element).time);
                binding.dateText.setText(dateText);
                ReceiverLongClickListener longClickListener = new ReceiverLongClickListener(adapter, messageRef);
                binding.getRoot().setOnLongClickListener(longClickListener);
            }
        } else if (viewHolder instanceof LoadingViewHolder) {
            LoadingViewHolder holder = (LoadingViewHolder) viewHolder;
            Object item = this.chatList.get(holder.getAdapterPosition());
            ChatMessage message = (ChatMessage) item;
            // configProvider holds the typing animation view that onCreateViewHolder passed to
            // ContextServiceProvider.
            LottieAnimationView typingView = (LottieAnimationView) holder.binding.configProvider;
            LottieAnimationView.c_2 playOption = LottieAnimationView.c_2.PLAY_OPTION;
            // Marks a play request on the Lottie view and starts its drawable, so the animation
            // runs again on each bind.
            typingView.H.add(playOption);
            typingView.B.i();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int senderViewType = senderType;
        Context ctx = context;
        RecyclerView.ViewHolder holder;
        // Sent and received rows are inflated through data binding; the loading row is inflated by
        // hand.
        if (viewType == senderViewType) {
            LayoutInflater inflater = LayoutInflater.from(ctx);
            int binderField = ChatMessageRowBinding.SDK_INT;
            DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
            ChatMessageRowBinding binding = (ChatMessageRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_sender_message, parent);
            holder = new SenderViewHolder(binding);
        } else if (viewType == receiverType) {
            LayoutInflater inflater = LayoutInflater.from(ctx);
            int binderField = ChatMessageItemBinding.SDK_INT;
            DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
            ChatMessageItemBinding binding = (ChatMessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_received_message, parent);
            holder = new ReceiverViewHolder(binding);
        } else {
            View view = LayoutInflater.from(ctx).inflate(R.layout.row_received_message_anim, parent, false);
            LottieAnimationView typingView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lotteTyping);
            // The typing layout must contain lotteTyping. If it does not, inflation fails with an
            // error that names the resource.
            if (typingView == null) {
                String message = "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(R.id.lotteTyping));
                throw new NullPointerException(message);
            }
            // The layout's root view must be a LinearLayout, or this cast throws.
            LinearLayout layout = (LinearLayout) view;
            ContextServiceProvider binding = new ContextServiceProvider(layout, typingView);
            holder = new LoadingViewHolder(binding);
        }
        return holder;
    }

    @Override
    public final int getItemCount() {
        return this.chatList.size();
    }

    public final class SenderViewHolder extends RecyclerView.ViewHolder {
        public final ChatMessageRowBinding binding;

        public SenderViewHolder(ChatMessageRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class ReceiverViewHolder extends RecyclerView.ViewHolder {
        public final ChatMessageItemBinding binding;

        public ReceiverViewHolder(ChatMessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public final ContextServiceProvider binding;

        public LoadingViewHolder(ContextServiceProvider binding) {
            // The root LinearLayout was stored as contextProvider, and it becomes the holder's
            // itemView.
            super((LinearLayout) binding.contextProvider);
            this.binding = binding;
        }
    }
}
