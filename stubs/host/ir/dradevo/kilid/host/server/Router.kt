package ir.dradevo.kilid.host.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Headers
import okhttp3.HttpUrl

/** What a route needs before its handler runs. */
enum class Guard {
    /** open to anyone (configs, certs, registration) */
    OPEN,
    /** a known customer in `{nid}`; a bearer token, when sent (or always, with `requireToken`), must be valid */
    USER,
    /** as USER, and the request carries the client's request signature (`@Tag Signature`) */
    SIGNED
}

/** A refusal the router turns into the app's error body (`ErrorResponse`: message, cause, url, modal). */
class ApiError(val code: Int, override val message: String, val reason: String? = null) : RuntimeException(message)

fun fail(code: Int, message: String, reason: String? = null): Nothing = throw ApiError(code, message, reason)

/** An answer other than a JSON body: a status without body, an HTML page or an image. */
class Raw(val code: Int = 200, val bytes: ByteArray = ByteArray(0), val type: String? = null)

/** One request as a handler sees it: path parameters, query, headers and the JSON body. */
class Call(val method: String, val url: HttpUrl, val params: Map<String, String>, val headers: Headers, val bodyBytes: ByteArray) {
    val nid: String get() = params.getValue("nid")
    fun p(name: String): String = params.getValue(name)
    fun q(name: String): String? = url.queryParameter(name)
    fun qs(name: String): List<String> = url.queryParameterValues(name).filterNotNull()
        .flatMap { it.split(',') }.filter { it.isNotBlank() }
    fun has(name: String): Boolean = name in url.queryParameterNames
    val text: String get() = String(bodyBytes, Charsets.UTF_8)
    val body: JsonObject by lazy {
        val e: JsonElement? = try { JsonParser.parseString(text.ifBlank { "{}" }) } catch (e: Exception) { fail(400, "بدنه درخواست معتبر نیست", "bad-json") }
        if (e != null && e.isJsonObject) e.asJsonObject else JsonObject()
    }
    fun str(key: String): String? = body.get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun need(key: String): String = str(key)?.takeIf { it.isNotBlank() } ?: fail(400, "فیلد $key الزامی است", "missing-$key")
    fun long(key: String): Long? = str(key)?.let { money(it) }
    fun bool(key: String): Boolean? = str(key)?.let { it == "true" || it == "1" }
    fun obj(key: String): JsonObject? = body.get(key)?.takeIf { it.isJsonObject }?.asJsonObject
    fun arr(key: String): List<JsonObject> = body.get(key)?.takeIf { it.isJsonArray }?.asJsonArray
        ?.filter { it.isJsonObject }?.map { it.asJsonObject }.orEmpty()
}

/** Reads an amount the app sent as a number or text ("1,200,000", "1200000.00"). */
fun money(s: String): Long? = s.replace(",", "").trim().toBigDecimalOrNull()?.toLong()

fun JsonObject.s(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

/**
 * The router: routes are written as the app's Retrofit paths (`{nid}/deposits/{deposit}`, a bare
 * `?flag` after the path asks for that query flag). More literal segments win over parameters, and a
 * route with a flag wins over the same path without it.
 */
class Router {
    class Route(val method: String, pattern: String, val guard: Guard, val handler: Bank.(Call) -> Any?) {
        val flag: String? = pattern.substringAfter('?', "").ifEmpty { null }
        val segs: List<String> = pattern.substringBefore('?').split('/')
        val rank = (if (flag != null) 1000 else 0) + segs.count { !it.startsWith("{") }

        fun match(method: String, parts: List<String>, url: HttpUrl): Map<String, String>? {
            if (method != this.method || parts.size != segs.size) return null
            if (flag != null && flag !in url.queryParameterNames) return null
            val out = HashMap<String, String>()
            for (i in segs.indices) {
                val s = segs[i]
                if (s.startsWith("{")) out[s.trim('{', '}')] = parts[i] else if (s != parts[i]) return null
            }
            return out
        }
    }

    private val routes = ArrayList<Route>()
    private val sorted by lazy { routes.sortedByDescending { it.rank } }

    fun get(pattern: String, guard: Guard = Guard.USER, h: Bank.(Call) -> Any?) { routes += Route("GET", pattern, guard, h) }
    fun post(pattern: String, guard: Guard = Guard.USER, h: Bank.(Call) -> Any?) { routes += Route("POST", pattern, guard, h) }
    fun put(pattern: String, guard: Guard = Guard.USER, h: Bank.(Call) -> Any?) { routes += Route("PUT", pattern, guard, h) }
    fun delete(pattern: String, guard: Guard = Guard.USER, h: Bank.(Call) -> Any?) { routes += Route("DELETE", pattern, guard, h) }

    fun find(method: String, parts: List<String>, url: HttpUrl): Pair<Route, Map<String, String>>? {
        for (r in sorted) r.match(method, parts, url)?.let { return r to it }
        return null
    }

    val size: Int get() = routes.size
}
