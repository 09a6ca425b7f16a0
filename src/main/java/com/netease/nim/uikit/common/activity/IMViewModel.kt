/*
 * Wraps team and friend calls of an IM service as requests whose outcomes land in LiveData fields.
 * Each method gets IMService from ZKHttpApi, runs one call inside the request extension, and
 * routes its HttpResultState into the matching MutableLiveData. Member removal and invitation
 * first flatten their uid lists with getInvitedUids into one comma-separated string. The only
 * state this class holds is these LiveData fields, one per operation.
 */
package com.netease.nim.uikit.common.activity

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.netease.nim.uikit.common.activity.bean.FriendBean
import com.netease.nim.uikit.common.activity.bean.TeamClass
import com.netease.nim.uikit.common.activity.bean.TeamInfoBean
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState

class IMViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Declared as var, so assigning a new MutableLiveData would leave observers of the old
     * instance without further results.
     */
    var onGetTeamClassList = MutableLiveData<HttpResultState<MutableList<TeamClass>>>()

    fun onGetTeamClassListData() {
        request(
            block = {
                ZKHttpApi.INSTANCE.getApi(IMService::class.java).getTeamClassList()
            },
            resultState = onGetTeamClassList,
            true
        )
    }

    var onDeleteMember = MutableLiveData<HttpResultState<Any>>()

    /**
     * The field and this method share the name onDeleteMember; the result of this call is posted
     * to that field.
     */
    fun onDeleteMember(tid: String, uid: String, removeUids: ArrayList<String>) {
        request(
            block = {
                ZKHttpApi.INSTANCE.getApi(IMService::class.java).onDeleteMember(
                    tid,
                    uid,
                    getInvitedUids(removeUids)
                )
            },
            resultState = onDeleteMember,
            true
        )
    }


    var onGetTeamInfoData = MutableLiveData<HttpResultState<TeamInfoBean>>()

    /**
     * Results arrive in onGetTeamInfoData as a single TeamInfoBean, not a list.
     */
    fun onGetTeamInfo(tid: String) {
        request(
            block = {
                ZKHttpApi.INSTANCE.getApi(IMService::class.java).onGetTeamInfo(tid)
            },
            resultState = onGetTeamInfoData,
            true
        )
    }


    var onChangeTeamInfoData = MutableLiveData<HttpResultState<Any>>()

    /**
     * The type argument is passed through unchanged, unlike onChangeTeamName, which fixes it.
     */
    fun onChangeTeamInfo(tid: String, info: String, uid: String, type: String) {
        request(
            block = {
                ZKHttpApi.INSTANCE.getApi(IMService::class.java)
                    .onChangeTeamInfo(tid, info, uid, type)
            },
            resultState = onChangeTeamInfoData,
            true
        )
    }
    var onGetFriendListData = MutableLiveData<HttpResultState<FriendBean>>()

    /**
     * Logs groupId and uid before the request is made.
     */
    fun onGetFriendList(groupId: String, uid: String) {
        Log.e("TAG", "onGetFriendList: groupId : " + groupId + " uid : " + uid)
        request(
            block = {
                ZKHttpApi.INSTANCE.getApi(IMService::class.java).onGetFriendList(groupId, uid)
            },
            resultState = onGetFriendListData,
            true
        )
    }

    var onInvitedTeamMemberData = MutableLiveData<HttpResultState<Any>>()

    /**
     * uidsList is joined with getInvitedUids, so ["a","b"] is sent as "a,b" in one parameter.
     */
    fun onInvitedTeamMember(tid: String, uid: String, uidsList: ArrayList<String>) {
        request(
            block = {
                ZKHttpApi.INSTANCE.getApi(IMService::class.java).onInvitedTeamMember(
                    tid,
                    uid, getInvitedUids(uidsList)
                )
            },
            resultState = onInvitedTeamMemberData,
            true
        )
    }

    var onChangeTeamName = MutableLiveData<HttpResultState<Any>>()

    fun onChangeTeamName(tid: String, name: String, uid: String) {
        Log.e("TAG", "onChangeTeamName: tid : " + tid + " name : " + name + " uid : " + uid)
        request(
            block = {
                ZKHttpApi.INSTANCE.getApi(IMService::class.java)
                    .onChangeTeamName(tid, name, uid, "1")
            },
            resultState = onChangeTeamName,
            true
        )
    }

    // Joins the uids into one comma-separated string.
    fun getInvitedUids(uidsList: ArrayList<String>): String {
        val stringBuilder = StringBuilder()
        val size = uidsList.size
        // An empty list skips the loop and returns an empty string.
        if (size > 0) {
            for (i in 0 until size) {
                // Only the first element gets no leading comma, so ["7","9","12"] builds "7", then
                // ",9", then ",12", giving "7,9,12" with no trailing comma.
                if (i == 0) {
                    stringBuilder.append(uidsList[i])
                } else {
                    stringBuilder.append(",").append(uidsList[i])
                }
            }
        }
        return stringBuilder.toString()
    }
}
