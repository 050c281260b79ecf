/*
 * Runs payment requests on a deposit from the destination check in pay-types, through create, to
 * sign, unsign, pay, cancel, archive and delete. While a request is open, restate sets its status
 * from the signatures: it becomes signed once signedEnough holds. pay checks the OTP when needsOtp
 * holds, and execute then pays each unpaid destination on its own, catching ApiError per row. The
 * request ends done, semi_done or fail, and it gets a receipt once any row succeeds. Responses
 * come from reqJson, whose actions depend on the current customer.
 */
package ir.dradevo.kilid.host.server

import com.google.gson.JsonObject

// Payment requests (transfers): destination check, create, sign/unsign, pay (with OTP), archive,
// delete, history, ceremonies, receipts and attachments.

private val OPEN_STATES = setOf("created", "pending", "signed")

fun Bank.req(deposit: String, id: String): PayReq =
    requests.firstOrNull { it.id == id && it.deposit == deposit } ?: fail(404, "درخواست $id یافت نشد", "request-not-found")

/** The customer's deposit in `{deposit}` (with [perm]) and its request `{request}`. */
fun Bank.dr(call: Call, perm: String? = "read"): Pair<Deposit, PayReq> = mine(call.p("deposit"), perm).let { it to req(it.number, call.p("request")) }

fun Bank.signedEnough(r: PayReq, d: Deposit) = r.signs.count { s -> s.action == "sign" && (d.signers.isEmpty() || s.nid in d.signers) } >= d.signCount

fun Bank.needsOtp(r: PayReq, d: Deposit) = d.otpOnPay || r.amount > settings.otpAbove

/** Actions the customer may take on [r] now (PaymentRequestAction wire names). */
fun Bank.actions(r: PayReq, d: Deposit): List<String> {
    val me = customer.nid
    val signedByMe = r.signs.any { it.nid == me }
    val p = d.permissions
    val out = ArrayList<String>()
    when (r.status) {
        "created", "pending" -> {
            if ("create" in p && r.signs.isEmpty()) out += "edit"
            if ("sign" in p && !signedByMe && (d.signers.isEmpty() || me in d.signers)) out += "sign"
            if (signedByMe) out += "unsign"
            if ("create" in p || r.creator == me) out += "delete"
        }
        "signed" -> {
            if ("execute" in p) out += if (needsOtp(r, d)) "pay-otp" else "pay"
            if (signedByMe) out += "unsign"
            if ("create" in p || r.creator == me) out += "delete"
        }
        "inprogress" -> out += "inquiry"
        "fail", "semi_done" -> { if ("execute" in p) out += if (needsOtp(r, d)) "retry-otp" else "retry"; out += "archive" }
        else -> out += "archive"
    }
    if ("create" in p) out += "clone"
    if (r.status in setOf("done", "semi_done")) out += "share"
    return out
}

fun Bank.destJson(x: Dest): Map<String, Any?> {
    val m = LinkedHashMap<String, Any?>()
    x.extra?.entrySet()?.forEach { (k, v) -> m[k] = v }
    m += mapOf("name" to x.name, "description" to x.description, "amount" to x.amount, "number" to x.number, "transfer_type" to x.transferType,
        "ref_code" to x.ref, "reasonCode" to x.reasonCode, "reason" to x.reasonCode?.let { c -> reasons.firstOrNull { it.key == c } },
        "pay_date" to x.payDate?.filter(Char::isDigit), "order" to x.order, "state" to x.state, "reference_code" to x.payId, "failure_message" to x.failure)
    return m
}

/** common.domain.model.PaymentRequest; dates as digits, "yyyyMMddHHmm" (FormatUtils.formatDateTime / formatDate). */
fun Bank.reqJson(r: PayReq): Map<String, Any?> {
    val d = depositOrNull(r.deposit) ?: deposits.first { it.number == r.deposit }
    val acts = actions(r, d)
    fun n(s: String) = r.dests.count { it.state == s }
    return mapOf("request" to r.id, "number" to r.deposit, "amount" to r.amount, "description" to r.description,
        "instantPayId" to r.instantPayId, "attachment" to r.attachment, "note" to r.note, "count" to r.dests.size,
        "destinations" to r.dests.map { destJson(it) }, "name" to (r.name.ifEmpty { r.dests.firstOrNull()?.name ?: "" }),
        "status" to r.status, "done_status" to r.doneStatus, "created_date" to r.created.filter(Char::isDigit), "contains_bad_character" to false,
        "details" to mapOf("success" to n("success"), "failure" to n("failure"), "wait" to n("wait"), "ongoing" to n("ongoing"),
            "processing" to n("processing"), "status" to r.doneStatus),
        "ceremonies" to r.ceremonies.map { mapOf("nid" to it.nid, "order" to it.order.toString()) },
        "commentsCount" to r.history.count { it.action == "comment" },
        "signs" to r.signs.map { mapOf("nid" to it.nid, "nationalID" to it.nid, "name" to personName(it.nid), "date" to it.date, "action" to it.action) },
        "payConfirmations" to if (r.dests.any { it.transferType == "paya" || it.transferType == "satna" }) listOf("payaAndSatna") else emptyList(),
        "working" to if (r.status == "inprogress") 1 else 0, "addToFavorites" to r.addToFavorites, "last_update" to r.lastUpdate.filter(Char::isDigit),
        "creator_nid" to r.creator, "actions" to acts, "buttons" to acts.map { mapOf("action" to it) })
}

/** PaymentRequestHistory; its date as "yyyyMMddHHmmss" (PaymentHistoryAdapter: FormatUtils.splitDateTimeFull). */
fun Bank.histJson(h: Hist): Map<String, Any?> {
    val p = people.firstOrNull { it.nid == h.nid }
    val (first, last) = if (h.nid == customer.nid) customer.firstName to customer.lastName else (p?.name?.substringBefore(' ') ?: "") to (p?.name?.substringAfter(' ', "") ?: "")
    return mapOf("description" to h.description, "first_name" to first, "last_name" to last, "nid" to h.nid, "action" to h.action,
        "date" to h.date.filter(Char::isDigit).let { if (it.length > 8) it.padEnd(14, '0') else it }, "avatar" to if (h.nid == customer.nid) customer.avatar else null, "history" to h.action)
}

private fun Bank.touch(r: PayReq, action: String, text: String = "") {
    r.lastUpdate = now()
    r.history += Hist(customer.nid, action, text, r.lastUpdate)
}

private fun Bank.restate(r: PayReq, d: Deposit) {
    if (r.status in OPEN_STATES) r.status = when { signedEnough(r, d) -> "signed"; r.signs.isNotEmpty() -> "pending"; else -> "created" }
}

/** The body's RequestSummery must describe the request as the server has it. */
private fun Bank.checkSummary(call: Call, r: PayReq) {
    val count = call.str("count")?.toIntOrNull()
    val amount = call.long("amount")
    if ((count != null && count != r.dests.size) || (amount != null && amount != r.amount))
        fail(409, "درخواست تغییر کرده است؛ دوباره بارگیری کنید", "summary-mismatch")
}

/** Reads destinations of a PaymentRequest body; each is checked against the bank. */
fun Bank.parseDests(source: Deposit, body: JsonObject): MutableList<Dest> {
    val list = body.getAsJsonArray("destinations") ?: fail(400, "مقصدی وارد نشده است", "destinations")
    return list.mapIndexed { i, e ->
        val o = e.asJsonObject
        val type = o.s("transfer_type") ?: "internal"
        val x = Dest(number = Bank.ibanForm(o.s("number") ?: ""), name = o.s("name"), amount = o.s("amount")?.let { money(it) } ?: 0, description = o.s("description"),
            transferType = if (type == "mobile") "internal" else type, reasonCode = o.s("reasonCode") ?: o.getAsJsonObject("reason")?.s("key"),
            payId = o.s("reference_code") ?: o.s("payId"), order = i + 1)
        when (type) {
            "bill" -> {
                val b = bills.firstOrNull { it.billId == o.s("billId") && it.payId == o.s("payId") } ?: fail(404, "قبض ردیف ${i + 1} یافت نشد", "bill-not-found")
                if (b.paid) fail(400, "قبض ردیف ${i + 1} پیش‌تر پرداخت شده است", "bill-paid")
                x.amount = b.amount; x.number = b.billId; x.name = x.name ?: b.faType
                x.extra = JsonObject().apply { addProperty("billId", b.billId); addProperty("payId", b.payId) }
            }
            "loan" -> { val l = loans.firstOrNull { it.number == x.number } ?: fail(404, "تسهیلات ردیف ${i + 1} یافت نشد", "loan-not-found"); x.name = x.name ?: l.name }
            "cheque" -> x.extra = o.deepCopy().apply { remove("amount"); remove("number"); remove("name") }
            else -> {
                val to = resolveDest(x.number)
                if (to.number == source.number) fail(400, "مقصد ردیف ${i + 1} همان سپرده مبدأ است", "same-account")
                x.name = x.name?.takeIf { it.isNotBlank() } ?: ownerName(to)
            }
        }
        if (x.amount <= 0) fail(400, "مبلغ ردیف ${i + 1} معتبر نیست", "amount")
        x
    }.toMutableList()
}

/** A destination named by deposit, IBAN, card or a mobile number of a customer of this bank. */
fun Bank.resolveDest(number: String): Deposit {
    val digits = number.filter { it.isDigit() }
    if ((number.startsWith("+98") || number.startsWith("09")) && digits.length in 11..12) {
        val p = people.firstOrNull { it.mobile.isNotEmpty() && Bank.phoneKey(it.mobile) == Bank.phoneKey(number) } ?: fail(404, "مشتری با این شماره همراه یافت نشد", "mobile-not-found")
        return deposits.firstOrNull { it.owner == p.nid && it.status == "active" && it.type != "loan" } ?: fail(404, "مشتری با این شماره همراه سپرده ندارد", "mobile-no-deposit")
    }
    return account(number)
}

/** Pays the destinations of [r] that are not paid yet; each one succeeds or fails on its own. */
private fun Bank.execute(r: PayReq, d: Deposit) {
    r.status = "inprogress"
    for (x in r.dests.filter { it.state != "success" }) {
        try {
            val desc = x.description?.takeIf { it.isNotBlank() } ?: "انتقال به ${x.name ?: x.number}"
            val ref = ref()
            when (x.transferType) {
                "bill" -> { val b = bills.first { it.billId == x.number }; if (b.paid) fail(400, "قبض پرداخت شده است", "bill-paid"); move(d, null, x.amount, "پرداخت قبض ${b.faType}", ref, b.billId); b.paid = true }
                "loan" -> {
                    val l = loans.first { it.number == x.number }
                    if (x.amount > l.remain) fail(400, "مبلغ از مانده تسهیلات بیشتر است", "loan-overpay")
                    move(d, null, x.amount, "پرداخت قسط تسهیلات ${l.number}", ref, l.number)
                    l.remain -= x.amount; if (x.amount >= l.installment) l.paidInstallments++
                    depositOrNull(l.number)?.let { it.balance = l.remain }
                }
                "cheque" -> x.extra!!.let { e ->
                    issueCheque(d, e.s("sayadId") ?: "", "paper", x.amount, e.s("dueDate"), e.getAsJsonArray("receivers")?.map { it.asJsonObject }.orEmpty(),
                        x.description ?: e.s("description"), x.reasonCode, e.s("chequeTypeCode")?.toIntOrNull(), e.s("serialNo"), e.s("seriesNo"))
                }
                else -> {
                    val to = resolveDest(x.number)
                    val internal = !isExternal(to)
                    if (x.transferType == "paya" && x.amount > settings.payaMax) fail(400, "مبلغ بیش از سقف پایا است", "paya-max")
                    if (x.transferType == "satna" && x.amount < settings.satnaAbove) fail(400, "مبلغ کمتر از کف ساتنا است", "satna-min")
                    checkLimit(d, x.amount, internal)
                    move(d, if (internal) to else null, x.amount, desc, ref, iban(to))
                }
            }
            x.state = "success"; x.ref = ref; x.payDate = now(); x.failure = null
        } catch (e: ApiError) {
            x.state = "failure"; x.failure = e.message
        }
    }
    val ok = r.dests.count { it.state == "success" }
    r.status = when (ok) { r.dests.size -> "done"; 0 -> "fail"; else -> "semi_done" }
    r.doneStatus = when (ok) { r.dests.size -> "success"; 0 -> "fail"; else -> "semi_done" }
    if (ok > 0) r.receipt = r.receipt ?: Bank.uuid()
    if (r.addToFavorites) r.dests.filter { it.transferType == "internal" || it.transferType == "paya" || it.transferType == "satna" }
        .forEach { x -> if (favorites.none { it.number == x.number }) favorites += Favorite(x.number, x.name ?: x.number, favoriteType(x.number)) }
    touch(r, "pay", "${ok} از ${r.dests.size} ردیف پرداخت شد")
}

private fun Bank.create(call: Call): PayReq {
    val d = mine(call.p("deposit"), "create")
    val r = PayReq(id = ((requests.maxOfOrNull { it.id.toLongOrNull() ?: 0 } ?: 1000) + 1).toString(), deposit = d.number,
        name = call.str("name") ?: "", description = call.str("description") ?: "", note = call.str("note"), created = now(),
        creator = customer.nid, dests = parseDests(d, call.body), instantPayId = call.str("instantPayId"), addToFavorites = call.bool("addToFavorites") == true)
    r.ceremonies = call.arr("ceremonies").mapNotNull { o -> o.s("nid")?.let { Cer(it, o.s("order")?.toIntOrNull() ?: 1) } }.toMutableList()
        .ifEmpty { d.signers.map { Cer(it, 1) }.toMutableList() }
    r.lastUpdate = r.created; r.history += Hist(customer.nid, "create", "", r.created)
    requests += r
    return r
}

private fun Bank.sign(call: Call, id: String, withSummary: Boolean): Any {
    val d = mine(call.p("deposit"), "sign")
    val r = req(d.number, id)
    if (withSummary) checkSummary(call, r)
    if (r.status !in OPEN_STATES) fail(400, "این درخواست در وضعیت امضا نیست", "status-${r.status}")
    if (d.signers.isNotEmpty() && customer.nid !in d.signers) fail(400, "شما امضاکننده این سپرده نیستید", "not-signer")
    if (r.signs.any { it.nid == customer.nid }) fail(400, "این درخواست را پیش‌تر امضا کرده‌اید", "already-signed")
    r.signs += Sign(customer.nid, now()); touch(r, "sign"); restate(r, d)
    return reqJson(r)
}

private fun Bank.pay(call: Call): Any {
    val (d, r) = dr(call, "execute")
    checkSummary(call, r)
    when (r.status) {
        "signed", "fail", "semi_done" -> {}
        "created", "pending" -> fail(400, "درخواست به ${d.signCount} امضا نیاز دارد", "not-signed")
        else -> fail(400, "این درخواست قابل پرداخت نیست", "status-${r.status}")
    }
    if (needsOtp(r, d)) checkOtp(customer.mobile, "pay-" + r.id, call.str("otp"))
    execute(r, d)
    return reqJson(r)
}

private fun Bank.cancel(call: Call, action: String): Any {
    val (d, r) = dr(call, null)
    if (r.status !in OPEN_STATES) fail(400, "این درخواست قابل لغو نیست", "status-${r.status}")
    if ("cancel" !in d.permissions && "create" !in d.permissions && r.creator != customer.nid) fail(400, "اجازه لغو این درخواست را ندارید", "permission-cancel")
    r.status = "canceled"; touch(r, action)
    return reqJson(r)
}

private const val D = "{nid}/deposits/{deposit}"
private const val R = "$D/requests/{request}"

fun Router.paymentRoutes() {
    post("$D/pay-types") { call ->
        val d = mine(call.p("deposit"), "create")
        val amount = call.long("amount") ?: 0
        val number = call.need("destination").replace(" ", "")
        loans.firstOrNull { it.number == number }?.let { l ->
            return@post mapOf("destinationName" to l.name, "bankName" to settings.bankName, "bankCode" to settings.bankCode,
                "transferTypes" to listOf(transferType("loan", "پرداخت تسهیلات", true, null)))
        }
        val to = resolveDest(number)
        if (to.number == d.number) fail(400, "مقصد همان سپرده مبدأ است", "same-account")
        val types = if (!isExternal(to)) {
            val left = d.dailyInternal - spentToday(d, true)
            listOf(transferType("internal", "انتقال داخلی", amount <= left, "مبلغ از مانده سقف روزانه بیشتر است".takeIf { amount > left }))
        } else {
            val left = d.dailyExternal - spentToday(d, false)
            val over = "مبلغ از مانده سقف روزانه بیشتر است".takeIf { amount > left }
            listOf(transferType("paya", "پایا", amount <= settings.payaMax && over == null, over ?: "مبلغ بیش از سقف پایا است".takeIf { amount > settings.payaMax }, "2500"),
                transferType("satna", "ساتنا", amount >= settings.satnaAbove && over == null, over ?: "مبلغ کمتر از کف ساتنا است".takeIf { amount < settings.satnaAbove }, "20000"))
        }
        mapOf("destinationName" to ownerName(to), "bankName" to bankName(bankOf(to)), "bankCode" to bankOf(to), "transferTypes" to types,
            "confirmations" to if (isExternal(to)) configs.getAsJsonArray("confirms")?.filter { it.asJsonObject.s("key") == "payaAndSatna" }?.ifEmpty { null } else null)
    }

    /** Saves a new request (body: PaymentRequest) in the cartable, status created; the `?tbs` form also signs it. */
    post("$D/requests") { call -> reqJson(create(call)) }
    post("$D/requests?tbs", Guard.SIGNED) { call ->
        val r = create(call)
        try { sign(call, r.id, false) } catch (e: ApiError) { requests.remove(r); throw e }
    }

    /** Edits a request nobody has signed yet. */
    put("$R") { call ->
        val (d, r) = dr(call, "create")
        if (r.status != "created" || r.signs.isNotEmpty()) fail(400, "درخواست امضاشده را نمی‌توان ویرایش کرد", "not-editable")
        r.dests = parseDests(d, call.body); call.str("description")?.let { r.description = it }; call.str("note")?.let { r.note = it }
        touch(r, "edit")
        reqJson(r)
    }

    /** Registers a saved request (CS2 registerPaymentRequest): checked again against balance, limits and signers. */
    post("$R") { call ->
        val (d, r) = dr(call, "create")
        if (r.dests.isEmpty()) fail(400, "درخواست مقصدی ندارد", "destinations")
        if (r.status !in OPEN_STATES) fail(400, "این درخواست ثبت شده است", "status-${r.status}")
        touch(r, "register")
        reqJson(r)
    }

    get("$D/requests") { call ->
        val d = mine(call.p("deposit"), "read")
        val wanted = call.qs("status")
        val search = call.q("search")?.takeIf { it.isNotBlank() }
        val list = requests.filter { r -> r.deposit == d.number && !r.archived && (wanted.isEmpty() || r.status in wanted) &&
                (search == null || search in r.id || search in r.description || r.dests.any { search in it.number || search in (it.name ?: "") }) }
            .sortedByDescending { it.created }
        val offset = call.q("offset")?.toIntOrNull() ?: 0
        mapOf("requests" to list.drop(offset).take(call.q("limit")?.toIntOrNull() ?: 50).map { reqJson(it) })
    }

    for (tail in listOf("", "/status", "/inquiry")) get("$R$tail") { call -> reqJson(dr(call).second) }
    get("$R/customer") { call ->
        val r = dr(call).second
        ownerJson(resolveDest(r.dests.firstOrNull()?.number ?: fail(404, "درخواست مقصدی ندارد", "destinations")))
    }

    post("$R/sign", Guard.SIGNED) { call -> sign(call, call.p("request"), true) }
    post("$R/accept", Guard.SIGNED) { call -> sign(call, call.p("request"), true) }
    post("$R/confirm", Guard.SIGNED) { call -> sign(call, call.p("request"), false) }
    post("$R/send", Guard.SIGNED) { call -> sign(call, call.p("request"), true) }

    post("$R/unsign", Guard.SIGNED) { call ->
        val (d, r) = dr(call, "sign")
        checkSummary(call, r)
        if (r.status !in OPEN_STATES) fail(400, "امضای درخواست پرداخت‌شده را نمی‌توان برداشت", "status-${r.status}")
        if (!r.signs.removeIf { it.nid == customer.nid }) fail(400, "این درخواست را امضا نکرده‌اید", "not-signed-by-you")
        touch(r, "unsign"); restate(r, d)
        reqJson(r)
    }

    post("$R/pay", Guard.SIGNED) { call -> pay(call) }
    post("$R/reject", Guard.SIGNED) { call -> cancel(call, "reject") }
    post("$R/cancel") { call -> cancel(call, "cancel") }

    post("$R/archive", Guard.SIGNED) { call ->
        val (d, r) = dr(call)
        if (r.status in OPEN_STATES || r.status == "inprogress") fail(400, "درخواست باز را نمی‌توان بایگانی کرد", "status-${r.status}")
        r.archived = true; touch(r, "archive")
        reqJson(r)
    }

    post("$R/DELETE", Guard.SIGNED) { call ->
        val (d, r) = dr(call, null)
        if ("create" !in d.permissions && r.creator != customer.nid) fail(400, "اجازه حذف این درخواست را ندارید", "permission-create")
        if (r.status !in OPEN_STATES && r.status != "canceled") fail(400, "درخواست پرداخت‌شده را نمی‌توان حذف کرد", "status-${r.status}")
        requests.remove(r)
        mapOf("message" to "درخواست ${r.id} حذف شد")
    }

    get("$R/history") { call ->
        val r = dr(call).second
        val filter = call.q("filter")?.takeIf { it.isNotBlank() }
        mapOf("histories" to r.history.filter { filter == null || it.action == filter }.reversed()
            .drop(call.q("offset")?.toIntOrNull() ?: 0).take(call.q("limit")?.toIntOrNull() ?: 100).map { histJson(it) })
    }

    post("$R/history") { call ->
        val r = dr(call).second
        val text = call.str("description")?.trim().orEmpty().ifEmpty { fail(400, "متن یادداشت را وارد کنید", "description") }
        r.history += Hist(customer.nid, "comment", text, now())
        mapOf("histories" to r.history.reversed().map { histJson(it) })
    }

    get("$R/receipt") { call ->
        val r = dr(call).second
        mapOf("receipt" to (r.receipt ?: fail(404, "این درخواست رسید ندارد", "no-receipt")))
    }

    get("receipts/{uuid}", Guard.OPEN) { call ->
        val r = requests.firstOrNull { it.receipt == call.p("uuid") } ?: fail(404, "رسید یافت نشد", "no-receipt")
        html("رسید پرداخت ${r.id}", "<p>از سپرده ${r.deposit}</p><table>" + r.dests.joinToString("") {
            "<tr><td>${it.name ?: ""}</td><td>${it.number}</td><td>${it.amount}</td><td>${it.state ?: ""}</td><td>${it.ref ?: ""}</td><td>${it.payDate ?: ""}</td></tr>"
        } + "</table><p>جمع: ${r.amount}</p>")
    }

    /** Multipart part "upload": the picture attached to a request. */
    post("$R/attachment") { call ->
        val r = dr(call, "create").second
        val bytes = multipartFile(call) ?: fail(400, "فایلی فرستاده نشد", "upload")
        r.attachment = "${r.id}-${Bank.uuid().take(8)}.jpg"; attachments[r.attachment!!] = bytes
        reqJson(r)
    }

    get("$R/attachment/{name}") { call ->
        val r = dr(call).second
        if (r.attachment != call.p("name")) fail(404, "پیوست یافت نشد", "no-attachment")
        Raw(200, attachments[r.attachment!!] ?: image(r.attachment!!), "image/jpeg")
    }

    get("$D/ceremonies") { call ->
        val d = mine(call.p("deposit"), "read")
        mapOf("ceremonies" to d.signers.map { mapOf("nid" to it, "order" to "1") },
            "optimizedCeremonies" to d.signers.map { nid ->
                val full = personName(nid) ?: nid
                mapOf("order" to "1", "nid" to nid, "first_name" to full.substringBefore(' '), "last_name" to full.substringAfter(' ', ""),
                    "avatar" to if (nid == customer.nid) customer.avatar else null, "roles" to listOfNotNull("signer", "stamper".takeIf { d.stamper == nid }))
            })
    }

    post("$D/ceremonies/verification") { call ->
        val d = mine(call.p("deposit"), "read")
        val chosen = call.arr("ceremonies").mapNotNull { it.s("nid") }
        val amount = call.long("amount") ?: call.arr("destinations").sumOf { it.s("amount")?.let { a -> money(a) } ?: 0 }
        val external = call.arr("destinations").any { it.s("transfer_type") == "paya" || it.s("transfer_type") == "satna" }
        mapOf("validation" to (chosen.all { it in d.signers } && (chosen.isEmpty() || chosen.size >= d.signCount)),
            "otpOnPay" to (d.otpOnPay || amount > settings.otpAbove), "payConfirmations" to if (external) listOf("payaAndSatna") else emptyList())
    }

    /** Sends the payment OTP of a request to the customer's phone (OtpRequestBody → OtpRequestResult). */
    post("$D/otp") { call ->
        val d = mine(call.p("deposit"), "execute")
        val r = req(d.number, call.need("request"))
        val o = sendOtp(customer.mobile, "pay-" + r.id)
        mapOf("ttl" to ((o.expires - nowMs()) / 1000).toInt(), "mobile" to masked(customer.mobile), "totalAmount" to r.amount,
            "count" to r.dests.size, "infoMessage" to "رمز یکبار مصرف به ${masked(customer.mobile)} فرستاده شد")
    }
}

private fun Bank.transferType(code: String, label: String, ok: Boolean, error: String?, wage: String = "0") = mapOf(
    "code" to code, "wage" to wage, "label" to label, "info" to null, "available" to ok, "errorMessage" to error,
    "description" to mapOf("required" to (code != "internal"), "limit" to 140), "payId" to mapOf("required" to false, "limit" to 30),
    "reason" to mapOf("required" to (code == "paya" || code == "satna"), "show" to (code == "paya" || code == "satna"))
)
