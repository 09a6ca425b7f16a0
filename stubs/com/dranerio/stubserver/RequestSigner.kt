// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.Gson
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64
import java.util.TreeMap
import javax.crypto.Cipher

/**
 * description : 校验 ZKAppHeaderInterceptor 加的 sign 头。
 *
 * The app signs "k=v&…" of its parameters sorted by name (token left out, values URL-encoded, "*" as
 * %2A) followed by "token=<token header>", hashed with SHA-1 (lower-case hex) and RSA-encrypted with the
 * public key from GET key/password/public; before it has that key it sends the bare hex. GET, DELETE and
 * PATCH sign their query; POST and PUT sign their body when it parses as a JSON object, else nothing.
 *
 * The check only refuses what can be judged: a bare hex or a sign this server's key opens that does
 * not match. A sign made with another key (the app kept one from an earlier run) is let through, and
 * a request without a sign header is not checked.
 */
class RequestSigner(private val store: StubStore) {

    fun check(call: ApiCall) {
        val sign = call.header("sign")?.trim()
        if (sign.isNullOrEmpty()) return
        val expected = expected(call)
        val given = if (HEX_40.matches(sign)) sign else decrypt(sign)?.takeIf { HEX_40.matches(it) } ?: run {
            StubServer.log("sign of ${call.method} /${call.path} was made with another key; not checked")
            return
        }
        if (given != expected) throw ApiError(ErrorCode.SIGN_INVALID, "签名校验失败")
    }

    private fun expected(call: ApiCall): String {
        val params = TreeMap<String, Any?>()
        when (call.method) {
            "GET", "DELETE", "PATCH" -> params.putAll(call.query)
            "POST", "PUT" -> {
                @Suppress("UNCHECKED_CAST")
                val body = runCatching {
                    GSON.fromJson(call.body.toString(Charsets.UTF_8), TreeMap::class.java) as TreeMap<String, Any?>
                }.getOrNull()
                if (body != null) params.putAll(body)
            }
        }
        val text = StringBuilder()
        for ((name, value) in params) {
            if (name == "token") continue
            val encoded = value?.let { URLEncoder.encode(it.toString(), Charsets.UTF_8).replace("*", "%2A") }
            text.append(name).append('=').append(encoded).append('&')
        }
        text.append("token=").append(call.header("token").orEmpty())
        return MessageDigest.getInstance("SHA-1").digest(text.toString().toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }

    /** The plain text of a Base64 RSA sign, or null when this server's key does not open it. */
    private fun decrypt(sign: String): String? = runCatching {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, store.keys.private)
        cipher.doFinal(Base64.getDecoder().decode(sign)).toString(Charsets.UTF_8)
    }.getOrNull()

    companion object {
        private val GSON = Gson()
        private val HEX_40 = Regex("[0-9a-f]{40}")
    }
}
