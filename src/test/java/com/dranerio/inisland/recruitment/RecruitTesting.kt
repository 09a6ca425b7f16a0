package com.dranerio.inisland.recruitment

import android.os.Looper
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.stubserver.RunningServer
import com.dranerio.stubserver.Views
import com.google.gson.Gson
import org.robolectric.Shadows.shadowOf
import java.util.Base64

/**
 * What the recruitment tests share: a signed-in user on the stand-in server, and waiting on the
 * main looper until a request's answer has been handled.
 */
object RecruitTesting {

    /** Signs [uid] in as the sign-in screens leave it: token, the server's key and the user info. */
    fun signIn(server: RunningServer, uid: String) {
        val store = server.store
        synchronized(store) {
            val user = store.find("users", uid)!!
            ZKSpUtil.getInstance().setStringValue("publicKey", Base64.getEncoder().encodeToString(store.keys.public.encoded))
            ZKCommInfoUtil.saveToken(store.login(uid).token)
            ZKCommInfoUtil.saveUserInfo(Gson().fromJson(Views.user(store, user, user), ZKUserInfo::class.java))
        }
    }

    /** Idles the main looper until [done] holds (at most ten seconds). */
    fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }
}
