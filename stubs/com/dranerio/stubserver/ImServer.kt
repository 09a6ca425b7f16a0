// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.netease.nimlib.memory.NimStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * description : 云信那一侧。服务器从种子启动时把用户资料、互相关注的好友和群同步到 IM 替身（NimStore），
 * 之后关注、建群、群成员和群资料的变化也经这里告诉它；另有 im 与群接口共用的查询和应答形状。
 *
 * The IM account of a user is the user id. A group record keeps the IM team id under "tid".
 */
internal object ImServer {

    const val ACTIVITY_CHATS = "activityChats"

    private val TIME = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    fun now(): String = synchronized(TIME) { TIME.format(Date()) }

    /** The IM server's data made again from the seed: profiles, friends, the groups' and activities' teams. */
    fun seed(store: StubStore) {
        val im = NimStore.get()
        im.resetServer()
        store.list("users").forEach { profile(store, it) }
        for (user in store.list("users")) {
            for (other in friends(store, user.str("id"))) {
                if (user.str("id") < other.str("id")) im.addFriend(user.str("id"), other.str("id"))
            }
        }
        for (group in store.list("groups")) {
            val members = group.arr("members").strings().filter { it != group.str("ownerId") }
            val tid = im.createTeam(group.str("ownerId"), group.str("name"), store.fileUrl(group.str("img")),
                group.str("intro"), members)
            group.addProperty("tid", tid)
        }
        // Each activity's group chat, as a published one gets it, with its registered users.
        for (activity in store.list("activities")) {
            activity.addProperty("groupChatTid", im.createTeam(activity.str("creatorId"), activity.str("name"),
                activity.str("image"), activity.str("desc"), activity.arr("joinUids").strings()))
            activityChat(store, activity)
        }
    }

    /**
     * The user's IM profile: name, avatar URL and the card the app reads from the extension
     * (firm, post, college, major, workStatus).
     */
    fun profile(store: StubStore, user: JsonObject) {
        val view = Views.user(store, user, null)
        val card = jsonOf(
            "firm" to view.str("firm"), "post" to view.str("jobPost"),
            "college" to view.str("college"), "major" to view.str("major"),
            "workStatus" to view.str("workStatus")
        )
        NimStore.get().registerUser(user.str("id"), null, user.str("name").ifEmpty { null },
            store.fileUrl(user.str("avatar")).ifEmpty { null }, card.toString())
    }

    fun follows(store: StubStore, uid: String, target: String) = store.has("follows", uid, "user", target)

    /** 0 neither follows, 1 [me] follows [other], 2 [other] follows [me], 3 both. */
    fun focusStatus(store: StubStore, me: String, other: String): String {
        val mine = follows(store, me, other)
        val theirs = follows(store, other, me)
        return when {
            mine && theirs -> "3"
            mine -> "1"
            theirs -> "2"
            else -> "0"
        }
    }

    /** The users who follow [uid] and whom [uid] follows: the app's friends. */
    fun friends(store: StubStore, uid: String): List<JsonObject> =
        store.list("users").filter { it.str("id") != uid && focusStatus(store, uid, it.str("id")) == "3" }

    /** Makes the IM friendship of the two follow the follows between them. */
    fun friendshipChanged(store: StubStore, a: String, b: String) {
        if (focusStatus(store, a, b) == "3") {
            profile(store, store.find("users", a) ?: return)
            profile(store, store.find("users", b) ?: return)
            NimStore.get().addFriend(a, b)
        } else {
            NimStore.get().deleteFriend(a, b)
        }
    }

    /**
     * The group record of an activity's chat, kept apart from the groups so that it is in no category:
     * owner the publisher, members the publisher and the registered users, name and intro the activity's.
     */
    fun activityChat(store: StubStore, activity: JsonObject) {
        val chat = jsonOf("id" to "activity-" + activity.str("id"), "tid" to activity.str("groupChatTid"),
            "name" to activity.str("name"), "intro" to activity.str("desc"), "img" to activity.str("image"),
            "ownerId" to activity.str("creatorId"), "categoryId" to "", "tags" to JsonArray())
        setMembers(chat, listOf(activity.str("creatorId")) + activity.arr("joinUids").strings())
        store.list(ACTIVITY_CHATS).add(chat)
    }

    /** A group or an activity's chat by its IM team id, else by its own id. */
    fun group(store: StubStore, id: String?): JsonObject? {
        if (id.isNullOrEmpty()) return null
        val all = store.list("groups") + store.list(ACTIVITY_CHATS)
        return all.firstOrNull { it.str("tid") == id } ?: all.firstOrNull { it.str("id") == id }
    }

    fun members(group: JsonObject): List<String> = group.arr("members").strings()

    fun setMembers(group: JsonObject, members: List<String>) {
        group.add("members", JsonArray().apply { members.distinct().forEach { add(it) } })
    }

    /** A friend row (FriendInfo); isMember "1" when the friend is in [group]. */
    fun friendInfo(store: StubStore, user: JsonObject, group: JsonObject?): JsonObject {
        val view = Views.user(store, user, null)
        val student = view.str("workStatus") == "4"
        return jsonOf(
            "uid" to user.str("id"),
            "nickName" to user.str("name").ifEmpty { user.str("id") },
            "headImg" to store.fileUrl(user.str("avatar")),
            "firmOrSchool" to if (student) view.str("college") else view.str("firm"),
            "positionOrProfessional" to if (student) view.str("major") else view.str("jobPost"),
            "isMember" to CommonApi.flag(group != null && user.str("id") in members(group))
        )
    }

    /** The comma-separated ids of a parameter, without blanks and repeats. */
    fun ids(value: String?): List<String> = value.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.distinct()

    /** When a follow or like was made: "yyyy-MM-dd HH:mm:ss", or "" when not known. */
    fun relationTime(store: StubStore, kind: String, uid: String, type: String, target: String): String =
        store.single("relationTimes").str("$kind|$uid|$type|$target")

    fun markRelation(store: StubStore, kind: String, uid: String, type: String, target: String) {
        store.single("relationTimes").addProperty("$kind|$uid|$type|$target", now())
    }

    /** "2024-03-02 21:00:00" as "03-02 21:00"; other text as it is. */
    fun showTime(time: String): String =
        if (time.length >= 16 && time[4] == '-') time.substring(5, 16) else time
}
