/*
 * Calls the IM view models directly and checks the error messages the server sends back for group
 * rules: who may be invited and who may invite, that the owner cannot be removed, the five-tag
 * cap, handing over before leaving, and which per-member settings can change. answer observes one
 * of a view model's LiveData fields, runs the call, and returns the first state that is not
 * Loading, and errorOf reads the message from an Error state. The two tids come from the seeded
 * groups with ids "1" and "2".
 */
package com.dranerio.inisland.im

import androidx.lifecycle.MutableLiveData
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.im.ui.viewmodel.IMCreateTeamViewModel
import com.dranerio.inisland.im.ui.viewmodel.IMHomeMessageViewModel
import com.dranerio.testing.Host
import com.netease.nim.uikit.common.activity.IMViewModel
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.team.TeamService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The group rules the server keeps, as the app's view models meet them. */
@RunWith(RobolectricTestRunner::class)
class ImGroupRulesTest {

    private val server = ImApp.start()
    /**
     * Account 10001 belongs to group "1" but not to group "2", and the "not a member" error
     * further down depends on that.
     */
    private val tid = server.store.list("groups").first { it.get("id").asString == "1" }.get("tid").asString
    private val othersTid = server.store.list("groups").first { it.get("id").asString == "2" }.get("tid").asString

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * observeForever needs no lifecycle owner, so a bare view model can be observed. The observer
     * is removed before returning, so a later answer on the same LiveData does not also write into
     * this list.
     */
    private fun <T> answer(data: MutableLiveData<HttpResultState<T>>, call: () -> Unit): HttpResultState<T> {
        val states = ArrayList<HttpResultState<T>>()
        val observer = androidx.lifecycle.Observer<HttpResultState<T>> { states.add(it) }
        data.observeForever(observer)
        // observeForever delivers the current value at once if one is set. Clearing the list drops
        // that value, so the second call on onInvitedTeamMemberData does not read the first call's
        // error.
        states.clear()
        call()
        Host.idleUntil { states.any { it !is HttpResultState.Loading } }
        data.removeObserver(observer)
        return states.last { it !is HttpResultState.Loading }
    }

    /**
     * The cast throws ClassCastException when the state is a Success, which fails the test where
     * an error was expected.
     */
    private fun errorOf(state: HttpResultState<*>) = (state as HttpResultState.Error).error.errorMsg

    @Test
    fun onlyFriendsAreInvitedAndOnlyMembersInvite() {
        val create = IMCreateTeamViewModel()
        assertEquals("只能邀请互相关注的好友", errorOf(answer(create.onCreateTeamObsver) { create.onCreateTeam("10001", arrayListOf("10003", "10002")) }))
        val group = IMViewModel()
        assertEquals("你不是该群成员", errorOf(answer(group.onInvitedTeamMemberData) { group.onInvitedTeamMember(othersTid, "10001", arrayListOf("10003")) }))
        assertEquals("邀请的好友已在群里", errorOf(answer(group.onInvitedTeamMemberData) { group.onInvitedTeamMember(tid, "10001", arrayListOf("10003")) }))
    }

    @Test
    fun theOwnerStaysUntilTheGroupIsHandedOverOrDismissed() {
        val group = IMViewModel()
        assertEquals("不能删除群主", errorOf(answer(group.onDeleteMember) { group.onDeleteMember(tid, "10001", arrayListOf("10001")) }))
        // "a,b,c,d,e,f" holds six comma-separated tags, one more than the five allowed.
        assertEquals("群标签不能超过5个", errorOf(answer(group.onChangeTeamInfoData) { group.onChangeTeamInfo(tid, "a,b,c,d,e,f", "10001", "3") }))
        val page = IMHomeMessageViewModel()
        assertEquals("群主请先转让群再退出", errorOf(answer(page.teamChangeData) { page.setImTeamExit(tid, "10001") }))
        assertEquals("新群主必须是群成员", errorOf(answer(page.teamChangeData) { page.setIMTeanTransfer(tid, "10001", "10002") }))

        // The cast fails the test unless dismissal succeeds. Afterwards one of the two groups is
        // left on the server, and the SDK no longer has a local team for that tid.
        answer(page.teamChangeData) { page.setImTeamDelet(tid, "10001") } as HttpResultState.Success
        assertEquals(1, server.store.list("groups").size)
        assertNull(NIMClient.getService(TeamService::class.java).queryTeamBlock(tid))
    }

    @Test
    fun aMemberKeepsSettingsOfItsOwnForTheGroup() {
        val page = IMHomeMessageViewModel()
        val settings = (answer(page.imPersonalBean) { page.setImTeamInfo(tid, "10001", "isTop", "true") } as HttpResultState.Success).data
        // The call sends "true" for isTop, but the settings come back as "1" for isTop and "0" for
        // the untouched isSilence.
        assertEquals(listOf("1", "0"), listOf(settings.isTop, settings.isSilence))
        // Only setting keys the server knows can be changed, so "name" is refused.
        assertEquals("修改项不正确", errorOf(answer(page.imPersonalBean) { page.setImTeamInfo(tid, "10001", "name", "1") }))
    }
}
