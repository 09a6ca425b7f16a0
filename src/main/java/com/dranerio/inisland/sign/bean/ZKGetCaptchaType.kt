package com.dranerio.inisland.sign.bean

/**
 * 获取验证码type描述枚举
 */
enum class ZKGetCaptchaType(val type: String) {

    /**
     * Each value is sent as the string "type" parameter of getCaptcha, so the codes must match the
     * server's.
     */
    REGISTER("1"), // 注册

    CHANGE_PASSWORD("2"), // 修改密码
    PHONE_LOGIN("3"), // 手机号登录
    MODIFY_ENCRYPTED("4"), // 修改加密
    AUTHENTICATION("5"), // 身份认证
    REPLACING_PHONE("6"), // 更换手机号
    BIND_PHONE("7"), // 绑定手机号

    FORGET_PASSWD("8"), //忘记密码
}
