/*
 * Thin wrapper over the Alipay verification SDK's ServiceFactory. startFaceVerify starts the
 * service and passes its response map straight to the caller's IFaceVerifyCall. getBizCode returns
 * the SDK's code for the given context.
 */
package com.dranerio.verify

import android.app.Activity
import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.alipay.mobile.android.verify.sdk.ServiceFactory

object ZKFaceVerify{

    const val SUCCESS= "9000" //验证完成（仅代表刷脸流程结束，不代表刷脸验证是否通过，结果仍然需要由商业方调用相关接口查询）
    const val WAIT= "9001" //支持性错误，等待验证结果,等待后应该继续查询验证结果，但不能保证一定能得到验证结果
    const val SYSTEM_ERROR= "4000" //系统错误，刷脸功能不可用
    const val USER_CANCEL= "6001" //ZIM过程中, 用户取消
    const val NET_ERROR= "6002" //ZIM过程中, 网络不给力

    //刷脸验证接口
    fun startFaceVerify(context: Activity, requestInfo : JSONObject?, callBack: IFaceVerifyCall){
        // A new factory instance is built per call, and requestInfo is passed through even when
        // null.
        ServiceFactory.build().startService(context,requestInfo
        ) { response -> callBack.onResponse(response) }
    }


    fun getBizCode(context: Context):String{
        return ServiceFactory.build().getBizCode(context)
    }
}
