/*
 * Stand-in for the app's content server (not the real one, which cannot be had): a small HTTP
 * server on this machine that serves the API that ApiService declares from stubs/server/data.json,
 * computing pages and search from that data, and serves the image and download files under
 * stubs/server/storage/.
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections

class StandInServer(val port: Int, private val root: File = File("stubs/server")) {
    /** The served data; a test may change it before its calls. */
    val data: JsonObject = JsonParser.parseString(File(root, "data.json").readText()).asJsonObject

    /** Path and query of every request, in order. */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        requests.add(exchange.requestURI.toString())
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val page = query["page"]?.toIntOrNull() ?: 1
        when {
            path.startsWith("/api/app-check/") -> {
                val app = data.getAsJsonObject("app")
                if (path.substringAfterLast("/") == app["app_id"].asString) sendData(exchange, app)
                else send(exchange, 404, "{\"message\":\"unknown app\"}")
            }
            path == "/api/ads" -> sendData(exchange, data["ads"])
            path == "/api/ad-rule" -> sendData(exchange, data["ad_rule"])
            path == "/api/tab-config" -> sendData(exchange, data["tab_config"])
            path == "/api/resources" -> {
                val items = resources { it["category"].asString.equals(query["category"], ignoreCase = true) }
                sendData(exchange, JsonObject().apply {
                    addProperty("current_page", page)
                    add("data", pageOf(items, page))
                })
            }
            path == "/api/search" -> {
                val words = query["query"].orEmpty().lowercase()
                sendData(exchange, pageOf(resources {
                    words.isNotBlank() && (words in it["name"].asString.lowercase() || words in it["desc"].asString.lowercase())
                }, page))
            }
            path.startsWith("/storage/") && File(root, path).isFile -> {
                val bytes = File(root, path).readBytes()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }
            else -> send(exchange, 404, "{\"message\":\"not found\"}")
        }
    }

    private fun resources(filter: (JsonObject) -> Boolean) =
        data.getAsJsonArray("resources").map { it.asJsonObject }.filter(filter)

    private fun pageOf(items: List<JsonObject>, page: Int): JsonArray {
        val size = data["page_size"].asInt
        return JsonArray().apply { items.drop((page - 1) * size).take(size).forEach { add(it) } }
    }

    private fun sendData(exchange: HttpExchange, payload: JsonElement) =
        send(exchange, 200, Gson().toJson(JsonObject().apply { add("data", payload) }))

    private fun send(exchange: HttpExchange, status: Int, json: String) {
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
