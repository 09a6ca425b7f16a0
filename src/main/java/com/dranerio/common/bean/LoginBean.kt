/*
 * Carries login state, a token with its expiry time, user info and optional IM info, and flattens
 * them to a Parcel and back. The writer and CREATOR must handle the same fields in the same order,
 * because a Parcel stores no field names.
 */
package com.dranerio.common.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 用户信息bean(包含上次授权)
 */
@Keep
data class LoginBean(
    var isLogin: String? = null,//是否登录
    var token: String? = "",//token
    var tokenExpireTime: Long,//token有效时间
    var isFinishUserInfo: String? = null,//是否完善了用户信息(性别、行业、标签名字logo寄语)
    var userInfo: ZKUserInfo,//用户信息
    var imInfo: ZKImInfoBean?,
    var unionId: String? = null,
    var isSuccess: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(isLogin)
        out.writeString(token)
        out.writeLong(tokenExpireTime)
        out.writeString(isFinishUserInfo)
        // User info is written inline with no presence flag, so it must be non-null and is read
        // back through ZKUserInfo.CREATOR.
        userInfo.writeToParcel(out, flags)
        // presence flag before the optional IM info
        if (imInfo != null) {
            // A 1 tells createFromParcel that IM info follows; a 0 means unionId comes next.
            out.writeInt(1)
            imInfo?.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        out.writeString(unionId)
        out.writeString(isSuccess)
    }

    /**
     * Returning 0 sets no content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginBean> {
            override fun createFromParcel(parcel: Parcel): LoginBean {
                return LoginBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    ZKUserInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) {
                        // A 0 flag restores imInfo as null without reading more data, which keeps
                        // unionId and isSuccess aligned.
                        null
                    } else {
                        ZKImInfoBean.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString()
                )
            }
            // Every slot of the new array starts as null.
            override fun newArray(size: Int): Array<LoginBean?> {
                return arrayOfNulls(size);
            }


        }
    }


}
