/*
 * Serves the digital-cheque (chakad) and digital-certificate routes. Profile activation and
 * update, cheque issue and cheque revoke each take two calls. The "?tbs" call stores a JSON block
 * in `pending` under a key such as "issue-<sayadId>" and returns the block's Base64 text and its
 * SHA-256 digest. The second call goes through signedStep, which needs that pending entry,
 * compares any tbs the client sends back, and checks an RSA signature over the digest against the
 * customer's certificate PEM before it removes the entry. Most routes first pass certValid or
 * needChakad, which compare expiry dates as digit strings and need chakadStatus "active". The
 * certificate routes sign a CSR for 365 days, may charge a wage, and copy form fields onto
 * Customer by reflection; revoking the certificate sets chakadStatus to "not-registered".
 */
package ir.dradevo.kilid.host.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.security.Signature
import java.security.cert.CertificateFactory
import java.util.Base64

// Chakad (digital cheques): profile activation with TBS signing, cartable, chequebook sheets,
// issue / revoke in two steps (TBS, then the signed request), cheque OTPs, and the digital
// certificate (states, cities, CSR, info, revoke).

fun Bank.certValid(): Boolean = customer.certificate?.let { it.expires.replace("/", "") >= today().replace("/", "") } == true

private fun Bank.needChakad() {
    if (!chakadEnabled) fail(400, "خدمت چکاد فعال نیست", "chakad-disabled")
    if (customer.chakadStatus != "active") fail(400, "پروفایل چکاد شما فعال نیست", "chakad-inactive")
}

/** A to-be-signed block for [what]: the text, and its SHA-256 digest in Base64 (cmsMetadata.digestTBSB64). */
private fun Bank.tbs(key: String, what: JsonObject): Map<String, Any?> {
    val text = Base64.getEncoder().encodeToString(what.toString().toByteArray())
    val digest = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(text.toByteArray()))
    pending[key] = what.deepCopy().apply { addProperty("tbs", text) }
    return mapOf("tbs" to text, "digestTBSB64" to digest)
}

/** The signature a second step carries (cmsMetadata.signatureB64, cmsMetaData.signatureB64, sign.cms or signature). */
private fun signatureIn(e: JsonElement?): String? {
    if (e == null || !e.isJsonObject) return null
    val o = e.asJsonObject
    listOf("signatureB64", "cms", "signature").forEach { k -> o.get(k)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }?.let { return it } }
    return o.entrySet().firstNotNullOfOrNull { signatureIn(it.value) }
}

/**
 * Whether [sigB64] is the app's signature of the TBS digest (SignatureServiceUseCase: SHA256withRSA over the
 * digest's bytes) under the public key of the certificate the bank issued the customer.
 */
private fun Bank.signedWithCertificate(tbs: String, sigB64: String): Boolean = try {
    val pem = customer.certificate?.pem.orEmpty()
    val cert = CertificateFactory.getInstance("X.509").generateCertificate(pem.byteInputStream())
    val digest = MessageDigest.getInstance("SHA-256").digest(tbs.toByteArray())
    Signature.getInstance("SHA256withRSA").run { initVerify(cert.publicKey); update(digest); verify(Base64.getMimeDecoder().decode(sigB64)) }
} catch (e: Exception) { false }

/** Completes a TBS step: the pending block must exist, match, and come back signed. */
private fun Bank.signedStep(call: Call, key: String): JsonObject {
    val p = pending[key] ?: fail(400, "ابتدا درخواست امضا (TBS) را بفرستید", "tbs-missing")
    val tbs = call.body.s("tbs") ?: call.obj("cmsMetadata")?.s("tbs") ?: call.obj("cmsMetaData")?.s("tbs")
    if (tbs != null && tbs != p.s("tbs")) fail(400, "داده امضاشده با درخواست نمی‌خواند", "tbs-mismatch")
    val sig = signatureIn(call.body) ?: fail(400, "امضای دیجیتال فرستاده نشد", "cms-missing")
    if (!signedWithCertificate(p.s("tbs") ?: "", sig)) fail(400, "امضای دیجیتال با گواهی شما نمی‌خواند", "cms-invalid")
    pending.remove(key)
    return p
}

fun Bank.cartableRow(c: Cheque): Map<String, Any?> = mapOf(
    "sayadId" to c.sayadId, "serialNo" to c.serialNo, "seriesNo" to c.seriesNo, "formIban" to c.iban, "amount" to c.amount.toString(),
    "dueDate" to c.dueDate.filter { it.isDigit() }, "description" to c.description, "bankCode" to c.bankCode, "branchCode" to c.branchCode, "currency" to "IRR",
    "chequeType" to c.chequeType.toString(), "chequeStatus" to statusCode(c, customer.nid).toString(), "guaranteeStatus" to c.guarantee,
    "chequeMedia" to c.media, "state" to if (drawerSide(c, customer.nid)) "issuer" else "receiver", "locked" to if (c.locked) 1 else 0,
    "shared" to (c.holders.count { it.status != "transferred" } > 1)
)

private fun Bank.certJson(): Map<String, Any?> {
    val c = customer
    val cert = c.certificate ?: fail(404, "گواهی دیجیتال ندارید", "no-certificate")
    return mapOf("certificate" to mapOf("expireDate" to cert.expires, "createdDate" to cert.created),
        "informations" to listOf(kv("نام", c.name), kv("کد ملی", c.nid), kv("تاریخ صدور", cert.created), kv("تاریخ انقضا", cert.expires),
            kv("وضعیت", if (certValid()) "معتبر" else "منقضی")),
        "customer" to mapOf("firstName" to c.firstName, "lastName" to c.lastName, "address" to c.address, "enFirstName" to c.enFirstName,
            "enLastName" to c.enLastName, "mobile" to c.mobile),
        "revoke" to mapOf("reasonMappings" to revokeReasons.associate { it.key to it.value }))
}

fun Router.chakadRoutes() {
    get("{nid}/cheques/chakad/customer/inquiry") { call ->
        user(call.nid)
        mapOf("hasValidCertificate" to certValid(), "profileStatus" to customer.chakadStatus,
            "hasActiveChequebook" to sayadBooks.any { b -> b.status == "active" && b.media == "digital" && myDeposits().any { it.number == b.deposit } })
    }

    for (op in listOf("activation", "update")) {
        post("{nid}/cheques/chakad/customer/$op?tbs", Guard.SIGNED) { call ->
            if (!chakadEnabled) fail(400, "خدمت چکاد فعال نیست", "chakad-disabled")
            if (!certValid()) fail(400, "ابتدا گواهی دیجیتال بگیرید", "no-certificate")
            if (op == "update" && customer.chakadStatus != "active") fail(400, "پروفایل چکاد فعال نیست", "chakad-inactive")
            if (op == "activation" && customer.chakadStatus == "active") fail(400, "پروفایل چکاد فعال است", "chakad-active")
            val w = JsonObject().apply {
                addProperty("activationId", Bank.uuid()); addProperty("requestDateTime", now()); addProperty("challengeCode", (100000 + Bank.rnd.nextInt(899999)).toString())
                addProperty("nid", customer.nid); addProperty("op", op)
            }
            val t = tbs("chakad-$op", w)
            mapOf("activationId" to w.s("activationId"), "requestDateTime" to w.s("requestDateTime"), "challengeCode" to w.s("challengeCode"),
                "tbs" to t["tbs"], "cmsMetaData" to t, "cmsMetadata" to t)
        }
        post("{nid}/cheques/chakad/customer/$op") { call ->
            val p = pending["chakad-$op"] ?: fail(400, "ابتدا درخواست امضا (TBS) را بفرستید", "tbs-missing")
            if (call.str("activationId") != null && call.str("activationId") != p.s("activationId")) fail(400, "شناسه درخواست نمی‌خواند", "activation-id")
            if (call.str("challengeCode") != null && call.str("challengeCode") != p.s("challengeCode")) fail(400, "کد چالش نمی‌خواند", "challenge")
            signedStep(call, "chakad-$op")
            customer.chakadStatus = "active"
            mapOf("message" to if (op == "activation") "پروفایل چکاد فعال شد" else "پروفایل چکاد به‌روز شد")
        }
    }

    get("{nid}/cheques/chakad/customer/deactivation", Guard.SIGNED) { call ->
        needChakad()
        if (cheques.any { it.media == "digital" && drawerSide(it, customer.nid) && it.state in setOf("issued", "registered") })
            fail(400, "چک دیجیتال وصول‌نشده دارید", "open-cheques")
        customer.chakadStatus = "deactivated"
        mapOf("message" to "پروفایل چکاد غیرفعال شد")
    }

    post("{nid}/cheques/chakad/cartable") { call ->
        needChakad()
        mapOf("cartable" to cheques.filter { c -> c.media == "digital" && (drawerSide(c, customer.nid) || c.holders.any { it.nid == customer.nid }) }
            .sortedByDescending { it.issueDate }.map { cartableRow(it) })
    }

    get("{nid}/cheques/chakad/chequebook/{chequeBookId}/sheets") { call ->
        needChakad()
        val b = sayadBooks.firstOrNull { it.id.toString() == call.p("chequeBookId") && myDeposits().any { d -> d.number == it.deposit } }
            ?: fail(404, "دسته‌چک یافت نشد", "chequebook-not-found")
        if (b.status != "active") fail(400, "دسته‌چک فعال نیست", "chequebook-inactive")
        val ids = (1..b.sheetCount).map { b.sayadPrefix + it.toString().padStart(3, '0') }
        mapOf("issued" to cheques.filter { it.sayadId in ids }.map { cartableRow(it) },
            "issuable" to ids.filter { id -> cheques.none { it.sayadId == id } }.mapIndexed { _, id ->
                mapOf("sayadId" to id, "serialNo" to (b.firstSerial + id.takeLast(3).toInt() - 1).toString(), "seriesNo" to b.seriesNo, "deposit" to b.deposit) })
    }

    get("{nid}/cheques/chakad/inquiry/issuer/{sayadId}") { call ->
        needChakad()
        val id = call.p("sayadId")
        val c = cheques.firstOrNull { it.sayadId == id }
        if (c == null) {
            val (b, n) = sheet(id) ?: fail(404, "برگه چکی با شناسه $id یافت نشد", "sheet-not-found")
            mapOf("issued" to false, "chequeMedia" to b.media, "bankCode" to settings.bankCode, "bankFaName" to settings.bankName,
                "inquiryResult" to listOf(kv("شناسه صیادی", id), kv("سری / سریال", "${b.seriesNo}/${b.firstSerial + n - 1}"), kv("سپرده", b.deposit)).map { it + ("valueArray" to null) })
        } else {
            if (!drawerSide(c, actor(call.q("cif")))) fail(400, "صادرکننده این چک شما نیستید", "not-drawer")
            chequeInquiry(c) + mapOf("issued" to true, "status" to c.state, "blockStatus" to "none")
        }
    }

    post("{nid}/deposits/{deposit}/cheques/chakad/issue?tbs", Guard.SIGNED) { call ->
        needChakad()
        if (!certValid()) fail(400, "گواهی دیجیتال معتبر ندارید", "no-certificate")
        val d = mine(call.p("deposit"), "create")
        val id = call.need("sayadId")
        val (b, _) = sheet(id) ?: fail(404, "برگه چکی با شناسه $id یافت نشد", "sheet-not-found")
        if (b.deposit != d.number || b.media != "digital") fail(400, "این برگه از دسته‌چک دیجیتال این سپرده نیست", "sheet-deposit")
        if (cheques.any { it.sayadId == id }) fail(400, "این چک پیش‌تر صادر شده است", "already-issued")
        val when_ = now()
        val t = tbs("issue-$id", call.body.deepCopy().apply { addProperty("requestDateTime", when_); addProperty("deposit", d.number) })
        mapOf("tbs" to t["tbs"], "cmsMetadata" to t, "requestDateTime" to when_)
    }

    post("{nid}/deposits/{deposit}/cheques/chakad/issue") { call ->
        needChakad()
        val d = mine(call.p("deposit"), "create")
        val id = call.need("sayadId")
        val p = signedStep(call, "issue-$id")
        if (p.s("deposit") != d.number) fail(400, "سپرده با درخواست امضاشده نمی‌خواند", "tbs-mismatch")
        issueCheque(d, id, "digital", p.s("amount")?.let { money(it) }, p.s("dueDate"), p.getAsJsonArray("receivers")?.map { it.asJsonObject }.orEmpty(),
            p.s("description"), p.s("reason"), p.s("chequeType")?.toIntOrNull(), null, null)
        Raw(200)
    }

    post("{nid}/cheques/chakad/revoke?tbs", Guard.SIGNED) { call ->
        needChakad()
        val c = cheque(call.need("sayadId"))
        if (!drawerSide(c, customer.nid)) fail(400, "صادرکننده این چک شما نیستید", "not-drawer")
        settle(c)
        if (c.state !in setOf("issued", "registered") || c.locked) fail(400, "این چک قابل ابطال نیست", "state-${c.state}")
        val date = now()
        val t = tbs("revoke-${c.sayadId}", JsonObject().apply { addProperty("sayadId", c.sayadId); addProperty("revokeDate", date) })
        mapOf("cmsMetadata" to t, "tbs" to t["tbs"], "revokeDate" to date)
    }

    post("{nid}/cheques/chakad/revoke") { call ->
        needChakad()
        val c = cheque(call.need("sayadId"))
        signedStep(call, "revoke-${c.sayadId}")
        c.state = "voided"; c.history += Hist(customer.nid, "revoke", "", now())
        mapOf("message" to "چک ${c.sayadId} ابطال شد")
    }

    /** The OTP a digital-cheque transfer or return needs. */
    post("{nid}/cheques/{sayyadId}/otp") { call ->
        val c = cheque(call.p("sayyadId"))
        if (c.holder()?.nid != customer.nid && !drawerSide(c, customer.nid)) fail(400, "این چک به شما مربوط نیست", "not-related")
        val o = sendOtp(customer.mobile, "cheque-" + c.sayadId)
        mapOf("ttl" to ((o.expires - nowMs()) / 1000).toInt(), "mobile" to masked(customer.mobile), "infoMessage" to "رمز یکبار مصرف به ${masked(customer.mobile)} فرستاده شد")
    }

    // ---- digital certificate ----

    get("{nid}/digital-signature/info") { call -> user(call.nid); certJson() }

    get("{nid}/digital-signature/request") { call ->
        val c = user(call.nid)
        mapOf("firstName" to c.firstName, "lastName" to c.lastName, "mobile" to c.mobile, "birthDate" to c.birthDate.replace("/", ""), "address" to c.address,
            "enFirstName" to c.enFirstName, "enLastName" to c.enLastName, "fatherName" to c.fatherName, "gender" to c.gender, "postalCode" to c.postalCode,
            "phoneNo" to c.phone, "email" to c.email, "cityCode" to c.cityCode, "stateCode" to c.stateCode, "jobTitle" to c.job, "shahabCode" to c.shahabCode,
            "information" to listOf(kv("کد ملی", c.nid), kv("تاریخ تولد", c.birthDate)))
    }

    get("{nid}/digital-signature/requirements/states") { call -> user(call.nid); states.map { mapOf("code" to it.code, "name" to it.name) } }

    get("{nid}/digital-signature/requirements/states/{state}/cities") { call ->
        user(call.nid)
        val s = states.firstOrNull { it.code == call.p("state") } ?: fail(404, "استان یافت نشد", "state-not-found")
        s.cities.map { mapOf("name" to it.value, "code" to it.key, "stateCode" to s.code) }
    }

    post("{nid}/digital-signature/csr") { call ->
        val c = user(call.nid)
        if (certValid()) fail(400, "گواهی دیجیتال معتبر دارید", "certificate-exists")
        listOf("csr", "enFirstName", "enLastName", "postalCode", "address", "stateCode", "cityCode").forEach { call.need(it) }
        if (!call.need("enFirstName").matches(Regex("[A-Za-z ]+")) || !call.need("enLastName").matches(Regex("[A-Za-z ]+"))) fail(400, "نام لاتین فقط حروف انگلیسی دارد", "latin-name")
        val st = states.firstOrNull { it.code == call.str("stateCode") } ?: fail(400, "استان معتبر نیست", "state")
        if (st.cities.none { it.key == call.str("cityCode") }) fail(400, "شهر معتبر نیست", "city")
        val pem = crypto.signCsr(call.need("csr"), 365, nowMs()) ?: fail(400, "درخواست گواهی (CSR) معتبر نیست", "csr-invalid")
        if (settings.certificateWage > 0) move(mine(call.need("depositNumber"), "execute"), null, settings.certificateWage, "کارمزد صدور گواهی دیجیتال")
        listOf("firstName", "lastName", "address", "enFirstName", "enLastName", "postalCode", "email", "fatherName", "gender", "stateCode", "cityCode", "shahabCode")
            .forEach { k -> call.str(k)?.takeIf { it.isNotBlank() }?.let { v -> Customer::class.java.getDeclaredField(k).apply { isAccessible = true }.set(c, v) } }
        call.str("jobTitle")?.let { c.job = it }; call.str("phoneNo")?.let { c.phone = it }
        c.certificate = DigitalCert(pem, today(), Bank.jdate(nowMs() + 365L * 86_400_000, false), 365, call.str("depositNumber") ?: "")
        certJson() + mapOf("certificate" to pem, "expireDate" to c.certificate!!.expires, "createdDate" to c.certificate!!.created, "remainingDate" to 365)
    }

    post("{nid}/digital-signature/certificate/revoke") { call ->
        user(call.nid)
        customer.certificate ?: fail(404, "گواهی دیجیتال ندارید", "no-certificate")
        val reason = call.obj("revokeReason")?.s("id") ?: fail(400, "علت ابطال را انتخاب کنید", "reason")
        if (revokeReasons.isNotEmpty() && revokeReasons.none { it.key == reason }) fail(400, "علت ابطال معتبر نیست", "reason")
        customer.certificate = null
        customer.chakadStatus = "not-registered" // the profile was activated with this certificate: a new one registers anew
        customer.certRevokeOrder = ref()
        mapOf("revokeOrderId" to customer.certRevokeOrder)
    }
}
