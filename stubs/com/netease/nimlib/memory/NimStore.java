// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.memory;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The process-wide IM store: what the IM server holds for every account (profiles, messages,
 * conversation lists, teams, friends, blacklists), and the state of this process's client (the
 * signed-in account, its options and observers). Services lock on this object.
 * <p>
 * The public methods below the client part are what an app server does through the IM server
 * (register users, make friends, create and change teams, send a message as an account); the
 * app's stand-in server calls them. They throw IllegalArgumentException for a missing account or
 * team and IllegalStateException for a change the team's rules forbid.
 */
public final class NimStore {

    private static final NimStore INSTANCE = new NimStore();

    public static NimStore get() {
        return INSTANCE;
    }

    // ---- what the IM server holds

    /** Tokens the app's server registered; an account without one accepts any non-empty token. */
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Profile> users = new HashMap<>();
    private final Map<String, AccountData> accounts = new HashMap<>();
    private final Map<String, TeamData> teams = new LinkedHashMap<>();
    private long nextTeamId = 1;

    // ---- this process's client

    private SDKOptions options = new SDKOptions();
    private String account;
    /** The toggleNotification switch; no status-bar notices are posted on this machine. */
    private boolean notificationOn = true;
    private MsgAttachmentParser attachmentParser;
    /** The conversation the user has open, as "type/id", or null. */
    private String chattingKey;
    private final Map<Class<?>, Object> services = new HashMap<>();

    final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    final List<Observer<RecentContact>> recentDeletedObservers = new CopyOnWriteArrayList<>();
    final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    final List<Observer<List<Team>>> teamUpdateObservers = new CopyOnWriteArrayList<>();
    final List<Observer<Team>> teamRemoveObservers = new CopyOnWriteArrayList<>();
    final List<Observer<List<TeamMember>>> memberUpdateObservers = new CopyOnWriteArrayList<>();

    private NimStore() {
        services.put(AuthService.class, new AuthServiceImpl(this));
        services.put(MsgService.class, new MsgServiceImpl(this));
        services.put(MsgServiceObserve.class, new MsgServiceObserveImpl(this));
        services.put(FriendService.class, new FriendServiceImpl(this));
        services.put(TeamService.class, new TeamServiceImpl(this));
        services.put(TeamServiceObserver.class, new TeamServiceObserverImpl(this));
        services.put(UserService.class, new UserServiceImpl(this));
    }

    // =====================================================================================
    // Client
    // =====================================================================================

    public synchronized void init(Context context, LoginInfo info, SDKOptions options) {
        this.options = options != null ? options : new SDKOptions();
        // The account is signed in before init returns, once its token passes the in-memory check.
        // The SDK's automatic login with LoginInfo goes through the server instead and finishes
        // afterwards.
        if (info != null && checkLogin(info.getAccount(), info.getToken()) == ResponseCode.RES_SUCCESS) {
            signIn(info.getAccount());
        }
    }

    public <T> T service(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            throw new IllegalArgumentException("no IM service " + clazz.getName());
        }
        return clazz.cast(service);
    }

    /** The options given to init, or the defaults before init. */
    public synchronized SDKOptions options() {
        return options;
    }

    public synchronized void setNotificationOn(boolean on) {
        notificationOn = on;
    }

    /** The signed-in account of this process, or null. */
    public synchronized String account() {
        return account;
    }

    synchronized int checkLogin(String account, String token) {
        if (TextUtils.isEmpty(account)) {
            return ResponseCode.RES_EPARAM;
        }
        String registered = tokens.get(account);
        if (TextUtils.isEmpty(token) || (registered != null && !registered.equals(token))) {
            return ResponseCode.RES_EUID_PASS;
        }
        return ResponseCode.RES_SUCCESS;
    }

    synchronized void signIn(String account) {
        this.account = account;
        this.chattingKey = null;
        profile(account);
    }

    synchronized void signOut() {
        this.account = null;
        this.chattingKey = null;
    }

    synchronized void setAttachmentParser(MsgAttachmentParser parser) {
        this.attachmentParser = parser;
    }

    synchronized void setChattingKey(String key) {
        this.chattingKey = key;
    }

    static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    // =====================================================================================
    // Shared data, used by the services under this object's lock
    // =====================================================================================

    AccountData data(String account) {
        AccountData data = accounts.get(account);
        if (data == null) {
            data = new AccountData();
            accounts.put(account, data);
            profile(account);
        }
        return data;
    }

    Profile profile(String account) {
        Profile profile = users.get(account);
        if (profile == null) {
            profile = new Profile(account);
            users.put(account, profile);
        }
        return profile;
    }

    Profile findProfile(String account) {
        return users.get(account);
    }

    TeamData team(String tid) {
        return teams.get(tid);
    }

    Iterable<TeamData> allTeams() {
        return teams.values();
    }

    boolean isCurrent(String owner) {
        return owner != null && owner.equals(account);
    }

    /**
     * Sends a message from {@code from}: keeps it in the sender's session and delivers a copy to
     * each receiver. Returns 200 or the code that refused it; the message's status follows.
     */
    int send(String from, MessageImpl message, boolean resend) {
        if (TextUtils.isEmpty(message.getSessionId()) || message.getSessionType() == null
                || message.getSessionType() == SessionTypeEnum.None) {
            return ResponseCode.RES_EPARAM;
        }
        AccountData sender = data(from);
        boolean kept = resend && sender.find(message) != null;
        if (!kept) {
            message.setFromAccount(from);
            message.setTime(System.currentTimeMillis());
            message.setDirect(MsgDirectionEnum.Out);
            sender.keep(message);
        }
        message.setStatus(MsgStatusEnum.sending);
        int code = deliver(from, message);
        message.setStatus(code == ResponseCode.RES_SUCCESS
                ? MsgStatusEnum.success
                : MsgStatusEnum.fail);
        if (message.getSessionType() != SessionTypeEnum.ChatRoom) {
            RecentContactImpl row = showInRecent(from, message, false);
            if (isCurrent(from)) {
                postRecent(row);
            }
        }
        if (isCurrent(from)) {
            post(statusObservers, message);
        }
        return code;
    }

    private int deliver(String from, MessageImpl message) {
        switch (message.getSessionType()) {
            case P2P: {
                String to = message.getSessionId();
                if (to.equals(from)) {
                    return ResponseCode.RES_SUCCESS;
                }
                AccountData receiver = data(to);
                if (receiver.blacklist.contains(from)) {
                    return ResponseCode.RES_IN_BLACK_LIST;
                }
                receive(to, message.copyFor(from, receiverAttachment(message)));
                return ResponseCode.RES_SUCCESS;
            }
            case Team:
            case SUPER_TEAM: {
                TeamData team = teams.get(message.getSessionId());
                if (team == null) {
                    return ResponseCode.RES_TEAM_ENOTEXIST;
                }
                MemberData member = team.members.get(from);
                if (member == null) {
                    return ResponseCode.RES_TEAM_ENOTMEMBER;
                }
                if (member.mute || (team.allMute && member.type == TeamMemberType.Normal)) {
                    return ResponseCode.RES_TEAM_ENACCESS;
                }
                for (String other : new ArrayList<>(team.members.keySet())) {
                    if (!other.equals(from)) {
                        receive(other, message.copyFor(team.id, receiverAttachment(message)));
                    }
                }
                return ResponseCode.RES_SUCCESS;
            }
            default:
                // Chat rooms: nobody has entered a room on this machine, so the message stays
                // with its sender.
                return ResponseCode.RES_SUCCESS;
        }
    }

    /** The receiver's attachment: parsed from the JSON when the app registered a parser. */
    private MsgAttachment receiverAttachment(MessageImpl message) {
        MsgAttachment attachment = message.getAttachment();
        if (attachment != null && message.getMsgType() == MsgTypeEnum.custom && attachmentParser != null) {
            return attachmentParser.parse(attachment.toJson(false));
        }
        return attachment;
    }

    private void receive(String owner, MessageImpl copy) {
        data(owner).keep(copy);
        boolean open = isCurrent(owner) && key(copy.getSessionId(), copy.getSessionType()).equals(chattingKey);
        RecentContactImpl row = showInRecent(owner, copy, copy.countsAsUnread() && !open);
        if (isCurrent(owner)) {
            post(receiveObservers, Collections.singletonList(copy));
            postRecent(row);
        }
    }

    /** Makes the message the last one of its conversation row, optionally counting it unread. */
    RecentContactImpl showInRecent(String owner, MessageImpl message, boolean countUnread) {
        AccountData data = data(owner);
        String key = key(message.getSessionId(), message.getSessionType());
        RecentContactImpl row = data.recents.remove(key);
        if (row == null) {
            row = new RecentContactImpl(message.getSessionId(), message.getSessionType());
        }
        row.showMessage(message);
        if (countUnread) {
            row.setUnreadCount(row.getUnreadCount() + 1);
        }
        data.recents.put(key, row);
        return row;
    }

    boolean isChatting(String key) {
        return key.equals(chattingKey);
    }

    /**
     * Another device of the signed-in account read the session up to {@code time}: its unread
     * count is cleared when its last message is not newer.
     */
    public synchronized void applySessionAck(String sessionId, SessionTypeEnum type, long time) {
        if (account == null) {
            return;
        }
        RecentContactImpl row = data(account).recents.get(key(sessionId, type));
        if (row != null && row.getUnreadCount() > 0 && row.getTime() <= time) {
            row.setUnreadCount(0);
            postRecent(row);
        }
    }

    void postRecent(RecentContactImpl row) {
        post(recentObservers, Collections.singletonList(RecentContactImpl.copyOf(row)));
    }

    /** Hands the event to the observers on the main thread. */
    <E> void post(List<Observer<E>> observers, E event) {
        if (observers.isEmpty()) {
            return;
        }
        final List<Observer<E>> targets = new ArrayList<>(observers);
        NimFuture.post(() -> {
            for (Observer<E> observer : targets) {
                observer.onEvent(event);
            }
        });
    }

    Team snapshot(TeamData team, String viewer) {
        AccountData data = viewer == null ? null : accounts.get(viewer);
        TeamMessageNotifyTypeEnum notify = data == null ? null : data.teamNotify.get(team.id);
        return new TeamImpl(team.id, team.name, team.icon, team.introduce, team.owner, team.members.size(),
                team.createTime, team.allMute, viewer != null && team.members.containsKey(viewer),
                notify != null ? notify : TeamMessageNotifyTypeEnum.All);
    }

    static TeamMember snapshot(TeamData team, MemberData member) {
        return new TeamMemberImpl(team.id, member.account, member.type, member.nick, member.mute, member.joinTime);
    }

    /** Tells this client that the team changed, when its account is a member. */
    private void teamChanged(TeamData team, List<MemberData> changedMembers) {
        if (account == null || !team.members.containsKey(account)) {
            return;
        }
        post(teamUpdateObservers, Collections.singletonList(snapshot(team, account)));
        if (changedMembers != null && !changedMembers.isEmpty()) {
            List<TeamMember> members = new ArrayList<>();
            for (MemberData member : changedMembers) {
                members.add(snapshot(team, member));
            }
            post(memberUpdateObservers, members);
        }
    }

    /** Tells this client that its account is no longer in the team. */
    private void teamLeft(TeamData team, String who) {
        if (isCurrent(who)) {
            post(teamRemoveObservers, snapshot(team, who));
        }
    }

    // =====================================================================================
    // Server side: what the app's server does through the IM server
    // =====================================================================================

    /**
     * Creates or updates the IM account of a user of the app. A non-null token becomes the only one
     * the account signs in with; null leaves the token rule as it is, and null profile fields are
     * left unchanged.
     */
    public synchronized void registerUser(String account, String token, String name, String avatar, String extension) {
        requireAccount(account);
        if (token != null) {
            tokens.put(account, token);
        }
        updateUserInfo(account, name, avatar, extension);
    }

    /** Changes a user's profile; null fields are left unchanged. */
    public synchronized void updateUserInfo(String account, String name, String avatar, String extension) {
        requireAccount(account);
        Profile profile = profile(account);
        if (name != null) {
            profile.name = name;
        }
        if (avatar != null) {
            profile.avatar = avatar;
        }
        if (extension != null) {
            profile.extension = extension;
        }
    }

    /** Makes the two accounts friends of each other. */
    public synchronized void addFriend(String account, String friend) {
        requireAccount(account);
        requireAccount(friend);
        data(account).friends.add(friend);
        data(friend).friends.add(account);
    }

    public synchronized void deleteFriend(String account, String friend) {
        requireAccount(account);
        requireAccount(friend);
        data(account).friends.remove(friend);
        data(friend).friends.remove(account);
    }

    /**
     * Creates a team owned by {@code owner} with the other accounts as members, and returns its
     * id.
     */
    public synchronized String createTeam(String owner, String name, String icon, String introduce, List<String> members) {
        requireAccount(owner);
        TeamData team = new TeamData(String.valueOf(nextTeamId++), owner, System.currentTimeMillis());
        team.name = name;
        team.icon = icon;
        team.introduce = introduce;
        team.add(owner, TeamMemberType.Owner);
        if (members != null) {
            for (String member : members) {
                if (!TextUtils.isEmpty(member) && !team.members.containsKey(member)) {
                    team.add(member, TeamMemberType.Normal);
                }
            }
        }
        teams.put(team.id, team);
        for (String member : team.members.keySet()) {
            data(member);
        }
        teamChanged(team, new ArrayList<>(team.members.values()));
        return team.id;
    }

    /** Adds the accounts to the team; those already in it are skipped. */
    public synchronized void addTeamMembers(String tid, List<String> members) {
        TeamData team = requireTeam(tid);
        List<MemberData> added = new ArrayList<>();
        for (String member : members) {
            requireAccount(member);
            if (!team.members.containsKey(member)) {
                added.add(team.add(member, TeamMemberType.Normal));
                data(member);
            }
        }
        teamChanged(team, added);
    }

    /** Removes members from the team; the owner cannot be removed. */
    public synchronized void removeTeamMembers(String tid, List<String> members) {
        TeamData team = requireTeam(tid);
        for (String member : members) {
            if (member.equals(team.owner)) {
                throw new IllegalStateException("the owner of team " + tid + " cannot be removed");
            }
        }
        for (String member : members) {
            if (team.members.remove(member) != null) {
                teamLeft(team, member);
            }
        }
        teamChanged(team, null);
    }

    /** The member leaves the team; the owner must hand the team over first. */
    public synchronized void leaveTeam(String tid, String member) {
        TeamData team = requireTeam(tid);
        requireMember(team, member);
        if (member.equals(team.owner)) {
            throw new IllegalStateException("the owner of team " + tid + " cannot leave it");
        }
        team.members.remove(member);
        teamLeft(team, member);
        teamChanged(team, null);
    }

    /**
     * Makes {@code newOwner}, a member, the owner; the old owner stays as a normal member, or leaves
     * when {@code leave}.
     */
    public synchronized void changeTeamOwner(String tid, String newOwner, boolean leave) {
        TeamData team = requireTeam(tid);
        MemberData next = requireMember(team, newOwner);
        MemberData old = team.members.get(team.owner);
        next.type = TeamMemberType.Owner;
        team.owner = newOwner;
        List<MemberData> changed = new ArrayList<>();
        changed.add(next);
        if (old != null && old != next) {
            if (leave) {
                team.members.remove(old.account);
                teamLeft(team, old.account);
            } else {
                old.type = TeamMemberType.Normal;
                changed.add(old);
            }
        }
        teamChanged(team, changed);
    }

    /** Makes a member a manager, or a normal member again; the owner stays owner. */
    public synchronized void setTeamManager(String tid, String member, boolean manager) {
        TeamData team = requireTeam(tid);
        MemberData data = requireMember(team, member);
        if (data.type == TeamMemberType.Owner) {
            throw new IllegalStateException(member + " owns team " + tid);
        }
        data.type = manager ? TeamMemberType.Manager : TeamMemberType.Normal;
        teamChanged(team, Collections.singletonList(data));
    }

    /** Changes the team's name, icon or introduction; null fields are left unchanged. */
    public synchronized void updateTeam(String tid, String name, String icon, String introduce) {
        TeamData team = requireTeam(tid);
        if (name != null) {
            team.name = name;
        }
        if (icon != null) {
            team.icon = icon;
        }
        if (introduce != null) {
            team.introduce = introduce;
        }
        teamChanged(team, null);
    }

    /** Sets a member's nickname in the team; null removes it. */
    public synchronized void updateTeamNick(String tid, String member, String nick) {
        TeamData team = requireTeam(tid);
        MemberData data = requireMember(team, member);
        data.nick = nick;
        teamChanged(team, Collections.singletonList(data));
    }

    /** A muted member's team messages are refused with 802. */
    public synchronized void muteTeamMember(String tid, String member, boolean mute) {
        TeamData team = requireTeam(tid);
        MemberData data = requireMember(team, member);
        data.mute = mute;
        teamChanged(team, Collections.singletonList(data));
    }

    /** While the whole team is muted only the owner and managers may speak. */
    public synchronized void muteAllTeamMembers(String tid, boolean mute) {
        TeamData team = requireTeam(tid);
        team.allMute = mute;
        teamChanged(team, null);
    }

    /** Dismisses the team; its members' sessions stay, the team is gone. */
    public synchronized void dismissTeam(String tid) {
        TeamData team = requireTeam(tid);
        teams.remove(tid);
        if (account != null && team.members.containsKey(account)) {
            post(teamRemoveObservers, snapshot(team, account));
        }
    }

    /**
     * Sends a message (made with MessageBuilder) as {@code from}, as the IM server's send call
     * does; returns 200 or the code that refused it.
     */
    public synchronized int sendMessage(String from, IMMessage message) {
        requireAccount(from);
        if (!(message instanceof MessageImpl)) {
            return ResponseCode.RES_EPARAM;
        }
        return send(from, (MessageImpl) message, false);
    }

    /**
     * Forgets what the IM server holds (tokens, profiles, messages, conversation lists, friends,
     * teams) and keeps this process's client: its options, observers, parser and signed-in account.
     * The app's stand-in server calls it when it starts from its seed.
     */
    public synchronized void resetServer() {
        tokens.clear();
        users.clear();
        accounts.clear();
        teams.clear();
        nextTeamId = 1;
        chattingKey = null;
    }

    /**
     * Forgets everything: accounts, messages, teams, the signed-in account, options and observers.
     * Tests start from here.
     */
    public synchronized void reset() {
        tokens.clear();
        users.clear();
        accounts.clear();
        teams.clear();
        nextTeamId = 1;
        options = new SDKOptions();
        account = null;
        notificationOn = true;
        attachmentParser = null;
        chattingKey = null;
        receiveObservers.clear();
        recentObservers.clear();
        recentDeletedObservers.clear();
        statusObservers.clear();
        teamUpdateObservers.clear();
        teamRemoveObservers.clear();
        memberUpdateObservers.clear();
    }

    private static void requireAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            throw new IllegalArgumentException("empty account");
        }
    }

    private TeamData requireTeam(String tid) {
        TeamData team = teams.get(tid);
        if (team == null) {
            throw new IllegalArgumentException("no team " + tid);
        }
        return team;
    }

    private static MemberData requireMember(TeamData team, String member) {
        MemberData data = team.members.get(member);
        if (data == null) {
            throw new IllegalArgumentException(member + " is not in team " + team.id);
        }
        return data;
    }

    // =====================================================================================
    // Records
    // =====================================================================================

    static final class Profile {
        final String account;
        String name;
        String avatar;
        String extension;

        Profile(String account) {
            this.account = account;
        }
    }

    /** What the IM server keeps for one account. */
    static final class AccountData {
        /** Messages per session key, in the order they were kept. */
        final Map<String, List<MessageImpl>> sessions = new HashMap<>();
        /** Conversation rows per session key; the last put is the most recent. */
        final LinkedHashMap<String, RecentContactImpl> recents = new LinkedHashMap<>();
        final LinkedHashMap<String, StickTopSessionInfoImpl> stickTop = new LinkedHashMap<>();
        final Set<String> friends = new HashSet<>();
        final Set<String> blacklist = new HashSet<>();
        /** Accounts whose messages raise no notice. */
        final Set<String> noNotify = new HashSet<>();
        final Map<String, TeamMessageNotifyTypeEnum> teamNotify = new HashMap<>();

        List<MessageImpl> session(String key) {
            List<MessageImpl> list = sessions.get(key);
            if (list == null) {
                list = new ArrayList<>();
                sessions.put(key, list);
            }
            return list;
        }

        MessageImpl find(IMMessage message) {
            for (MessageImpl kept : session(key(message.getSessionId(), message.getSessionType()))) {
                if (kept.isTheSame(message)) {
                    return kept;
                }
            }
            return null;
        }

        /** Keeps the message, replacing a kept one with the same uuid. */
        void keep(MessageImpl message) {
            List<MessageImpl> list = session(key(message.getSessionId(), message.getSessionType()));
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isTheSame(message)) {
                    list.set(i, message);
                    return;
                }
            }
            list.add(message);
        }
    }

    static final class TeamData {
        final String id;
        final long createTime;
        String owner;
        String name;
        String icon;
        String introduce;
        boolean allMute;
        /** Members in the order they joined. */
        final LinkedHashMap<String, MemberData> members = new LinkedHashMap<>();

        TeamData(String id, String owner, long createTime) {
            this.id = id;
            this.owner = owner;
            this.createTime = createTime;
        }

        MemberData add(String account, TeamMemberType type) {
            MemberData member = new MemberData(account, type, System.currentTimeMillis());
            members.put(account, member);
            return member;
        }
    }

    static final class MemberData {
        final String account;
        final long joinTime;
        TeamMemberType type;
        String nick;
        boolean mute;

        MemberData(String account, TeamMemberType type, long joinTime) {
            this.account = account;
            this.type = type;
            this.joinTime = joinTime;
        }
    }
}
