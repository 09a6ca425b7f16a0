// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.util.Base64

/**
 * description : sign 模块的接口（ZKSignApiService）：图形码、短信码、验证码/密码/微信/一键登录、用户信息、改手机号、设密码。
 *
 * Code types are the app's ZKGetCaptchaType: 1 register, 2 change password, 3 phone login,
 * 4 change encryption, 5 identity check, 6 new phone, 7 bind phone, 8 forgotten password.
 */
class SignApi : ApiModule {

    override fun register(routes: Routes) {
        // A 4-digit picture code for the phone, asked for before an SMS code.
        routes.get("/talent/account/graphics") { call ->
            val phone = phone(call)
            val code = call.store.issueCode(imageKey(phone), 4, "picture code")
            jsonOf("img" to Base64.getEncoder().encodeToString(Png.captcha(code)))
        }

        // A 6-digit SMS code. The picture code is checked unless a signed-in user asks (the app's own
        // screens for changing the phone or password send none).
        routes.get("/talent/account/code") { call ->
            val store = call.store
            val phone = phone(call)
            val type = call.required("type", "验证码类型")
            if (type !in CODE_TYPES) throw ApiError(ErrorCode.BAD_FIELD, "验证码类型不正确")
            if (call.viewer() == null) {
                val imgCode = call.required("imgCode", "图形验证码")
                if (!store.useCode(imageKey(phone), imgCode)) {
                    throw ApiError(ErrorCode.WRONG_IMAGE_CODE, "图形验证码错误")
                }
            }
            val account = byPhone(store, phone)
            when (type) {
                "1", "6" -> if (account != null) throw ApiError(ErrorCode.PHONE_REGISTERED, "该手机号已注册")
                "2", "4", "5", "8" -> if (account == null) throw ApiError(ErrorCode.PHONE_NOT_REGISTERED, "该手机号未注册")
            }
            store.issueCode(smsKey(phone, type), 6, "SMS code")
            call.message = "验证码已发送"
            jsonOf("phone" to phone, "type" to type, "expireSeconds" to StubStore.CODE_LIFE / 1000)
        }

        // Signs in with an SMS code; a phone seen for the first time gets a new account.
        routes.post("/talent/token") { call ->
            val store = call.store
            val phone = phone(call)
            val type = call.required("type", "验证码类型")
            smsCode(call, phone, type)
            val user = byPhone(store, phone) ?: newUser(store, phone)
            call.message = "登录成功"
            Views.login(store, user)
        }

        routes.post("/talent/account/token") { call ->
            val store = call.store
            val phone = phone(call)
            val password = call.required("password", "密码")
            val user = byPhone(store, phone)
            if (user == null || user.str("password").isEmpty() || user.str("password") != password) {
                throw ApiError(ErrorCode.WRONG_PASSWORD, "手机号或密码错误")
            }
            call.message = "登录成功"
            Views.login(store, user)
        }

        // No WeChat here: the auth code stands for the WeChat user, whose unionId is derived from it.
        // An account bound to that unionId signs in; otherwise isLogin "0" sends the app to bind a phone.
        routes.post("/life-wechat-api/login") { call ->
            val store = call.store
            val unionId = unionIdOf(call.required("code", "微信授权码"))
            val user = store.list("users").firstOrNull { it.str("unionId") == unionId }
            if (user != null) {
                call.message = "登录成功"
                Views.login(store, user)
            } else {
                jsonOf("isLogin" to "0", "isFinishUserInfo" to "0", "userInfo" to JsonObject(),
                    "unionId" to unionId, "isSuccess" to "1")
            }
        }

        routes.post("/life-wechat-api/bind-phone") { call ->
            val store = call.store
            val phone = phone(call)
            val unionId = call.required("unionId", "微信账号")
            smsCode(call, phone, "7")
            val user = byPhone(store, phone) ?: newUser(store, phone)
            val bound = user.str("unionId")
            if (bound.isNotEmpty() && bound != unionId) throw ApiError(ErrorCode.BAD_FIELD, "该手机号已绑定其他微信")
            user.addProperty("unionId", unionId)
            call.message = "绑定成功"
            Views.login(store, user)
        }

        // One-key login needs the carrier to turn the login token into a phone number; there is no
        // carrier here, so it always answers that the app should use another way.
        routes.post("/talent/account/loginauth") { call ->
            call.required("loginToken", "登录令牌")
            throw ApiError(ErrorCode.ONE_KEY_UNAVAILABLE, "本机号码一键登录不可用，请使用验证码或密码登录")
        }

        routes.get("/pinhn-user-api/user/userInfo") { call ->
            val user = call.user()
            Views.user(call.store, user, user)
        }

        routes.put("/pinhn-user-api/user/account/phone") { call ->
            val store = call.store
            val user = call.user()
            val phone = phone(call)
            if (phone == user.str("phone")) throw ApiError(ErrorCode.BAD_FIELD, "新手机号与当前手机号相同")
            if (byPhone(store, phone) != null) throw ApiError(ErrorCode.PHONE_REGISTERED, "该手机号已注册")
            smsCode(call, phone, "6")
            user.addProperty("phone", phone)
            jsonOf("tips" to "手机号修改成功")
        }

        // With a live token the password of that user is set (the phone must be theirs); without one
        // (forgotten password) the account of the phone is.
        routes.post("/pinhn-user-api/user/account/setpassword") { call ->
            val store = call.store
            val phone = phone(call)
            val type = call.required("type", "验证码类型")
            val password = call.required("password", "密码")
            if (!password.matches(PASSWORD)) throw ApiError(ErrorCode.BAD_FIELD, "密码必须是8-24位数字跟字母组合")
            val viewer = call.viewer()
            if (viewer != null && viewer.str("phone") != phone) {
                throw ApiError(ErrorCode.BAD_FIELD, "手机号与当前账号不一致")
            }
            val user = viewer ?: byPhone(store, phone)
                ?: throw ApiError(ErrorCode.PHONE_NOT_REGISTERED, "该手机号未注册")
            smsCode(call, phone, type)
            user.addProperty("password", password)
            jsonOf("tips" to "密码设置成功")
        }
    }

    /** The phone field, present and shaped like a mainland mobile number. */
    private fun phone(call: ApiCall): String {
        val phone = call.required("phone", "手机号")
        if (!phone.matches(MOBILE)) throw ApiError(ErrorCode.BAD_FIELD, "手机号码格式不正确")
        return phone
    }

    /** Uses up the SMS code of this phone and type, or answers the wrong-code error. */
    private fun smsCode(call: ApiCall, phone: String, type: String) {
        val code = call.required("code", "验证码")
        if (!call.store.useCode(smsKey(phone, type), code)) throw ApiError(ErrorCode.WRONG_CODE, "验证码错误或已过期")
    }

    private fun byPhone(store: StubStore, phone: String) = store.list("users").firstOrNull { it.str("phone") == phone }

    private fun newUser(store: StubStore, phone: String): JsonObject {
        val user = jsonOf("id" to store.nextId("users"), "phone" to phone, "password" to "", "workStatus" to "0")
        store.list("users").add(user)
        StubServer.log("new account ${user.str("id")} for $phone")
        return user
    }

    fun unionIdOf(code: String): String =
        "wx" + MessageDigest.getInstance("SHA-1").digest(code.toByteArray(Charsets.UTF_8))
            .take(12).joinToString("") { "%02x".format(it) }

    private fun imageKey(phone: String) = "picture:$phone"

    private fun smsKey(phone: String, type: String) = "sms:$phone:$type"

    companion object {
        private val MOBILE = Regex("^(13|14|15|16|17|18|19)\\d{9}$")
        private val PASSWORD = Regex("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,24}$")
        private val CODE_TYPES = setOf("1", "2", "3", "4", "5", "6", "7", "8")
    }
}
