/*
 * Sends requests through ZKHttpApi and through a bare OkHttpClient carrying
 * ZKAppHeaderInterceptor, and checks what reaches the mock server. setUp stores the server URL as
 * the API host, a new RSA public key in Base64 under publicKey, and the token tok. decrypt opens
 * the sign header with the matching private key so it can be compared with the SHA-1 of the
 * expected parameter string. The tests show that parameters are sorted by name, the stored token
 * is appended, and the values are form-encoded for signing.
 */
package com.dranerio.common.http

import com.dranerio.common.api.ZKCommonApi
import com.dranerio.common.http.interceptor.ZKAppHeaderInterceptor
import com.dranerio.common.utils.ZKBase64Util
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKEncryptUtils
import com.dranerio.common.utils.ZKSpUtil
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyPair
import java.security.KeyPairGenerator
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
class ZKHttpApiTest {

    private val server = MockWebServer()
    private lateinit var keys: KeyPair

    @Before
    fun setUp() {
        server.start()
        Host.runInForeground()
        // A fresh 1024-bit pair per test. Only this private key can open a sign made with the
        // stored public key.
        keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()
        ZKSpUtil.getInstance().setStringValue("apiHostUrl", server.url("/").toString())
        ZKSpUtil.getInstance().setStringValue("publicKey", ZKBase64Util.encode(keys.public.encoded))
        // The stored token is both sent as the token header and added to the signed string.
        ZKCommInfoUtil.saveToken("tok")
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun decrypt(sign: String): String {
        // The padding must match the one used to make the sign; otherwise doFinal fails instead of
        // returning the digest.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, keys.private)
        return String(cipher.doFinal(ZKBase64Util.decode(sign)))
    }

    @Test
    fun requestGoesToTheSetHostWithTheAppHeadersAndASignOfItsParameters() {
        server.enqueue(MockResponse().setBody("""{"code":200000,"message":"ok","data":{"id":"7","shareTxt":"t"}}"""))
        // Run inside runBlocking so the call returns the parsed response before the request is
        // inspected.
        val response = runBlocking { ZKHttpApi.INSTANCE.getApi(ZKCommonApi::class.java).getArticleShareInfo("7 *") }
        assertEquals("7", response.data?.id)
        val request = server.takeRequest()
        // In the URL, the space becomes %20 and * stays literal. For the sign below, the same
        // value is form-encoded as 7+%2A and followed by token=tok, because articleId sorts before
        // token.
        assertEquals("/information-api/article/info?articleId=7%20*", request.path)
        assertEquals("tok", request.getHeader("token"))
        assertEquals("android", request.getHeader("platform"))
        assertEquals("com.welvetro.pinhn", request.getHeader("bundle-id"))
        assertEquals("1.0.0", request.getHeader("version"))
        assertEquals(ZKEncryptUtils.getSha1("articleId=7+%2A&token=tok"), decrypt(request.getHeader("sign")))
    }

    @Test
    fun postBodyFieldsAreSignedSortedAndTheTokenFieldIsLeftOut() {
        server.enqueue(MockResponse().setBody("""{"code":200000,"message":"ok","data":null}"""))
        // The fields are out of order and include their own token, x.
        val body = okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), """{"b":"2","token":"x","a":"1"}""")
        val call = okhttp3.Request.Builder().url(server.url("/any")).post(body).build()
        // Only the interceptor is installed, so the sign on this POST comes from it alone. The
        // response is closed so the connection is released.
        OkHttpClient.Builder().addInterceptor(ZKAppHeaderInterceptor()).build().newCall(call).execute().close()
        // The fields are sorted into a=1&b=2, and the body's token x is replaced by the stored
        // token tok.
        assertEquals(ZKEncryptUtils.getSha1("a=1&b=2&token=tok"), decrypt(server.takeRequest().getHeader("sign")))
    }
}
