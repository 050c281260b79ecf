/*
 * Registers routes for messages, the chat bot, Sejam, invitations, the sign dashboard, the version
 * check, card activation and plain HTML or PNG pages. The chat bot, Sejam and sign-in pages work
 * in two steps: one call stores a token or challenge in pending under a fixed key, and a later
 * open route checks it, so a newer call replaces the earlier token. Each document action goes
 * through docAct, which adds a history entry and returns docJson. The status and actions in
 * docJson depend on the current customer.
 */
package ir.dradevo.kilid.host.server

import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

// Messages, sign dashboard documents, invitation, Sejam, version, and the pages and images served
// from the API address (guides, signed-in web page, avatars).

fun html(title: String, body: String) = Raw(200, ("<!DOCTYPE html><html dir=\"rtl\"><head><meta charset=\"utf-8\"><title>$title</title></head>" +
    "<body><h1>$title</h1>$body</body></html>").toByteArray(), "text/html; charset=utf-8")

/** A small PNG whose colour comes from [seed] (pictures nobody uploaded). */
fun image(seed: String): ByteArray {
    val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
    img.createGraphics().apply { color = Color(seed.hashCode() and 0xffffff); fillRect(0, 0, 64, 64); dispose() }
    return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
}

fun Bank.guidePage(path: String): Raw = html("راهنما", "<p>${path.substringAfterLast('/').removeSuffix(".html")}</p><p>${settings.bankName}</p>")

fun Bank.doc(uuid: String): Document = documents.firstOrNull { it.uuid == uuid } ?: fail(404, "سند یافت نشد", "document-not-found")

/** The status as the customer sees it: done / rejected, or while open: pending (waits for them), created (theirs, unsigned), inprogress (signed, waits for others). */
fun Bank.viewStatus(d: Document): String = when {
    d.status != "pending" -> d.status
    customer.nid in d.signers && d.signatures.none { it.nid == customer.nid } -> if (d.creator == customer.nid) "created" else "pending"
    else -> "inprogress"
}

/** model.kept.Document; actions are what the customer may still do. */
fun Bank.docJson(d: Document): Map<String, Any?> {
    val day = 86_400_000L
    val me = customer.nid
    val signed = d.signatures.any { it.nid == me && it.action == "sign" }
    val acts = when {
        d.status != "pending" -> listOf("hide")
        me !in d.signers -> emptyList()
        signed -> listOf("unsign")
        else -> listOf("sign", "reject")
    }
    return mapOf("id" to d.id, "uuid" to d.uuid, "attachment" to d.attachment, "createdDate" to nowMs() - d.createdDays * day,
        "expiredDate" to nowMs() + (d.validDays - d.createdDays) * day, "creator" to (personName(d.creator) ?: d.creator), "documentTitle" to d.title,
        "description" to d.description, "form" to java.util.Base64.getEncoder().encodeToString(d.form.toByteArray()), "status" to viewStatus(d), "actions" to acts,
        "ceremonies" to d.signers.mapIndexed { i, n ->
            val full = personName(n) ?: n
            mapOf("nid" to n, "order" to i + 1, "role" to "signer", "firstName" to full.substringBefore(' '), "lastName" to full.substringAfter(' ', ""))
        },
        "signatures" to d.signatures.map { mapOf("nid" to it.nid, "action" to it.action) })
}

private fun Bank.docAct(call: Call, action: String): Any {
    val d = doc(call.p("uuid"))
    val me = customer.nid
    if (me !in d.signers) fail(400, "شما امضاکننده این سند نیستید", "not-signer")
    when (action) {
        "sign" -> {
            if (d.status != "pending") fail(400, "این سند بسته شده است", "status-${d.status}")
            if (d.signatures.any { it.nid == me }) fail(400, "این سند را پیش‌تر امضا کرده‌اید", "already-signed")
            val plain = call.str("plain") ?: ""
            val sig = call.str("signature")?.takeIf { it.isNotBlank() } ?: fail(400, "امضا فرستاده نشد", "signature-missing")
            if (!plain.startsWith(d.uuid)) fail(400, "متن امضاشده از این سند نیست", "plain-mismatch")
            val key = customer.publicKey?.takeIf { settings.verifySignatures }?.let { crypto.publicKey(it) }
            if (key != null && !crypto.verify(key, plain, sig)) fail(403, "امضای سند معتبر نیست", "signature-invalid")
            d.signatures += Sign(me, now(), "sign")
            if (d.signers.all { s -> d.signatures.any { it.nid == s && it.action == "sign" } }) d.status = "done"
        }
        "unsign" -> {
            if (d.status != "pending" || !d.signatures.removeIf { it.nid == me }) fail(400, "امضایی برای برداشتن نیست", "not-signed")
        }
        "reject" -> {
            if (d.status != "pending") fail(400, "این سند بسته شده است", "status-${d.status}")
            d.signatures += Sign(me, now(), "reject"); d.status = "rejected"
        }
        "hide" -> d.hidden = true
    }
    d.history += Hist(me, action, call.str("description") ?: "", now())
    return docJson(d)
}

fun Router.otherRoutes() {
    /** Dates go out as the app reads them (FormatUtils.formatDateTime): digits only, "yyyyMMddHHmm". */
    get("{nid}/messages") { call ->
        user(call.nid)
        val list = messages.sortedByDescending { it.date }.map { mapOf("id" to it.id.toString(), "title" to it.title, "text" to it.text, "date" to it.date.filter(Char::isDigit), "read" to it.read) }
        messages.forEach { it.read = true }
        mapOf("messages" to list)
    }

    /** The chat bot: its page address, a token for this customer (the page checks it), and the customer. */
    get("{nid}/chatbot") { call ->
        val c = user(call.nid)
        val t = Bank.uuid(); pending["chatbot"] = JsonObject().apply { addProperty("t", t) }
        mapOf("url" to "${server.url}/chatbot", "token" to t, "additionalData" to mapOf("customer" to c.cif))
    }

    post("chatbot", Guard.OPEN) { call ->
        if (pending["chatbot"]?.s("t")?.let { it == call.str("token") } != true) fail(401, "نشانی منقضی شده است", "token")
        html("گفتگو", "<p>${customer.name}</p>")
    }

    get("{nid}/invitation") { call ->
        val c = user(call.nid)
        if (c.invitationCode.isEmpty()) c.invitationCode = c.cif.takeLast(4) + Bank.uuid().take(4).uppercase()
        mapOf("invitationCode" to c.invitationCode, "nid" to c.nid)
    }

    /** Without a body: the price and the deposits that can pay it; with {deposit}: pays and returns the registration form to post. */
    post("{nid}/sejam") { call ->
        val c = user(call.nid)
        val cost = configs.s("sejamCost")?.toLongOrNull() ?: 0
        val number = call.str("deposit")
        if (number == null) return@post mapOf("cost" to cost.toString(), "currency" to "ریال", "description" to "هزینه ثبت‌نام سجام",
            "deposits" to myDeposits().filter { "execute" in it.permissions && it.type != "loan" }.map { mapOf("key" to it.number, "value" to it.name) })
        val d = mine(number, "execute")
        if (cost > 0) move(d, null, cost, "هزینه ثبت‌نام سجام")
        val t = Bank.uuid(); pending["sejam"] = JsonObject().apply { addProperty("t", t) }
        mapOf("postRequest" to mapOf("url" to "${server.url}/sejam/form", "body" to mapOf("token" to t, "nid" to c.nid, "mobile" to c.mobile)))
    }

    post("sejam/form", Guard.OPEN) { call ->
        if (pending["sejam"]?.s("t")?.let { it in call.text } != true) fail(401, "نشانی منقضی شده است", "token")
        html("سجام", "<p>ثبت‌نام ${customer.name}</p><a href=\"keylead://exit?success=true&message=ok\">پایان</a>")
    }

    // ---- sign dashboard ----

    get("{nid}/documents") { call ->
        user(call.nid)
        val wanted = call.qs("status")
        documents.filter { !it.hidden && (wanted.isEmpty() || viewStatus(it) in wanted) }.map { docJson(it) }
    }
    get("{nid}/documents/{uuid}") { call -> user(call.nid); docJson(doc(call.p("uuid"))) }
    post("{nid}/documents/{uuid}/sign") { call -> docAct(call, "sign") }
    post("{nid}/documents/{uuid}/unsign") { call -> docAct(call, "unsign") }
    post("{nid}/documents/{uuid}/reject", Guard.SIGNED) { call -> docAct(call, "reject") }
    post("{nid}/documents/{uuid}/hide", Guard.SIGNED) { call -> docAct(call, "hide") }
    get("{nid}/documents/{uuid}/history") { call ->
        mapOf("histories" to doc(call.p("uuid")).history.reversed().drop(call.q("offset")?.toIntOrNull() ?: 0).take(call.q("limit")?.toIntOrNull() ?: 100).map { histJson(it) })
    }
    post("{nid}/documents/{uuid}/history") { call ->
        val d = doc(call.p("uuid"))
        d.history += Hist(customer.nid, "comment", call.str("description")?.takeIf { it.isNotBlank() } ?: fail(400, "متن یادداشت را وارد کنید", "description"), now())
        mapOf("histories" to d.history.reversed().map { histJson(it) })
    }

    /**
     * The version check (UpdateFragment): the configs' Version block; status as the app reads it: 3 = below the
     * minimum, 2 = an update exists (both offer the download), 1 = the latest, 4 = newer than the latest.
     * The download address, when the configs give none, is this server's copy of the latest APK.
     */
    get("versions/android", Guard.OPEN) { call ->
        val v = configs.getAsJsonObject("version")?.deepCopy() ?: JsonObject()
        fun num(x: String?) = x.orEmpty().split('.').map { it.filter { c -> c.isDigit() }.toIntOrNull() ?: 0 }.let { it + List(4 - it.size.coerceAtMost(4)) { 0 } }
        fun less(a: String?, b: String?) = num(a).zip(num(b)).firstOrNull { it.first != it.second }?.let { it.first < it.second } ?: false
        val mine = call.q("version")
        v.addProperty("status", when { mine == null -> 0; less(mine, v.s("minVersion")) -> 3; less(mine, v.s("maxVersion")) -> 2
            less(v.s("maxVersion"), mine) -> 4; else -> 1 })
        if (v.s("url").isNullOrEmpty()) v.addProperty("url", "${server.url}/apk/kilid-${v.s("maxVersion")}.apk")
        v
    }
    get("apk/{name}", Guard.OPEN) { call -> Raw(200, "APK ${call.p("name")}".toByteArray(), "application/vnd.android.package-archive") }

    /** Turns on a card of one of the customer's deposits (CardActivationRequest → CardActivationResponse). */
    post("{nid}/cards/activation") { call ->
        val c = user(call.nid)
        val pan = call.need("pan")
        val d = myDeposits().firstOrNull { it.card == pan } ?: fail(400, "این کارت متعلق به شما نیست", "card")
        if (d.cardActive) fail(400, "این کارت فعال است", "card-active")
        d.cardActive = true
        mapOf("expDate" to (d.cardExp ?: ""), "nid" to c.nid, "cif" to c.cif, "title" to d.name, "cardDesignId" to 1, "cardDesignPath" to "card1.png", "cardDesignName" to "کارت")
    }

    // ---- pages and images ----

    get("", Guard.OPEN) { html(settings.bankName, "<p id=\"signin\">ورود به بانکداری اینترنتی</p>") }

    /** The signed-in web page: auth-code must be the last challenge, and the signature over "challenge\ndate\n/{nid}/signin[?target]" must verify. */
    get("{nid}/signin", Guard.OPEN) { call ->
        val c = user(call.nid)
        val ch = pending["challenge"] ?: fail(401, "چالشی درخواست نشده است", "challenge")
        if (call.headers["auth-code"] != ch.s("code")) fail(401, "کد ورود معتبر نیست", "auth-code")
        val key = c.publicKey?.let { crypto.publicKey(it) }
        val postfix = "/${c.nid}/signin" + (call.q("target")?.let { "?target=$it" } ?: "")
        if (key != null && !crypto.verify(key, "${ch.s("challenge")}\n${ch.s("date")}\n$postfix", call.headers["signature"] ?: "")) fail(401, "امضا معتبر نیست", "signature")
        pending.remove("challenge")
        html(c.name, "<table>" + myDeposits().joinToString("") { "<tr><td>${it.number}</td><td>${it.name}</td><td>${it.balance}</td></tr>" } + "</table>")
    }

    get("images/avatars/{name}", Guard.OPEN) { call -> avatars[call.p("name")]?.let { Raw(200, it, "image/jpeg") } ?: Raw(200, image(call.p("name")), "image/png") }
    get("images/{name}", Guard.OPEN) { call -> Raw(200, image(call.p("name")), "image/png") }
    get("images/{dir}/{name}", Guard.OPEN) { call -> Raw(200, image(call.p("name")), "image/png") }
}
