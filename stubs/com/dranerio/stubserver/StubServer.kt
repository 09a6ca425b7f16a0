// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * description : 接口服务的替身。只听 127.0.0.1；数据在内存里，启动时由 stub-server-data.json 播种。
 *
 * Each module's paths live in an [ApiModule]; a later module adds its class to [modules].
 */
object StubServer {

    /** The data file, relative to the project root; the build also copies it onto the classpath. */
    const val DATA_FILE = "stubs/stub-server-data.json"

    private val modules: List<ApiModule> = listOf(
        CommonApi(), SignApi(), HomeApi(), ListApi(), DyNamingApi(), ActivityApi(), ImApi(), TeamApi(), PlaceApi(), IssueApi(), SearchApi(), PulseApi(), RecruitApi(),
        MineApi(), JobApi(), FollowApi(), FavoriteApi(), RecentBrowseApi()
    )

    /**
     * Starts a server on [port] (0 picks a free one) with fresh data from the seed file.
     */
    @JvmStatic
    fun start(port: Int): RunningServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val url = "http://127.0.0.1:${http.address.port}/"
        val store = StubStore(loadSeed(), url)
        modules.forEach { it.seed(store) }
        val routes = Routes()
        modules.forEach { it.register(routes) }
        val dispatcher = Dispatcher(store, routes, RequestSigner(store), WebPages(store))
        val executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        http.executor = executor
        http.createContext("/") { exchange -> dispatcher.handle(exchange) }
        http.start()
        log("listening on $url")
        return RunningServer(url, store, http, executor)
    }

    /** `main [port]`: starts the server (port 8080 when none is given) and prints its URL. */
    @JvmStatic
    fun main(args: Array<String>) {
        val port = args.firstOrNull()?.toIntOrNull() ?: 8080
        val server = start(port)
        println(server.url)
        Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
        Thread.currentThread().join()
    }

    /** Reads the seed from [DATA_FILE] under the working directory, else from the classpath root. */
    private fun loadSeed(): JsonObject {
        val file = File(System.getProperty("user.dir"), DATA_FILE)
        val text = if (file.isFile) {
            file.readText(Charsets.UTF_8)
        } else {
            val stream = StubServer::class.java.getResourceAsStream("/" + File(DATA_FILE).name)
                ?: throw IllegalStateException("$DATA_FILE is neither under ${file.parent} nor on the classpath")
            stream.use { it.readBytes().toString(Charsets.UTF_8) }
        }
        return JsonParser.parseString(text).asJsonObject
    }

    internal fun log(line: String) {
        println("[stub-server] $line")
    }
}

/**
 * A started server: [url] ends with "/" and is the app's base URL; [store] is the data it holds.
 */
class RunningServer internal constructor(
    val url: String,
    val store: StubStore,
    private val http: HttpServer,
    private val executor: ExecutorService
) {
    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }
}

/**
 * Sends h5/ and file.com/ to the web pages and everything else to the API routes.
 */
internal class Dispatcher(
    private val store: StubStore,
    private val routes: Routes,
    private val signer: RequestSigner,
    private val pages: WebPages
) {
    fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path.trimStart('/')
            if (path.startsWith("h5/") || path.startsWith("file.com/")) {
                synchronized(store) { pages.handle(exchange, path) }
            } else {
                handleApi(exchange, path)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            exchange.close()
        }
    }

    private fun handleApi(exchange: HttpExchange, path: String) {
        val call = ApiCall.read(exchange, path, store)
        val envelope = JsonObject()
        try {
            val handler = routes.find(call.method, path)
                ?: throw ApiError(ErrorCode.NOT_FOUND, "接口不存在：${call.method} /$path")
            val data = synchronized(store) {
                signer.check(call)
                handler(call)
            }
            envelope.addProperty("code", ErrorCode.SUCCESS)
            envelope.addProperty("message", call.message)
            envelope.add("data", store.gson.toJsonTree(data))
        } catch (e: ApiError) {
            envelope.addProperty("code", e.code)
            envelope.addProperty("message", e.message)
            envelope.add("data", null)
        } catch (e: Exception) {
            e.printStackTrace()
            envelope.addProperty("code", ErrorCode.SERVER)
            envelope.addProperty("message", "服务器开小差了，请稍后再试")
            envelope.add("data", null)
        }
        StubServer.log("${call.method} /$path -> ${envelope.get("code").asInt} ${envelope.get("message").asString}")
        val bytes = store.gson.toJson(envelope).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
