/*
 * Shows a match's chat room backed by ChatRoomViewModel, which owns the message list and the
 * connection. The fragment registers itself as the view model's message listener and observes
 * messageLiveData. Every post redraws the whole list, and onMessageUpdated scrolls to the newest
 * row. Adapter positions are shifted by one because the status row sits at position 0.
 */
package com.ralnevan.android.module.match.detail.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;

import app.base.BaseFragment;
import app.match.chatroom.binding.ChatMessageBinding;
import app.match.chatroom.binding.ChatRoomStatusBinding;
import app.match.detail.databinding.ChatRoomBinding;
import app.signature.recycler.BindingViewHolder;

/**
 * 聊天室: the match's chat page. Row 0 shows the connection status with its reconnect action, the
 * messages follow; a long press on a message opens the report/shield menu.
 */
public class ChatRoomFragment extends BaseFragment<ChatRoomBinding> implements ChatRoomViewModel.MessageUpdateListener {
    public ChatRoomViewModel viewModel;
    public RecyclerView.Adapter<BindingViewHolder> adapter;

    public static ChatRoomFragment newInstance(String matchId) {
        Bundle args = new Bundle();
        // This key name must match the one the view model reads.
        args.putString("extra_match_id", matchId);
        ChatRoomFragment fragment = new ChatRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_match_detail_fragment_chatroom;
    }

    @Override
    public CharSequence getTitle() {
        return "聊天室";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(ChatRoomViewModel.class);
        // The view model reads extra_match_id on ON_CREATE and connects on ON_RESUME.
        getLifecycle().addObserver(viewModel);
        // Set as a plain field, so the view model holds a reference to this fragment for its
        // callbacks.
        viewModel.messageListener = this;
        binding.setViewModel(viewModel);
        binding.setActivity(getActivity());
    }

    @Override
    public void initView() {
        adapter = new RecyclerView.Adapter<BindingViewHolder>() {
            @NonNull
            @Override
            public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // getItemViewType returns view type 0 only for position 0.
                int layout = viewType == 0 ? R.layout.module_match_detail_item_chat_header : R.layout.module_match_detail_item_chat;
                ViewDataBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
                return new BindingViewHolder(row);
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
                if (position == 0) {
                    ((ChatRoomStatusBinding) holder.binding).setViewModel(viewModel);
                } else {
                    ChatMessageBinding row = (ChatMessageBinding) holder.binding;
                    row.setViewModel(viewModel);
                    row.setActivity(getActivity());
                    // Position 1 maps to message 0, because the status row takes position 0.
                    row.setMessage(viewModel.messages.get(position - 1));
                    row.bubbleLayout.setOnLongClickListener(v -> {
                        // row.message is read when the press happens, so the menu uses whatever
                        // message is bound at that moment, even after the holder has been recycled
                        // for another message.
                        viewModel.showMessageMenu(getActivity(), v, row.message);
                        return true;
                    });
                }
                holder.binding.executePendingBindings();
            }

            @Override
            public int getItemViewType(int position) {
                return position == 0 ? 0 : 1;
            }

            @Override
            public int getItemCount() {
                // Plus one for the status row, so an empty chat still shows one row.
                return viewModel.messages.size() + 1;
            }
        };
        binding.chatRecycler.setLayoutManager(new LinearLayoutManager(getHostContext()));
        binding.chatRecycler.setAdapter(adapter);
        // Observed with the view's lifecycle owner, so the observer goes away with the view and
        // not with the fragment.
        viewModel.messageLiveData.observe(getViewLifecycleOwner(), messages -> adapter.notifyDataSetChanged());
    }

    @Override
    public void onMessageUpdated(boolean isHistory) {
        // Scrolls to the last row; when there are no messages, that is the status row at position
        // 0.
        binding.chatRecycler.scrollToPosition(adapter.getItemCount() - 1);
    }
}
