/*
 * Sends two IM requests, team creation and a friend list fetch, each through the request helper
 * paired with its own LiveData field of HttpResultState. onCreateTeam flattens the invited uids
 * with getInvitedUids before building the service call. That call sits in a lambda handed to
 * request instead of running here.
 */
package com.dranerio.inisland.im.ui.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.netease.nim.uikit.common.activity.bean.FriendBean
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.im.api.ZKImApiService
import com.dranerio.inisland.im.bean.CreateTeamBean

import java.util.ArrayList

class IMCreateTeamViewModel : ZKBaseViewModel<ZKBaseModel>() {
    var onCreateTeamObsver: MutableLiveData<HttpResultState<CreateTeamBean>> = MutableLiveData()
    var onGetFriendListData: MutableLiveData<HttpResultState<FriendBean>> = MutableLiveData()

    fun onCreateTeam(createUid: String, uidsList: ArrayList<String>) {
        val invitedUids = getInvitedUids(uidsList)
        Log.e("TAG", "onCreateTeam: createUid : $createUid invitedUids : $invitedUids")
        // The creator uid goes separately from invitedUids, so an empty uidsList still sends a
        // request, with an empty invited string.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKImApiService::class.java)
                .onCreateTeam(createUid,invitedUids)
        },onCreateTeamObsver,true);
    }

    // Joins the uids into a comma-separated string.
    fun getInvitedUids(uidsList: ArrayList<String>): String {
        val uidsSb = StringBuilder()
        val count = uidsList.size
        // Example: ["7", "9", "12"] gives "7,9,12", a single uid gives just that uid, and an empty
        // list skips the loop and returns "".
        if (count>0){
            for (i in 0 until count) {
                if (i == 0) {
                    uidsSb.append(uidsList[i])
                } else {
                    uidsSb.append(",").append(uidsList[i])
                }
            }
        }
        return uidsSb.toString()
    }
    fun onGetFriendList(groupId: String,uid: String){
        request({
            ZKHttpApi.INSTANCE.getApi(ZKImApiService::class.java)
                .onGetFriendList(groupId,uid)
        },onGetFriendListData,true)
    }

}
