/*
 * Backs team creation with three LiveData fields, each holding an HttpResultState for one kind of
 * request. Every public fetch method hands the shared request helper a lambda that calls
 * ZKPulseApiService, together with the LiveData that receives the outcome, so screens observe
 * these fields rather than reading call results. Both team-creation methods report into
 * onCreateTeamObsver, so its observers get results from either path with no marker of which one
 * ran. onCreateTeam turns its id list into one string through getInvitedUids before making the
 * call.
 */
package com.dranerio.inisland.pulse.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.CreateTeamBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.pulse.api.ZKPulseApiService
import com.dranerio.inisland.pulse.bean.FriendBean
import com.dranerio.inisland.pulse.bean.TeamClass

class CreateGroupViewModel : ZKBaseViewModel<ZKBaseModel>() {

    //选择组队类型
    var onGetGroupClassList: MutableLiveData<HttpResultState<List<TeamClass>>> =
        MutableLiveData()

    //获取当前队友群组可添加好友列表
    var onGetFriendListData: MutableLiveData<HttpResultState<FriendBean>> = MutableLiveData()

    //创建队伍
    var onCreateTeamObsver: MutableLiveData<HttpResultState<CreateTeamBean>> = MutableLiveData()


    /**
     * 获取组队分类列表数据
     */
    fun onGetTeamClassListData() {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).getGroupClassList()
        }, onGetGroupClassList, true)
    }

    /**
     * 获取当前队友群组可添加好友列表
     */
    fun onGetFriendList(groupId: String, uid: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).onGetFriendList(groupId, uid)
        }, onGetFriendListData, true)
    }

    /**
     * 创建队伍
     */
    fun onCreateTeam(createUid: String, uidsList: ArrayList<String>) {
        // The API takes the invited ids as one string, so a list of a, b and c is sent as a,b,c.
        val invitedUids = getInvitedUids(uidsList)
        Log.e("TAG", "onCreateTeam: createUid : $createUid invitedUids : $invitedUids")
        request({
            ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).onCreateTeam(createUid, invitedUids)
        }, onCreateTeamObsver, true)
    }

    /**
     * 根据分类创建组队
     */
    fun onCreateTeamByClass(
        createUid: String?, cateId: String?,
        name: String?,
        info: String?,
        tagList: String?
    ) {
        Log.e("TAG", "onCreateTeam: createUid : $createUid tagList : $tagList cateId: $cateId name : $name info $info")
        // Reports into the same LiveData as onCreateTeam.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).onCreateTeamByClass(
                createUid, cateId, name,
                info, tagList
            )
        }, onCreateTeamObsver, true)
    }

    /**
     * 将邀请的用户id拼接为逗号分隔的字符串
     */
    fun getInvitedUids(uidsList: ArrayList<String>): String {
        val sb = StringBuilder()
        //获取集合的元素个数
        val size = uidsList.size
        //遍历集合，获取每一个元素
        for (i in 0 until size) {
            // The comma goes only before ids after the first, so the result has no leading or
            // trailing comma, and an empty list yields an empty string.
            if (i == 0) {
                sb.append(uidsList[i])
            } else {
                sb.append(",")
                sb.append(uidsList[i])
            }
        }
        return sb.toString()
    }


}
