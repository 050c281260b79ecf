/*
 * Models cheques for the pichak routes and holds the helpers the chakad routes share. A cheque is
 * issued on a sheet of an active SayadBook, which sheet finds from the sayad id's prefix and sheet
 * number. Its receivers start as "pending", and once no receiver is pending, accept sets the
 * cheque to "registered" or "rejected". A transfer appends new holders, and a give-back marks the
 * cheque "returned". Locking presents a cheque for cashing. settle runs when inquiries, status
 * codes, lock and unlock call it: once the due date has come, it pays min(due, balance − blocked),
 * leaving the cheque "cashed", "partially-bounced" or "bounced". Chequebook requests become
 * "applied", and approve activates each one a minute after its pending timestamp, giving it a
 * series and a sayad prefix.
 */
package ir.dradevo.kilid.host.server

import com.google.gson.JsonObject

// Cheques: chequebooks of own accounts, sayad chequebook requests, the central cheque system
// (pichak: sheet inquiry, issue, inquiry by role, accept/reject, transfer/give back, cash and undo,
// public inquiry), roles, reasons, receiver names.

/** Cartable status codes (cheque.chakad.cartable.model: Registered 1, EnCashed 2 ... PendingToConfirm 12). */
fun Bank.statusCode(c: Cheque, viewer: String): Int {
    settle(c)
    val mine = c.holders.lastOrNull { it.nid == viewer }
    return when (c.state) {
        "cashed" -> 2; "voided" -> 3; "bounced" -> 4; "partially-bounced" -> 5; "returned", "rejected" -> 11
        else -> when {
            mine?.status == "pending" -> 12
            mine?.status == "accepted" -> if (c.locked) 8 else 1
            mine?.status == "transferred" -> 10
            mine?.status == "returned" -> 11
            c.drawer == viewer || drawerSide(c, viewer) -> if (c.holders.all { it.status == "pending" }) 7 else 1
            else -> 0
        }
    }
}

private val STATE_FA = mapOf("issued" to "صادر شده", "registered" to "ثبت شده", "cashed" to "وصول شده", "bounced" to "برگشت خورده",
    "partially-bounced" to "برگشت بخشی", "voided" to "ابطال شده", "returned" to "بازگشت داده شده", "rejected" to "رد شده")

fun Bank.drawerSide(c: Cheque, nid: String) = deposits.any { it.number == c.deposit && (it.owner == nid || nid in it.signers) }

/** The accepted holder now holding the cheque. */
fun Cheque.holder(): Holder? = holders.lastOrNull { it.status == "accepted" }

fun Bank.cheque(sayadId: String): Cheque {
    if (!sayadId.matches(Regex("\\d{16}"))) fail(400, "شناسه صیادی ۱۶ رقم است", "sayad-invalid")
    return cheques.firstOrNull { it.sayadId == sayadId } ?: fail(404, "چکی با شناسه صیادی $sayadId یافت نشد", "sayad-not-found")
}

/** A cheque presented (locked) for cashing is paid once its due date has come, from the drawer's deposit. */
fun Bank.settle(c: Cheque) {
    if (!c.locked || c.state != "registered" || c.dueDate.replace("/", "") > today().replace("/", "")) return
    val from = depositOrNull(c.deposit)
    val to = depositOrNull(c.lockedTo ?: "")
    val due = c.amount - c.paid
    val available = from?.let { it.balance - it.blocked } ?: 0
    val pay = minOf(due, available)
    if (pay > 0 && from != null) move(from, to?.takeUnless { isExternal(it) }, pay, "وصول چک ${c.sayadId}", external = c.lockedTo)
    c.paid += pay; c.locked = false
    c.state = if (pay == due) "cashed" else if (pay > 0) "partially-bounced" else "bounced"
    c.history += Hist(c.holder()?.nid ?: "", c.state, "", now())
}

fun Bank.inquiryList(c: Cheque): List<Map<String, Any?>> = listOf(
    kv("شناسه صیادی", c.sayadId), kv("سری / سریال", "${c.seriesNo}/${c.serialNo}"), kv("مبلغ", c.amount.toString(), "amount"),
    kv("تاریخ سررسید", c.dueDate), kv("صادرکننده", c.drawerName), kv("شبای صادرکننده", c.iban), kv("وضعیت", STATE_FA[c.state]),
    kv("بابت", c.description), kv("نوع چک", if (c.media == "digital") "دیجیتال (چکاد)" else "کاغذی"), kv("وضعیت ضمانت", c.guarantee)
).map { it + ("valueArray" to null) } + mapOf("key" to "گیرندگان", "value" to null,
    "valueArray" to c.holders.map { h -> listOf(kv("نام", h.name), kv("کد ملی", h.nid), kv("وضعیت", h.status), kv("تاریخ", h.date)) })

/** Fields both pichak inquiry answers share (PichakInquiryResult, ChakadChequeSheetInquiryResult). */
fun Bank.chequeInquiry(c: Cheque): Map<String, Any?> {
    settle(c)
    return mapOf("statue" to c.state, "guaranteeStatus" to c.guarantee, "chequeMedia" to c.media, "chequeType" to c.chequeType.toString(),
        "lockStatus" to if (c.locked) "locked" else "unlocked", "branchCode" to c.branchCode, "bankFaName" to bankName(c.bankCode),
        "bankCode" to c.bankCode, "serialNo" to c.serialNo, "seriesNo" to c.seriesNo, "dueDate" to c.dueDate, "amount" to c.amount,
        "description" to c.description, "transferOtpRequired" to (c.media == "digital"),
        "holders" to c.holders.map { mapOf("name" to it.name, "nid" to it.nid, "lastActionDate" to it.date, "transferStatus" to it.status) },
        "inquiryResult" to inquiryList(c))
}

/** The party the customer acts for: themself or a company whose cif they name. */
fun Bank.actor(cif: String?): String =
    if (cif.isNullOrBlank() || cif == customer.cif || cif == customer.nid) customer.nid
    else deposits.firstOrNull { it.cif == cif && customer.nid in it.signers }?.owner ?: fail(400, "شما از طرف این شخص حقوقی اختیار ندارید", "not-agent")

/** Checks the receivers a cheque is issued or transferred to. */
fun Bank.holders(list: List<JsonObject>, max: Int): MutableList<Holder> {
    if (list.isEmpty()) fail(400, "دست‌کم یک گیرنده لازم است", "receivers")
    if (list.size > max) fail(400, "بیش از $max گیرنده مجاز نیست", "receivers-max")
    val seen = HashSet<String>()
    return list.map { o ->
        val nid = o.s("nid") ?: o.s("cif") ?: fail(400, "کد ملی گیرنده لازم است", "receiver-nid")
        if (!seen.add(nid)) fail(400, "گیرنده تکراری است", "receiver-duplicate")
        if (nid.length == 10 && !Bank.nidValid(nid)) fail(400, "کد ملی $nid معتبر نیست", "receiver-nid")
        Holder(nid, o.s("name") ?: personName(nid) ?: nid, "pending", now(), o.s("shahabId"))
    }.toMutableList()
}

fun Bank.maxReceivers(kind: String) = configs.getAsJsonObject("pichakLimits")?.getAsJsonObject(kind)?.s("maxReceiversCount")?.toIntOrNull() ?: 5

/** Paper or digital sheets of an active sayad chequebook, by sayad id. */
fun Bank.sheet(sayadId: String): Pair<SayadBook, Int>? = sayadBooks.filter { it.status == "active" && sayadId.startsWith(it.sayadPrefix) }
    .firstNotNullOfOrNull { b -> sayadId.removePrefix(b.sayadPrefix).toIntOrNull()?.takeIf { it in 1..b.sheetCount }?.let { b to it } }

fun Bank.sayadBookJson(b: SayadBook) = mapOf("id" to b.id, "requestDate" to b.requestDate.filter(Char::isDigit), "trackID" to b.trackID, "branchCode" to b.branchCode,
    "branchName" to b.branchName, "status" to b.status, "lastUpdate" to b.lastUpdate.filter(Char::isDigit), "sheetCount" to b.sheetCount,
    "deposit" to depositOrNull(b.deposit)?.let { mapOf("number" to it.number, "name" to it.name, "type" to if (it.personal) "personal" else "legal") })

/** Issues a cheque on a sheet: the checks both issue paths (pichak and chakad) share. */
fun Bank.issueCheque(deposit: Deposit, sayadId: String, media: String, amount: Long?, dueDate: String?, receivers: List<JsonObject>,
                     description: String?, reason: String?, type: Int?, serial: String?, series: String?): Cheque {
    val (book, n) = sheet(sayadId) ?: fail(404, "برگه چکی با شناسه $sayadId یافت نشد", "sheet-not-found")
    if (book.deposit != deposit.number) fail(400, "این برگه از دسته‌چک سپرده ${deposit.number} نیست", "sheet-deposit")
    if (book.media != media) fail(400, if (media == "digital") "این برگه چک کاغذی است" else "این برگه چک دیجیتال است", "sheet-media")
    if (cheques.any { it.sayadId == sayadId }) fail(400, "این چک پیش‌تر ثبت شده است", "already-issued")
    if ((amount ?: 0) <= 0) fail(400, "مبلغ چک را وارد کنید", "amount")
    val due = dueDate?.filter { it.isDigit() }?.takeIf { it.length == 8 } ?: fail(400, "تاریخ سررسید ۸ رقم است", "due-date")
    if (description.isNullOrBlank()) fail(400, "بابت چک را وارد کنید", "description")
    val limit = if (deposit.personal) settings.minAmountPersonal else settings.minAmountLegal
    if (amount!! > limit && reason.isNullOrBlank()) fail(400, "برای این مبلغ علت صدور لازم است", "reason")
    if ((serial != null || series != null) && (serial != book.firstSerial.plus(n - 1).toString() || series != book.seriesNo))
        fail(400, "سری و سریال با برگه چک نمی‌خواند", "serial")
    val c = Cheque(sayadId, (book.firstSerial + n - 1).toString(), book.seriesNo, media, book.id, deposit.owner, ownerName(deposit), deposit.number,
        iban(deposit), bankOf(deposit), deposit.branchCode, amount, due.substring(0, 4) + "/" + due.substring(4, 6) + "/" + due.substring(6),
        description, reason, type ?: 1, "issued", holders(receivers, maxReceivers("issue")), issueDate = now())
    c.history += Hist(customer.nid, "issue", "", c.issueDate)
    cheques += c
    return c
}

/** Transfer to new receivers, or give back to the drawer; the caller must hold the cheque. */
fun Bank.transferCheque(call: Call): Any {
    val c = cheque(call.need("sayadId"))
    val who = actor(call.str("cif"))
    val h = c.holder()?.takeIf { it.nid == who } ?: fail(400, "این چک در دست شما نیست", "not-holder")
    if (c.locked || c.state !in setOf("registered", "issued")) fail(400, "این چک قابل انتقال نیست", "state-${c.state}")
    if (call.headers["signature"] != null || c.media == "digital") server.checkSignature(call, customer)
    val giveBack = call.bool("giveBack") == true || call.bool("isReturn") == true || call.bool("isTwoChq") == true || call.str("acceptTransfer") == "0"
    if (c.media == "digital" && (!giveBack || call.str("otp") != null)) checkOtp(customer.mobile, "cheque-" + c.sayadId, call.str("otp"))
    if (giveBack) {
        h.status = "returned"; h.date = now(); c.state = "returned"
        c.history += Hist(who, "return", call.str("description") ?: "", now())
    } else {
        if (call.str("description").isNullOrBlank()) fail(400, "شرح انتقال را وارد کنید", "description")
        val next = holders(call.arr("receivers"), maxReceivers("transfer"))
        if (next.any { it.nid == who }) fail(400, "انتقال به خود ممکن نیست", "self-transfer")
        h.status = "transferred"; h.date = now(); c.holders += next
        c.history += Hist(who, "transfer", call.str("description") ?: "", now())
    }
    return mapOf("code" to 200, "status" to "success", "message" to if (giveBack) "چک بازگشت داده شد" else "چک منتقل شد")
}

fun Router.chequeRoutes() {
    /** `type`: registerCheque (current deposits it may issue on), chequebook (current deposits), others (acceptCheque,
     *  inquiryCheque, transferCheque, chakad: every deposit a cheque can be cashed into); stamper = whom the customer acts for,
     *  companies = the others (owners of current deposits the customer signs for), whom the pichak screens offer beside the user. */
    get("{nid}/roles") { call ->
        val c = user(call.nid)
        val type = call.q("type").orEmpty()
        val current = myDeposits().filter { it.type.startsWith("current") && it.type != "current-without-cheque" }
        val shown = when (type) { "registerCheque" -> current.filter { "create" in it.permissions }; "chequebook", "" -> current; else -> myDeposits().filter { it.type != "loan" } }
        val companies = current.filter { it.owner != c.nid }.distinctBy { it.owner }.map { mapOf("cif" to it.cif, "cifType" to it.cifType, "name" to ownerName(it)) }
        mapOf("stamper" to listOf(mapOf("cif" to c.cif, "cifType" to "01", "name" to c.name)) + companies, "companies" to companies,
            "deposits" to shown.map { mapOf("number" to it.number, "permissions" to it.permissions, "name" to it.name, "type" to it.type, "cif" to it.cif) },
            "sheetCount" to settings.chequebookSheets)
    }

    get("{nid}/reasons") { call ->
        user(call.nid)
        mapOf("enable" to true, "minAmountLegal" to settings.minAmountLegal, "minAmountPersonal" to settings.minAmountPersonal, "reasons" to chequeReasons)
    }

    get("{nid}/customers/{customer}/name") { call ->
        val id = call.p("customer")
        when (id.length) {
            10 -> if (!Bank.nidValid(id)) fail(400, "کد ملی معتبر نیست", "nid-invalid")
            11, 12, 15 -> {}
            else -> fail(400, "شناسه گیرنده معتبر نیست", "id-invalid")
        }
        val p = people.firstOrNull { it.nid == id } ?: customer.takeIf { it.nid == id }?.let { Person(it.nid, it.name, shahabCode = it.shahabCode) }
            ?: fail(404, "شخصی با این شناسه یافت نشد", "customer-not-found")
        mapOf("name" to p.name, "shahabCode" to p.shahabCode)
    }

    // ---- own paper chequebooks and their notes (ChequeInquiryFragment, ChequeDetailsFragment, DepositedChequesFragment) ----

    get("{nid}/deposits/{deposit}/chequebooks") { call ->
        val d = mine(call.p("deposit"))
        if (!d.type.startsWith("current")) fail(400, "این سپرده جاری نیست", "not-current")
        mapOf("chequebooks" to chequebooks.filter { it.deposit == d.number }.map { b ->
            mapOf("count" to b.count, "start" to b.start, "info" to listOf(kv("تاریخ صدور", b.date), kv("از شماره", b.start.toString()),
                kv("تا شماره", (b.start + b.count - 1).toString()), kv("برگه‌های یادداشت‌شده", b.notes.size.toString())))
        })
    }

    get("{nid}/deposits/{deposit}/cheques/{cheque}/inquiry") { call ->
        val d = mine(call.p("deposit"))
        val no = call.p("cheque").toIntOrNull() ?: fail(400, "شماره چک معتبر نیست", "cheque-no")
        val b = chequebooks.firstOrNull { it.deposit == d.number && no in it.start until it.start + it.count } ?: fail(404, "چک $no در دسته‌چک‌های این سپرده نیست", "cheque-not-found")
        val note = b.notes.firstOrNull { it.s("number") == no.toString() }
        mapOf("info" to listOf(kv("شماره چک", no.toString()), kv("سپرده", d.number), kv("دسته‌چک", "${b.start} - ${b.start + b.count - 1}")),
            "amount" to note?.s("amount"), "destination" to note?.s("destination"), "date" to note?.s("date")?.filter(Char::isDigit), "comment" to note?.s("comment"))
    }

    post("{nid}/deposits/{deposit}/cheques/{cheque}") { call ->
        val d = mine(call.p("deposit"))
        val no = call.p("cheque").toIntOrNull() ?: fail(400, "شماره چک معتبر نیست", "cheque-no")
        val b = chequebooks.firstOrNull { it.deposit == d.number && no in it.start until it.start + it.count } ?: fail(404, "چک $no در دسته‌چک‌های این سپرده نیست", "cheque-not-found")
        listOf("amount", "destination", "date", "comment").forEach { call.need(it) }
        b.notes.removeIf { it.s("number") == no.toString() }
        b.notes += call.body.deepCopy().apply { addProperty("number", no.toString()); remove("info") }
        Raw(200)
    }

    get("{nid}/deposits/{deposit}/cheques/deposited") { call ->
        val d = mine(call.p("deposit"))
        val from = call.q("fromDate")?.filter { it.isDigit() }?.take(8); val to = call.q("toDate")?.filter { it.isDigit() }?.take(8)
        val items = depositedCheques.filter { val p = it.passDate.filter { c -> c.isDigit() }; it.deposit == d.number && (from.isNullOrEmpty() || p >= from) && (to.isNullOrEmpty() || p <= to) }
        mapOf("count" to items.size, "items" to items.drop(call.q("offset")?.toIntOrNull() ?: 0).map {
            mapOf("amount" to it.amount.toString(), "bankName" to it.bankName, "chequeSerial" to it.chequeSerial, "chequeSerie" to it.chequeSerie,
                "chequeType" to it.chequeType, "creationDate" to it.creationDate.filter(Char::isDigit), "orderBranchCode" to it.orderBranchCode,
                "passDate" to it.passDate.filter(Char::isDigit)) // yyyyMMdd, as the app formats them
        })
    }

    // ---- sayad chequebook requests (ChequeRequestStatusFragment, ChequeRequestSelectFragment) ----

    get("{nid}/cheques/sayad/chequebook/request/list") { call ->
        user(call.nid)
        sayadBooks.filter { b -> b.media == "digital" && myDeposits().any { it.number == b.deposit } }.onEach { approve(it) }.sortedByDescending { it.id }.map { sayadBookJson(it) }
    }

    get("{nid}/deposits/{deposit}/cheques/sayad/chequebook/request/inquiry") { call ->
        val d = mine(call.p("deposit"))
        val b = sayadBooks.lastOrNull { it.deposit == d.number } ?: fail(404, "درخواست دسته‌چکی برای این سپرده نیست", "no-request")
        approve(b); sayadBookJson(b)
    }

    get("{nid}/deposits/{deposit}/cheques/sayad/chequebook/request") { call ->
        val d = mine(call.p("deposit"))
        if (!d.type.startsWith("current") || d.type == "current-without-cheque") fail(400, "برای این سپرده دسته‌چک صادر نمی‌شود", "not-current")
        val reserved = sayadBooks.firstOrNull { it.deposit == d.number && it.status == "reserved" }
        if (sayadBooks.any { it.deposit == d.number && it.status == "applied" }) fail(400, "درخواست دیگری برای این سپرده در جریان است", "request-pending")
        if (cheques.any { it.deposit == d.number && it.state in setOf("bounced", "partially-bounced") }) fail(400, "به سبب چک برگشتی، دسته‌چک صادر نمی‌شود", "bounced")
        val b = reserved ?: run {
            val n = call.q("sheetCount") ?: fail(400, "تعداد برگه را انتخاب کنید", "sheet-count")
            if (n !in settings.chequebookSheets) fail(400, "تعداد برگه مجاز نیست", "sheet-count")
            SayadBook((sayadBooks.maxOfOrNull { it.id } ?: 0) + 1, d.number, now(), "", d.branchCode, d.branchName, sheetCount = n.toInt()).also { sayadBooks += it }
        }
        b.status = "applied"; b.trackID = ref(); b.lastUpdate = now(); b.requestDate = now()
        pending["book-${b.id}"] = JsonObject().apply { addProperty("at", nowMs()) }
        mapOf("trackID" to b.trackID, "status" to b.status)
    }
    pichakRoutes()
}

private fun Router.pichakRoutes() {
    /** A sheet before it is issued (PichakRegisterInquiryFragment): whose it is and what the issue form needs. */
    get("{nid}/pichak/sayad/{chequeNo}") { call ->
        val id = call.p("chequeNo")
        if (cheques.any { it.sayadId == id }) fail(400, "این چک پیش‌تر ثبت شده است", "already-issued")
        val (book, n) = sheet(id) ?: fail(404, "برگه چکی با شناسه $id یافت نشد", "sheet-not-found")
        val d = deposit(book.deposit)
        val chequer = (d.owner == customer.nid || customer.nid in d.signers) && d.signCount <= 1 // else its signers issue it by a payment request
        mapOf("bankName" to bankName(bankOf(d)), "bankCode" to bankOf(d), "serialNo" to (book.firstSerial + n - 1).toString(), "seriesNo" to book.seriesNo,
            "number" to d.number, "depositOwner" to ownerName(d), "sayadId" to id, "iban" to iban(d), "numberCifType" to d.cifType,
            "sayadInquiry" to listOf(kv("شناسه صیادی", id), kv("سپرده", d.number), kv("صاحب حساب", ownerName(d)), kv("سری / سریال", "${book.seriesNo}/${book.firstSerial + n - 1}")),
            "chequer" to chequer, "seriesAndSerialRequired" to (book.media == "paper"), "shahabCodeRequired" to false)
    }

    post("{nid}/deposits/{deposit}/pichak/issue") { call ->
        val d = mine(call.p("deposit"), "create")
        val x = call.obj("destination") ?: fail(400, "اطلاعات چک فرستاده نشد", "destination")
        val c = issueCheque(d, x.s("sayadId") ?: "", "paper", x.s("amount")?.let { money(it) }, x.s("dueDate"),
            x.getAsJsonArray("receivers")?.map { it.asJsonObject }.orEmpty(), x.s("description"), x.s("reasonCode"), x.s("chequeTypeCode")?.toIntOrNull(),
            x.s("serialNo"), x.s("seriesNo"))
        mapOf("status" to "success", "issueDate" to c.issueDate, "message" to "چک ${c.sayadId} ثبت شد")
    }

    /** `{deposit}` is a deposit of the customer, or the inquiry role (issuer, receiver, transfer) as the pichak screens send it. */
    post("{nid}/deposits/{deposit}/pichak/inquiry") { call ->
        if (call.p("deposit") in setOf("issuer", "receiver", "transfer")) return@post roleInquiry(call, call.p("deposit"))
        mine(call.p("deposit"))
        val c = cheque(call.need("sayadId"))
        val who = actor(call.str("cif"))
        if (c.holders.none { it.nid == who } && !drawerSide(c, who)) fail(400, "این چک به شما مربوط نیست", "not-related")
        chequeInquiry(c)
    }

    post("{nid}/pichak/inquiry/{state}") { call -> roleInquiry(call, call.p("state")) }

    post("{nid}/pichak/accept") { call ->
        val c = cheque(call.need("sayadId"))
        val who = actor(call.str("cif"))
        val h = c.holders.lastOrNull { it.nid == who && it.status == "pending" } ?: fail(400, "چکی در انتظار تأیید شما نیست", "not-pending")
        val accept = call.str("accept") == "1"
        if (!accept && call.str("acceptDescription").isNullOrBlank() && c.media == "paper") fail(400, "علت رد را وارد کنید", "reason")
        h.status = if (accept) "accepted" else "rejected"; h.date = now()
        c.history += Hist(who, if (accept) "accept" else "reject", call.str("acceptDescription") ?: "", now())
        if (c.holders.none { it.status == "pending" }) c.state = if (c.holders.any { it.status == "accepted" }) "registered" else "rejected"
        mapOf("message" to if (accept) "چک تأیید شد" else "چک رد شد")
    }

    post("{nid}/pichak/transfer") { call -> transferCheque(call) }

    /** Presents a cheque for cashing into a deposit (paid on its due date); bounceCheque asks for a bounce certificate if unpaid. */
    post("{nid}/pichak/lock") { call ->
        val c = cheque(call.need("sayadId"))
        if (c.holder()?.nid != customer.nid) fail(400, "این چک در دست شما نیست", "not-holder")
        if (c.state != "registered" || c.locked) fail(400, "این چک قابل وصول نیست", "state-${c.state}")
        val to = mine(call.need("destinationAccount"))
        c.locked = true; c.lockedTo = to.number
        c.history += Hist(customer.nid, "lock", to.number, now())
        settle(c)
        mapOf("message" to when (c.state) {
            "cashed" -> "مبلغ چک به سپرده ${to.number} واریز شد"
            "bounced" -> "موجودی صادرکننده کافی نبود؛ چک برگشت خورد"
            "partially-bounced" -> "بخشی از مبلغ (${c.paid}) واریز شد؛ چک برگشت خورد"
            else -> "چک برای وصول در سررسید ${c.dueDate} ثبت شد"
        })
    }

    post("{nid}/pichak/unlock") { call ->
        val c = cheque(call.need("sayadId"))
        if (c.holder()?.nid != customer.nid) fail(400, "این چک در دست شما نیست", "not-holder")
        settle(c)
        if (!c.locked) fail(400, "چک در جریان وصول نیست", "not-locked")
        c.locked = false; c.lockedTo = null
        c.history += Hist(customer.nid, "unlock", "", now())
        mapOf("message" to "درخواست وصول لغو شد")
    }

    /** Anyone's check of a cheque they were given: the sayad id, amount, due date and drawer's id must all match. */
    post("{nid}/pichak/public/inquiry") { call ->
        val c = cheque(call.need("sayadId"))
        if (call.str("amount")?.let { money(it) } != c.amount || call.str("dueDate")?.filter { it.isDigit() } != c.dueDate.filter { it.isDigit() } ||
            call.str("idCode") != c.drawer) fail(400, "اطلاعات واردشده با چک نمی‌خواند", "data-mismatch")
        val bounced = cheques.count { it.drawer == c.drawer && it.state in setOf("bounced", "partially-bounced") }
        mapOf("bankName" to bankName(c.bankCode), "bankCode" to c.bankCode, "number" to c.deposit, "serialNo" to c.serialNo, "seriesNo" to c.seriesNo,
            "sayadInquiry" to listOf(kv("وضعیت چک", STATE_FA[c.state]), kv("صادرکننده", c.drawerName), kv("چک‌های برگشتی صادرکننده", bounced.toString()),
                kv("وضعیت اعتباری", if (bounced == 0) "سفید" else "زرد")).map { it + ("valueArray" to null) })
    }

    get("{nid}/pichak/url") { call ->
        val c = user(call.nid)
        val t = Bank.uuid(); pending["pichak-web"] = JsonObject().apply { addProperty("t", t) }
        mapOf("redirectUrl" to "${server.url}/pichak/web?token=$t&nid=${c.nid}")
    }

    get("pichak/web", Guard.OPEN) { call ->
        if (call.q("token") != pending["pichak-web"]?.s("t")) fail(401, "نشانی منقضی شده است", "token")
        html("سامانه پیچک", "<table>" + cheques.filter { c -> drawerSide(c, customer.nid) || c.holders.any { it.nid == customer.nid } }.joinToString("") {
            "<tr><td>${it.sayadId}</td><td>${it.amount}</td><td>${it.dueDate}</td><td>${STATE_FA[it.state]}</td></tr>" } + "</table>")
    }
}

/** Inquiry as issuer, receiver (pending) or holder (transfer); the wrong role is refused. */
fun Bank.roleInquiry(call: Call, state: String): Any {
    val c = cheque(call.need("sayadId"))
    val who = actor(call.str("cif"))
    val ok = when (state) {
        "issuer" -> drawerSide(c, who)
        "receiver" -> c.holders.any { it.nid == who && it.status == "pending" } || c.holder()?.nid == who
        "transfer" -> c.holder()?.nid == who
        else -> fail(400, "نوع استعلام معتبر نیست", "inquiry-state")
    }
    if (!ok) fail(400, "استعلام این چک در این نقش ممکن نیست", "inquiry-role")
    return chequeInquiry(c)
}

/** The central bank approves an applied request a minute after it was made: it becomes active with its sheets. */
fun Bank.approve(b: SayadBook) {
    val at = pending["book-${b.id}"]?.s("at")?.toLong() ?: return
    if (b.status != "applied" || nowMs() - at < 60_000) return
    b.status = "active"; b.lastUpdate = now(); b.seriesNo = b.seriesNo.ifEmpty { (100000 + b.id).toString() }
    if (b.sayadPrefix.isEmpty()) b.sayadPrefix = (b.deposit.filter { it.isDigit() } + b.id.toString().padStart(3, '0')).takeLast(13).padStart(13, '1')
    pending.remove("book-${b.id}")
}
