// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.business.recent;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The signed-in account's conversations: pinned ones first, then the newest first, each with its
 * last message and the number of messages not yet read. A tap opens the session.
 */
public class RecentContactsFragment extends TFragment {

    private final List<RecentContact> items = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private TextView empty;

    private final Observer<List<RecentContact>> changed = rows -> {
        for (RecentContact row : rows) {
            remove(row);
            items.add(row);
        }
        sortAndShow();
    };

    private final Observer<RecentContact> deleted = row -> {
        remove(row);
        sortAndShow();
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty = new TextView(inflater.getContext());
        empty.setText("暂无会话");
        empty.setTextColor(Color.rgb(0x99, 0x99, 0x99));
        empty.setGravity(Gravity.CENTER);
        empty.setPadding(0, dp(40), 0, dp(40));
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(changed, true);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContactDeleted(deleted, true);
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> rows) {
                items.clear();
                items.addAll(rows);
                sortAndShow();
            }

            @Override
            public void onFailed(int code) {
                sortAndShow();
            }

            @Override
            public void onException(Throwable exception) {
                sortAndShow();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(changed, false);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContactDeleted(deleted, false);
    }

    /** The conversations in the order shown. */
    public List<RecentContact> getItems() {
        return items;
    }

    private void remove(RecentContact row) {
        for (int i = items.size() - 1; i >= 0; i--) {
            RecentContact item = items.get(i);
            if (item.getSessionType() == row.getSessionType() && TextUtils.equals(item.getContactId(), row.getContactId())) {
                items.remove(i);
            }
        }
    }

    private boolean isPinned(RecentContact row) {
        return NIMClient.getService(MsgService.class).isStickTopSession(row.getContactId(), row.getSessionType());
    }

    private void sortAndShow() {
        Collections.sort(items, (a, b) -> {
            boolean pa = isPinned(a);
            boolean pb = isPinned(b);
            if (pa != pb) {
                return pa ? -1 : 1;
            }
            return Long.compare(b.getTime(), a.getTime());
        });
        adapter.notifyDataSetChanged();
        if (empty != null) {
            empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    private String nameOf(RecentContact row) {
        if (row.getSessionType() == SessionTypeEnum.Team) {
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(row.getContactId());
            return team != null && !TextUtils.isEmpty(team.getName()) ? team.getName() : row.getContactId();
        }
        return UserInfoHelper.getUserName(row.getContactId());
    }

    private static String lastMessageOf(RecentContact row) {
        if (row.getMsgType() == null || row.getMsgType() == MsgTypeEnum.undef) {
            return "";
        }
        switch (row.getMsgType()) {
            case image:
                return "[图片]";
            case custom:
                return "[自定义消息]";
            default:
                return row.getContent() == null ? "" : row.getContent();
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class Adapter extends RecyclerView.Adapter<Row> {
        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull Row holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private class Row extends RecyclerView.ViewHolder {
        final HeadImageView avatar;
        final TextView name;
        final TextView message;
        final TextView time;
        final TextView unread;

        Row(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout root = (LinearLayout) itemView;
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setPadding(dp(16), dp(12), dp(16), dp(12));
            avatar = new HeadImageView(parent.getContext());
            root.addView(avatar, new LinearLayout.LayoutParams(dp(44), dp(44)));
            LinearLayout texts = new LinearLayout(parent.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(dp(12), 0, dp(8), 0);
            name = new TextView(parent.getContext());
            name.setTextColor(Color.rgb(0x33, 0x33, 0x33));
            name.setTextSize(16);
            name.setSingleLine(true);
            message = new TextView(parent.getContext());
            message.setTextColor(Color.rgb(0x99, 0x99, 0x99));
            message.setSingleLine(true);
            texts.addView(name);
            texts.addView(message);
            root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            LinearLayout side = new LinearLayout(parent.getContext());
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            time = new TextView(parent.getContext());
            time.setTextColor(Color.rgb(0x99, 0x99, 0x99));
            time.setTextSize(12);
            unread = new TextView(parent.getContext());
            unread.setTextColor(Color.WHITE);
            unread.setTextSize(11);
            unread.setGravity(Gravity.CENTER);
            unread.setMinWidth(dp(18));
            unread.setPadding(dp(5), 0, dp(5), 0);
            android.graphics.drawable.GradientDrawable badge = new android.graphics.drawable.GradientDrawable();
            badge.setCornerRadius(dp(9));
            badge.setColor(Color.rgb(0xF5, 0x4B, 0x4B));
            unread.setBackground(badge);
            side.addView(time);
            side.addView(unread);
            root.addView(side);
        }

        void bind(RecentContact row) {
            itemView.setBackgroundColor(isPinned(row) ? Color.rgb(0xF4, 0xF5, 0xFA) : Color.WHITE);
            if (row.getSessionType() == SessionTypeEnum.Team) {
                Team team = NIMClient.getService(TeamService.class).queryTeamBlock(row.getContactId());
                avatar.loadAvatar(team == null ? null : team.getIcon());
            } else {
                avatar.loadBuddyAvatar(row.getContactId());
            }
            name.setText(nameOf(row));
            message.setText(lastMessageOf(row));
            time.setText(row.getTime() > 0 ? new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(row.getTime())) : "");
            int count = row.getUnreadCount();
            unread.setText(count > 99 ? "99+" : String.valueOf(count));
            unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            // A tap opens the session directly here, unlike the UI kit's fragment, which passes
            // the tap to the callback the app sets on the fragment.
            itemView.setOnClickListener(v -> {
                if (row.getSessionType() == SessionTypeEnum.Team) {
                    NimUIKitImpl.startTeamSession(v.getContext(), row.getContactId());
                } else {
                    NimUIKitImpl.startP2PSession(v.getContext(), row.getContactId());
                }
            });
        }
    }
}
