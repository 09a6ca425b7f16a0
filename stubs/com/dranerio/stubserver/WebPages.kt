// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.sun.net.httpserver.HttpExchange

/**
 * description : app 的 web 页打开的 H5 页面（h5/…）和文件（file.com/…，即 ZKConstant.ZKHost.PIC_HOST 下的图片等）。
 */
class WebPages(private val store: StubStore) {

    /** Title and paragraphs of the fixed pages that ZKConstant names. */
    private val fixed = mapOf(
        "h5/agreement.html" to ("服务协议" to listOf(
            "欢迎使用本应用。注册或登录即表示你同意本协议。",
            "你应当使用真实的手机号注册，并妥善保管账号与密码；通过账号进行的操作视为你本人的行为。",
            "你发布的动态、评论、职位与公司信息应当真实合法，不得侵害他人权益。",
            "我们可能因维护或升级暂停部分服务，并会尽量提前告知。"
        )),
        "h5/policy.html" to ("隐私政策" to listOf(
            "我们收集你主动提供的手机号、姓名、性别、头像、工作城市、工作与行业信息，用于登录、完善资料和推荐。",
            "在你允许后，我们使用位置信息为你推荐附近的职位与活动；你可以随时在系统设置中关闭。",
            "未经你同意，我们不会向第三方提供你的个人信息，法律法规另有规定的除外。",
            "你可以在“我的”中查看、修改你的资料，或注销账号。"
        )),
        "h5/community.html" to ("社区管理规范" to listOf(
            "请友善交流，尊重他人，不发布辱骂、歧视或骚扰内容。",
            "不发布虚假招聘、广告刷屏、违法违规或侵犯他人隐私的信息。",
            "违反规范的内容会被删除，情节严重的账号将被限制使用。",
            "发现违规内容可以通过举报告诉我们。"
        )),
        "h5/company.html" to ("关于我们" to listOf(
            "面向海南的求职招聘与本地社交平台：找工作、招人才、逛圈子、看资讯。",
            "发现更多机遇。"
        ))
    )

    fun handle(exchange: HttpExchange, path: String) {
        // The app's uploads (ZKFileUploadTxImpl) put a file under the folder the server named.
        if (exchange.requestMethod == "PUT" && path.startsWith("file.com/")) {
            val type = exchange.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream"
            store.putFile(path.removePrefix("file.com/"), exchange.requestBody.readBytes(), type)
            return send(exchange, 200, "text/plain; charset=utf-8", "ok".toByteArray())
        }
        if (exchange.requestMethod != "GET" && exchange.requestMethod != "HEAD") {
            return send(exchange, 405, "text/plain; charset=utf-8", "method not allowed".toByteArray())
        }
        if (path.startsWith("file.com/")) {
            val file = store.file(path.removePrefix("file.com/"))
                ?: return send(exchange, 404, "text/plain; charset=utf-8", "no such file".toByteArray())
            return send(exchange, 200, file.contentType, file.bytes)
        }
        val page = page(path, exchange.requestURI.rawQuery)
            ?: return send(exchange, 404, "text/html; charset=utf-8", html("页面不存在", "<p>页面不存在</p>").toByteArray())
        send(exchange, 200, "text/html; charset=utf-8", page.toByteArray(Charsets.UTF_8))
    }

    /** The HTML of the page at [path] (under h5/) with its raw query, or null when there is none. */
    fun page(path: String, rawQuery: String?): String? {
        val fixedPage = fixed[path]
        return when {
            fixedPage != null -> html(fixedPage.first, fixedPage.second.joinToString("") { "<p>${escape(it)}</p>" })
            path == "h5/article.html" -> article(ApiCall.parsePairs(rawQuery.orEmpty())["articleId"])
            path == "h5/position.html" -> position(ApiCall.parsePairs(rawQuery.orEmpty())["id"])
            path == "h5/service.html" -> service()
            path == "h5/moment.html" -> moment(ApiCall.parsePairs(rawQuery.orEmpty())["id"])
            path == "h5/activity.html" -> activity(ApiCall.parsePairs(rawQuery.orEmpty())["id"])
            path == "h5/card.html" -> card(ApiCall.parsePairs(rawQuery.orEmpty())["uid"])
            else -> null
        }
    }

    /** An article page; the app's web view calls upDateFavoriteStatus("1"|"0") after a favourite. */
    private fun article(id: String?): String {
        val a = store.find("articles", id) ?: return html("文章不存在", "<p>文章不存在或已删除</p>")
        val images = a.arr("imgList").strings().joinToString("") { "<img src=\"${escape(store.fileUrl(it))}\" alt=\"\">" }
        val body = "<h1>${escape(a.str("title"))}</h1>" +
            "<div class=\"meta\">${escape(a.str("author"))} · ${escape(a.str("time"))} · 收藏 " +
            "<span id=\"favorites\">${store.count("favorites", "article", a.str("id"))}</span>" +
            "<span id=\"mine\"></span></div>" + images +
            a.arr("content").strings().joinToString("") { "<p>${escape(it)}</p>" } +
            "<script>function upDateFavoriteStatus(s){var n=document.getElementById('favorites');" +
            "var c=parseInt(n.textContent,10)+(s==='1'?1:-1);n.textContent=c<0?0:c;" +
            "document.getElementById('mine').textContent=s==='1'?' · 已收藏':'';}</script>"
        return html(a.str("title"), body)
    }

    /** A shared position: its name, salary, requirements, company and description. */
    private fun position(id: String?): String {
        val p = store.find("positions", id) ?: return html("职位不存在", "<p>职位不存在或已删除</p>")
        val view = RecruitViews.position(store, p, null)
        val firm = view.getAsJsonObject("firm")
        val meta = listOf(view.str("salary"), view.str("cityName"), view.str("degreeZh"), view.str("experienceTypeZh"))
            .filter { it.isNotEmpty() }.joinToString(" · ")
        val body = "<h1>${escape(view.str("name"))}</h1><div class=\"meta\">${escape(meta)}</div>" +
            "<p>${escape(firm.str("name"))}</p><p>${escape(view.str("desc"))}</p>"
        return html(view.str("name"), body)
    }

    /**
     * The online customer-service page: it keeps a visitor id in the page's storage and hands it to
     * the app (zkim.bindVisitor), which binds it to the signed-in user.
     */
    private fun service(): String = html("在线客服",
        "<h1>在线客服</h1><p>工作时间：每天 9:00–21:00。</p><p>请描述你遇到的问题，客服会尽快回复，回复会出现在消息页的“在线客服”里。</p>" +
            "<div class=\"meta\">访客编号 <span id=\"visitor\"></span></div>" +
            "<script>var id=localStorage.getItem('visitorId');" +
            "if(!id){id='v'+Date.now().toString(36)+Math.random().toString(36).slice(2,8);localStorage.setItem('visitorId',id);}" +
            "document.getElementById('visitor').textContent=id;" +
            "if(window.zkim&&zkim.bindVisitor){zkim.bindVisitor(id);}</script>")

    /** A shared dynamic: its author, time, text and pictures. */
    private fun moment(id: String?): String {
        val dy = store.find("dynamics", id)?.takeIf { !it.has("deletedAt") }
            ?: return html("动态不存在", "<p>动态不存在或已删除</p>")
        val author = store.find("users", dy.str("uid"))?.str("name").orEmpty()
        val images = dy.arr("images").strings().joinToString("") { "<img src=\"${escape(store.fileUrl(it))}\" alt=\"\">" }
        val body = "<div class=\"meta\">${escape(author)} · ${escape(dy.str("createdAt"))}</div>" +
            "<p>${escape(dy.str("content"))}</p>" + images
        return html(author + "的动态", body)
    }

    /** A shared activity: name, time, place, fare and how many joined. */
    private fun activity(id: String?): String {
        val a = store.find("activities", id)?.takeIf { !it.has("deletedAt") }
            ?: return html("活动不存在", "<p>活动不存在或已删除</p>")
        val body = "<h1>${escape(a.str("name"))}</h1>" +
            "<div class=\"meta\">${escape(a.str("startAt"))} · ${escape(a.str("location"))} · " +
            "已报名 ${a.arr("joinUids").size()} 人</div>" +
            "<img src=\"${escape(store.fileUrl(a.str("image")))}\" alt=\"\"><p>${escape(a.str("desc"))}</p>"
        return html(a.str("name"), body)
    }

    /** A shared workplace card (mine's card shareUrl): name, company and post (school and major for a student), city, introduction. */
    private fun card(uid: String?): String {
        val u = store.find("users", uid) ?: return html("名片不存在", "<p>名片不存在或账号已注销</p>")
        val view = Views.user(store, u, null)
        val student = u.str("workStatus") == "4"
        val title = listOf(if (student) view.str("college") else view.str("firm"),
            if (student) view.str("major") else view.str("jobPost")).filter { it.isNotEmpty() }.joinToString(" · ")
        val body = "<img src=\"${escape(store.fileUrl(u.str("avatar")))}\" alt=\"\" style=\"width:64px;border-radius:32px\">" +
            "<h1>${escape(u.str("name"))}</h1><div class=\"meta\">${escape(title)}</div>" +
            "<p>工作地区：${escape(listOf(view.str("province"), view.str("city")).filter { it.isNotEmpty() }.joinToString("·"))}</p>" +
            "<p>${escape(u.str("introduce"))}</p>"
        return html(u.str("name") + "的名片", body)
    }

    private fun html(title: String, body: String) =
        "<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\">" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<title>${escape(title)}</title><style>body{font:16px/1.7 sans-serif;color:#333;margin:16px}" +
            "h1{font-size:20px}.meta{color:#999;font-size:13px}img{max-width:100%;margin:8px 0}</style></head>" +
            "<body>$body</body></html>"

    private fun escape(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private fun send(exchange: HttpExchange, status: Int, contentType: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", contentType)
        if (exchange.requestMethod == "HEAD") {
            exchange.sendResponseHeaders(status, -1)
            return
        }
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
