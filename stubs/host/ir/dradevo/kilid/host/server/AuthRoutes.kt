package ir.dradevo.kilid.host.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

// Start, registration, activation, session and profile: configs, certs, keys, OTPs, JWTs, user.

fun Bank.masked(phone: String) = Bank.phoneKey(phone).let { it.take(4) + "***" + it.takeLast(4) }

fun Bank.userRest(c: Customer) = mapOf("first_name" to c.firstName, "last_name" to c.lastName, "avatar" to c.avatar, "cif" to c.cif)

fun Bank.tokens(c: Customer) = mapOf(
    "accessToken" to crypto.jwt(c.nid, "access", settings.accessTtl, nowMs()),
    "refreshToken" to crypto.jwt(c.nid, "refresh", settings.refreshTtl, nowMs())
)

fun Bank.configsJson(): JsonObject = configs.deepCopy().apply {
    add("activeCerts", JsonArray().apply { certs.filter { it.active && !it.expired }.forEach { add(it.id) } })
    add("reasons", BankServer.gson.toJsonTree(reasons))
    add("features", JsonObject().apply { add("chakad", JsonObject().apply { addProperty("enabled", chakadEnabled) }) })
    if (settings.certificateWage > 0) addProperty("digitalCertificateWage", settings.certificateWage)
    if (!has("vitrin")) add("vitrin", JsonArray())
}

/** Opens a sign-in request for [c] and answers the AUTH push the phone gets (AuthenticationDialogFragment's extras, all strings). */
fun Bank.newAuthRequest(c: Customer, message: String?, details: String?): Map<String, String> {
    val r = AuthReq(Bank.uuid(), message ?: "درخواست ورود به بانکداری اینترنتی", details ?: "${c.name} - ${now()}", nowMs(), settings.otpTtl)
    authRequests[r.uuid] = r
    return mapOf("type" to "AUTH", "title" to "تأیید ورود", "body" to r.message, "uuid" to r.uuid, "message" to r.message, "details" to r.details,
        "date" to r.date.toString(), "secondsToExpire" to r.ttl.toString(), "acceptTitle" to "تأیید", "rejectTitle" to "رد")
}

/** Confirms (signed) or rejects an open sign-in request of `{nid}`; a closed or expired one is refused. */
private fun Bank.answerAuth(call: Call, status: String): Raw {
    user(call.nid)
    val r = authRequests[call.p("uuid")] ?: fail(404, "درخواست ورود یافت نشد", "auth-request-not-found")
    if (r.status != "pending") fail(400, "به این درخواست پیش‌تر پاسخ داده شده است", "auth-request-${r.status}")
    if (nowMs() > r.date + r.ttl * 1000L) { r.status = "expired"; fail(400, "مهلت پاسخ به درخواست ورود گذشته است", "auth-request-expired") }
    r.status = status
    return Raw(200)
}

private fun Bank.activate(c: Customer): Any {
    c.active = true
    return userRest(c)
}

fun Router.authRoutes() {
    get("configs/android", Guard.OPEN) { configsJson() }

    /** The active server certificates, Base64 DER, made by the stand-in's CA on first request. */
    get("certs", Guard.OPEN) { call ->
        val ids = call.qs("certIds")
        certs.filter { it.active && it.id in ids }.map { cert ->
            val pem = pending.getOrPut("cert-" + cert.id) { JsonObject().apply { addProperty("c", crypto.serverCert(cert.cn, cert.validDays, cert.expired, nowMs())) } }
            mapOf("id" to cert.id, "certificate" to pem.s("c"))
        }
    }

    post("{nid}/auth/login", Guard.SIGNED) { call ->
        val c = user(call.nid)
        if (!c.active) fail(403, "کلید امضای شما فعال نشده است", "key-not-activated")
        tokens(c)
    }

    /** The refresh token comes as the bearer (AuthInterceptor); a good one gives a new pair. */
    post("{nid}/auth/renew", Guard.OPEN) { call ->
        val c = user(call.nid)
        val refresh = call.headers["Authorization"]?.removePrefix("Bearer")?.trim() ?: fail(401, "نشست شما منقضی شده است", "token: missing")
        crypto.jwtProblem(refresh, c.nid, "refresh", nowMs())?.let { fail(401, "نشست شما منقضی شده است", "token: $it") }
        tokens(c)
    }

    // ---- sign-in requests from elsewhere, approved on the phone (AuthService, AuthenticationDialogFragment) ----

    /** A web sign-in asks `{nid}` for approval: the answer is the push data to deliver (start command `push`). */
    post("{nid}/auth/requests", Guard.OPEN) { call -> newAuthRequest(user(call.nid), call.str("message"), call.str("details")) }
    /** The web side polls: pending, confirmed, rejected or expired. */
    get("{nid}/auth/requests/{uuid}", Guard.OPEN) { call ->
        val r = authRequests[call.p("uuid")] ?: fail(404, "درخواست ورود یافت نشد", "auth-request-not-found")
        if (r.status == "pending" && nowMs() > r.date + r.ttl * 1000L) r.status = "expired"
        mapOf("uuid" to r.uuid, "status" to r.status)
    }
    post("{nid}/auth/requests/{uuid}/confirm", Guard.SIGNED) { call -> answerAuth(call, "confirmed") }
    post("{nid}/auth/requests/{uuid}/reject") { call -> answerAuth(call, "rejected") }

    // ---- registration by phone (GetPhoneFragment, PhoneVerificationFragment) ----

    post("mobile/validation", Guard.OPEN) { call ->
        val nid = call.need("nid"); val mobile = call.need("mobile")
        if (!Bank.nidValid(nid) && nid.length == 10) fail(400, "کد ملی معتبر نیست", "nid-invalid")
        val c = user(nid)
        if (Bank.phoneKey(mobile) != Bank.phoneKey(c.mobile)) fail(400, "شماره همراه به نام صاحب این کد ملی نیست", "mobile-mismatch")
        sendOtp(mobile, "register")
        mapOf("time" to settings.otpTtl, "mobile" to masked(mobile))
    }

    post("mobile/verification", Guard.OPEN) { call ->
        val c = user(call.need("nid"))
        checkOtp(call.str("mobile") ?: c.mobile, "register", call.str("code"))
        c.publicKey = call.str("key"); c.pushToken = call.str("token") ?: c.pushToken
        c.trackingCode = (10_000_000 + Bank.rnd.nextInt(89_999_999)).toString(); c.active = false
        mapOf("serial" to c.trackingCode, "label" to c.name, "smsActivationSourceNumber" to (configs.s("smsActivationSourceNumber") ?: "3000"),
            "activationByCard" to myDeposits().any { it.card != null }, "activationBySms" to true, "activationByVideo" to false)
    }

    // ---- keys and activation (KilidLoginFragment, KilidConfirmSignFragment, KilidActivateByCardFragment) ----

    /** Registers this device's public key; answers the tracking code (a JSON string). The key waits for activation. */
    post("{nid}/keys", Guard.OPEN) { call ->
        val c = user(call.nid)
        val key = call.need("key")
        if (crypto.publicKey(key) == null) fail(400, "کلید عمومی معتبر نیست", "key-invalid")
        call.str("code")?.let { checkOtp(c.mobile, "verify", it) } // the SMS code of `{nid}/verification` (VerifyCodeTask)
        c.publicKey = key; c.pushToken = call.str("token") ?: c.pushToken; c.active = false
        c.trackingCode = (10_000_000 + Bank.rnd.nextInt(89_999_999)).toString()
        c.trackingCode
    }

    post("{nid}/keys/unset", Guard.SIGNED) { call ->
        user(call.nid).apply { publicKey = null; active = false; trackingCode = null }
        Raw(200)
    }

    post("{nid}/verification", Guard.OPEN) { call -> // a new device has no key yet: unsigned (the resend always is)
        val c = user(call.nid)
        sendOtp(c.mobile, "verify")
        mapOf("time" to settings.otpTtl, "mobile" to masked(c.mobile))
    }

    get("{nid}/challenge") { call ->
        val code = Bank.uuid().take(8)
        val ch = mapOf("code" to code, "challenge" to Bank.uuid(), "date" to nowMs().toString())
        pending["challenge"] = BankServer.gson.toJsonTree(ch).asJsonObject
        ch
    }

    post("{nid}/activation/push", Guard.OPEN) { call ->
        val c = user(call.nid)
        val code = call.str("trackingCode") ?: call.str("code") ?: call.str("serial")
        if (c.trackingCode == null || code != c.trackingCode) fail(400, "کد پیگیری معتبر نیست", "tracking-code")
        c.active = true
        Raw(200)
    }

    post("{nid}/activation/sms", Guard.OPEN) { call ->
        val c = user(call.nid)
        if (c.trackingCode == null || call.str("activationCode") != c.trackingCode) fail(400, "کد فعال‌سازی معتبر نیست", "activation-code")
        activate(c)
    }

    post("{nid}/activation/card/otp", Guard.OPEN) { call ->
        val c = user(call.nid)
        val d = myDeposits().firstOrNull { it.card == call.need("pan") } ?: fail(400, "این کارت متعلق به شما نیست", "card")
        val o = sendOtp(c.mobile, "card-" + d.card)
        mapOf("status" to "sent", "date" to now(), "expireTime" to ((o.expires - nowMs()) / 1000).toString())
    }

    post("{nid}/activation/card", Guard.OPEN) { call ->
        val c = user(call.nid)
        val pan = call.need("pan")
        val d = myDeposits().firstOrNull { it.card == pan } ?: fail(400, "این کارت متعلق به شما نیست", "card")
        if ((d.cardCvv2 != null && d.cardCvv2 != call.str("cvv2")) || (d.cardExp != null && d.cardExp != call.str("expDate")))
            fail(400, "اطلاعات کارت صحیح نیست", "card-data")
        checkOtp(c.mobile, "card-$pan", call.str("pin"))
        activate(c)
    }

    post("remote-activation/{phone}/validation", Guard.OPEN) { call ->
        val ok = call.str("nid") == customer.nid && Bank.phoneKey(call.p("phone")) == Bank.phoneKey(customer.mobile)
        mapOf("remoteActivation" to ok, "errorMessage" to if (ok) "" else "شماره همراه با کد ملی مطابقت ندارد",
            "activationTypes" to if (ok) listOfNotNull("card".takeIf { myDeposits().any { it.card != null } }, "video") else emptyList())
    }

    get("remote-activation/{phone}/{state}", Guard.OPEN) { call ->
        if (Bank.phoneKey(call.p("phone")) != Bank.phoneKey(customer.mobile)) fail(404, "درخواستی برای این شماره نیست", "no-registration")
        val state = when { customer.active -> "accepted"; customer.trackingCode == call.p("state") -> "inProgress"; else -> "registered" }
        mapOf("state" to state, "code" to customer.trackingCode, "cif" to customer.cif, "currentMobile" to customer.mobile, "profileMobile" to customer.mobile, "mobile" to true)
    }

    // ---- session and profile ----

    /** After an unlock: the customer with the deposits it may act on (SendSMSModel). */
    post("{nid}/login") { call ->
        val c = user(call.nid)
        if (!c.active) fail(403, "کلید امضای شما فعال نشده است", "key-not-activated")
        mapOf("customer" to mapOf("nid" to c.nid, "cif" to c.cif, "first_name" to c.firstName, "last_name" to c.lastName,
            "mobile" to c.mobile, "deposit" to (c.defaultDeposit ?: myDeposits().firstOrNull()?.number ?: ""), "avatar" to c.avatar,
            "deposits" to myDeposits().map { d ->
                mapOf("nid" to d.owner, "permissions" to d.permissions, "number" to d.number, "name" to d.name, "type" to d.type,
                    "cif" to d.cif, "cif_type" to d.cifType, "ceremonies" to d.signCount.toString(), "stamp" to (d.stamper ?: ""),
                    "satna" to if (d.dailyExternal >= settings.satnaAbove) 1 else 0, "signers" to d.signers.joinToString(","),
                    "signersCif" to d.signers.joinToString(",") { if (it == c.nid) c.cif else "" }, "branchCode" to d.branchCode, "vip" to d.vip)
            }))
    }

    get("{nid}/user") { call ->
        val c = user(call.nid)
        if (!c.active) fail(403, "کلید امضای شما فعال نشده است", "key-not-activated")
        userRest(c)
    }

    /** Multipart part "avatar": kept and served at images/avatars/{name}. */
    post("{nid}/user/avatar") { call ->
        val c = user(call.nid)
        val bytes = multipartFile(call) ?: fail(400, "تصویری فرستاده نشد", "avatar")
        c.avatar = "${c.nid}-${Bank.uuid().take(8)}.jpg"
        avatars[c.avatar] = bytes
        userRest(c)
    }

    post("{nid}/password", Guard.SIGNED) { call ->
        val pw = call.str("password") ?: call.body.entrySet().firstOrNull()?.value?.asString ?: fail(400, "رمز عبور را وارد کنید", "password")
        if (pw.length < 8) fail(400, "رمز عبور دست‌کم ۸ نویسه است", "password-short")
        user(call.nid).webPassword = pw
        1
    }

    post("{nid}/notifications/token") { call ->
        user(call.nid).pushToken = call.str("token") ?: call.body.entrySet().firstOrNull()?.value?.asString
        Raw(200)
    }

    /** The logger API (SignatureApi): records are accepted and counted. */
    post("logs", Guard.OPEN) { call ->
        pending["logs"] = JsonObject().apply { addProperty("n", (pending["logs"]?.s("n")?.toInt() ?: 0) + 1) }
        Raw(200)
    }
}

/** The first file part of a multipart body. */
fun multipartFile(call: Call): ByteArray? {
    val type = call.headers["Content-Type"] ?: return null
    val boundary = type.substringAfter("boundary=", "").trim('"').ifEmpty { return null }
    val body = call.bodyBytes
    val text = String(body, Charsets.ISO_8859_1)
    val start = text.indexOf("\r\n\r\n", text.indexOf("--$boundary")).takeIf { it >= 0 }?.plus(4) ?: return null
    val end = text.indexOf("\r\n--$boundary", start).takeIf { it >= 0 } ?: return null
    return body.copyOfRange(start, end)
}
