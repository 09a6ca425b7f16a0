// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date

/**
 * description : common 模块的接口（ZKCommonApi）：公钥、续期 token、资讯分享信息与收藏、上传目录。
 */
class CommonApi : ApiModule {

    override fun register(routes: Routes) {
        routes.get("/key/password/public") { call ->
            jsonOf("key" to Base64.getEncoder().encodeToString(call.store.keys.public.encoded))
        }

        routes.get("/talent/account/expireToken") { call ->
            val session = call.session()
            call.store.extend(session)
            jsonOf("token" to session.token, "tokenExpireTime" to session.expiresAt)
        }

        routes.get("/information-api/article/info") { call ->
            val store = call.store
            val article = article(call)
            val url = store.pageUrl("h5/article.html?articleId=${article.str("id")}&share=2")
            val viewer = call.viewer()
            RecentBrowseApi.viewedNow(store, viewer?.str("id"), "article", article.str("id"))
            jsonOf(
                "id" to article.str("id"),
                "shareTxt" to article.str("title"),
                "shareContent" to article.arr("content").strings().firstOrNull().orEmpty(),
                "shareUrl" to url,
                "sharePic" to store.fileUrl(article.arr("imgList").strings().firstOrNull()),
                "isFavorite" to flag(store.has("favorites", viewer?.str("id"), "article", article.str("id"))),
                "url" to url
            )
        }

        // status "1" favourites the article, "0" takes it back.
        routes.get("information-api/article/favorite") { call ->
            val user = call.user()
            val article = article(call)
            val on = when (call.required("status", "收藏状态")) {
                "1" -> true
                "0" -> false
                else -> throw ApiError(ErrorCode.BAD_FIELD, "收藏状态不正确")
            }
            call.store.set("favorites", user.str("id"), "article", article.str("id"), on)
            jsonOf(
                "tips" to if (on) "收藏成功" else "已取消收藏",
                "isFavorite" to flag(on),
                "favoriteCount" to call.store.count("favorites", "article", article.str("id"))
            )
        }

        // The folder an upload of this business goes to, under file.com/.
        routes.get("/public-api/file-path-t") { call -> uploadFolder(call) }
    }

    private fun article(call: ApiCall) = call.store.find("articles", call.required("articleId", "文章"))
        ?: throw ApiError(ErrorCode.NOT_FOUND, "文章不存在或已删除")

    companion object {
        fun flag(on: Boolean) = if (on) "1" else "0"

        /** The folder (ZKFilePathBean) that an upload of the business given goes to, under file.com/. */
        fun uploadFolder(call: ApiCall): JsonObject {
            val business = call.required("business", "业务类型")
            if (!business.matches(Regex("[A-Za-z0-9_-]+"))) throw ApiError(ErrorCode.BAD_FIELD, "业务类型不正确")
            return jsonOf("cosPath" to "$business/${SimpleDateFormat("yyyyMMdd").format(Date())}/")
        }
    }
}
