/*
 * Stand-in for the bank's REST API: the one server the app talks to through Retrofit
 * (`main_retrofit`, base AppConfig.baseUrl) — ChequeService2, PaymentRestClient, KilidApi, TokenApi,
 * ChallengeApi, ApiService and the logger's SignatureApi — plus the pages and images the app loads
 * from the same address (receipts, guides, avatars, attachments, the signed-in web page).
 *
 * It is an okhttp3 MockWebServer on 127.0.0.1 with a Dispatcher that keeps the bank's state in
 * memory, seeded from a JSON data file (stubs/data/bank.json by default), and computes every answer
 * from that state in the JSON shapes of the app's model classes: a paid transfer moves money and
 * shows in both statements, a signed request changes state, a wrong OTP is refused, an unknown sayad
 * id is not found. Errors carry the app's ErrorResponse body (message, cause, modal). Tokens are
 * HS256 JWTs: a bad or expired bearer token gets 401, `{nid}/auth/renew` with the refresh token
 * issues new ones. Signed calls (Retrofit `@Tag Signature`) must carry the client's `signature`
 * header, checked against the public key the device registered (`POST {nid}/keys`) when there is one.
 *
 *     val bank = BankServer.start("stubs/data/bank.json")   // or -Dbank.data=..., or null for the default
 *     AppConfig.baseUrl = bank.url                          // http://127.0.0.1:<port>/api
 *     bank.lastOtp("09121234567")                           // the last code "sent" by SMS
 *     bank.shutdown()
 */
package ir.dradevo.kilid.host.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress

class BankServer private constructor(val bank: Bank) {

    private val server = MockWebServer()
    private val router = Router().apply { authRoutes(); accountRoutes(); paymentRoutes(); chequeRoutes(); chakadRoutes(); otherRoutes() }
    val crypto = Crypto()

    init { bank.crypto = crypto; bank.server = this }

    /** Every call answered, "METHOD /path -> code", oldest first. */
    val log: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /** Base address for AppConfig: `http://127.0.0.1:<port>/api`, no trailing slash. */
    lateinit var url: String
        private set

    /** The last one-time code the server "sent" by SMS to [phone] (any of 0912…, +98912…, 98912…), or null. */
    fun lastOtp(phone: String): String? = synchronized(bank) { bank.lastOtp(phone) }

    /** The last one-time code sent to any phone, or null. */
    fun lastOtp(): String? = synchronized(bank) { bank.latestOtp?.code }

    /** Opens a web sign-in request for the customer; returns the AUTH push data (JSON) for the start command's `push` step. */
    fun authRequest(message: String? = null, details: String? = null): String =
        synchronized(bank) { gson.toJson(bank.newAuthRequest(bank.customer, message, details)) }

    /** Moves the server's clock forward (tokens and codes expire, dates move). */
    fun advanceClock(seconds: Long) = synchronized(bank) { bank.clockOffset += seconds * 1000 }

    /** Whether a route answers [method] [path] (relative to [url], query included). */
    fun serves(method: String, path: String): Boolean {
        val u = "$url/$path".toHttpUrl()
        return router.find(method, u.pathSegments.filter { it.isNotEmpty() }.drop(1).ifEmpty { listOf("") }, u) != null
    }

    fun shutdown() {
        server.shutdown()
        if (running === this) running = null
    }

    private fun answer(req: RecordedRequest): MockResponse {
        val url = req.requestUrl ?: return MockResponse().setResponseCode(400)
        val parts = url.pathSegments.filter { it.isNotEmpty() }.let { if (it.firstOrNull() == "api") it.drop(1) else it }.ifEmpty { listOf("") }
        val method = req.method ?: "GET"
        var keyRefused = false
        val reply = try {
            synchronized(bank) {
                val found = router.find(method, parts, url)
                if (found == null && parts.lastOrNull()?.endsWith(".html") == true) return@synchronized bank.guidePage(parts.joinToString("/"))
                val (route, params) = found ?: fail(404, "آدرس ${url.encodedPath} وجود ندارد", "no-route")
                val call = Call(method, url, params, req.headers, req.body.readByteArray())
                if (route.guard != Guard.OPEN) guard(call, route.guard)
                val out = route.handler(bank, call)
                if (out is Raw) out else Raw(200, gson.toJson(out ?: emptyMap<String, Any>()).toByteArray(), JSON)
            }
        } catch (e: ApiError) {
            keyRefused = e.code == 403
            Raw(e.code, gson.toJson(mapOf("message" to e.message, "cause" to (e.reason ?: e.message), "modal" to false, "code" to e.code)).toByteArray(), JSON)
        } catch (e: Exception) {
            e.printStackTrace()
            Raw(500, gson.toJson(mapOf("message" to "خطای داخلی سرور", "cause" to e.toString(), "modal" to false, "code" to 500)).toByteArray(), JSON)
        }
        log += "$method ${url.encodedPath}${url.encodedQuery?.let { "?$it" } ?: ""} -> ${reply.code}"
        if (System.getProperty("bank.log") == "true") System.err.println("bank: " + log.last())
        return MockResponse().setResponseCode(reply.code).apply {
            reply.type?.let { setHeader("Content-Type", it) }
            if (keyRefused) setHeader("key-not-activated", "true")
            setBody(okio.Buffer().write(reply.bytes))
        }
    }

    /** The customer in `{nid}` exists; the bearer token, when sent, is valid; a signed route carries a good signature. */
    private fun guard(call: Call, guard: Guard) {
        val c = bank.user(call.nid)
        val auth = call.headers["Authorization"]
        if (auth != null) {
            val problem = crypto.jwtProblem(auth.removePrefix("Bearer").trim(), c.nid, "access", bank.nowMs())
            if (problem != null) fail(401, "نشست شما منقضی شده است", "token: $problem")
        } else if (bank.settings.requireToken) fail(401, "ابتدا وارد شوید", "token: missing")
        if (guard == Guard.SIGNED) checkSignature(call, c)
    }

    fun checkSignature(call: Call, c: Customer) {
        val hex = call.headers["signature"]
        if (hex.isNullOrBlank()) { if (bank.settings.requireSignature) fail(403, "درخواست امضا نشده است", "signature-missing") else return }
        val key = c.publicKey?.takeIf { bank.settings.verifySignatures }?.let { crypto.publicKey(it) } ?: return
        val path = call.url.encodedPath + (call.url.encodedQuery?.let { "?$it" } ?: "")
        val data = (call.headers["sequence"] ?: "") + "\n" + path + (call.text.takeIf { it.isNotEmpty() }?.let { "\n$it" } ?: "")
        if (!crypto.verify(key, data, hex)) fail(403, "امضای درخواست معتبر نیست", "signature-invalid")
    }

    companion object {
        const val JSON = "application/json; charset=utf-8"
        val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

        /** The server started last and not yet shut down (for the start command's `otp` step). */
        @Volatile
        var running: BankServer? = null
            private set

        /** Loads [dataFile] (else the system property `bank.data`, else stubs/data/bank.json) and serves it on 127.0.0.1. */
        @JvmStatic
        @JvmOverloads
        fun start(dataFile: String? = null, port: Int = 0): BankServer {
            val file = File(dataFile ?: System.getProperty("bank.data") ?: "stubs/data/bank.json")
            require(file.isFile) { "bank data file not found: ${file.absolutePath}" }
            val tree = file.reader(Charsets.UTF_8).use { JsonParser.parseReader(it) }
            tree.asJsonObject.s("dataDate")?.let { Bank.epochDay(it) }?.let { Bank.shiftDates(tree, Bank.todayEpochDay() - it) }
            val bank = gson.fromJson(tree, Bank::class.java)
            val s = BankServer(bank)
            s.server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = s.answer(request)
            }
            s.server.start(InetAddress.getByName("127.0.0.1"), port)
            s.url = "http://127.0.0.1:${s.server.port}/api"
            running = s
            return s
        }

        /** Runs the server alone: `BankServer [dataFile] [port]`; prints the base address. */
        @JvmStatic
        fun main(args: Array<String>) {
            val s = start(args.getOrNull(0), args.getOrNull(1)?.toInt() ?: 0)
            println(s.url)
            Thread.currentThread().join()
        }
    }
}

/** The last OTP the running stand-in sent to [phone] (the start command's `otp` step). */
fun lastOtp(phone: String? = null): String? = BankServer.running?.let { if (phone == null) it.lastOtp() else it.lastOtp(phone) }
