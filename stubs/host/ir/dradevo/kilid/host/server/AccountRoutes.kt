package ir.dradevo.kilid.host.server

// Deposits, balances, owners and IBANs, preferences, limits, rules, statement, loans, closing, bills, favorites.

fun Bank.pendingCount(d: Deposit) = requests.count { it.deposit == d.number && !it.archived && it.status in setOf("created", "pending", "signed") }

/** common.domain.model.Account */
fun Bank.accountJson(d: Deposit) = mapOf(
    "number" to d.number, "name" to d.name, "type" to d.type, "balance" to d.balance.toString(), "color" to d.color,
    "cif_type" to d.cifType, "actions" to if (d.closable && d.type != "loan") listOf("close") else emptyList(),
    "count" to pendingCount(d), "cif" to d.cif, "order" to d.order, "default" to (customer.defaultDeposit == d.number),
    "permissions" to d.permissions, "personal" to d.personal, "deposit_name" to (personName(d.owner) ?: d.name)
)

fun Bank.isExternal(d: Deposit) = bankOf(d) != settings.bankCode

/** model.DepositOwner */
fun Bank.ownerJson(d: Deposit, payId: String? = null) = mapOf(
    "name" to ownerName(d), "deposit" to d.number, "iban" to iban(d), "showReason" to isExternal(d),
    "payId" to payId, "payIdRequired" to false, "bankName" to bankName(bankOf(d)), "bankCode" to bankOf(d)
)

/** A deposit named by number, IBAN (either form) or card; an IBAN with a good checksum that no directory knows is still refused. */
fun Bank.account(any: String): Deposit = findAccount(any) ?: when {
    Bank.ibanForm(any).let { it.startsWith("IR", true) && !Bank.ibanValid(it) } -> fail(400, "شماره شبا معتبر نیست", "iban-invalid")
    else -> fail(404, "حسابی با شماره $any یافت نشد", "account-not-found")
}

fun Bank.favoriteType(number: String) = when {
    number.startsWith("IR", true) -> "iban"
    number.length == 16 && number.all { it.isDigit() } -> "card"
    else -> "deposit"
}

fun Bank.favJson(f: Favorite) = mapOf("number" to f.number, "name" to f.name, "type" to f.type, "bank" to f.bank,
    "count" to requests.sumOf { r -> r.dests.count { it.number == f.number } }.toString())

private fun Bank.limit(d: Deposit, internal: Boolean): Map<String, String> {
    val max = if (internal) d.dailyInternal else d.dailyExternal
    val used = spentToday(d, internal)
    return mapOf("limitation" to max.toString(), "remaining" to (max - used).coerceAtLeast(0).toString(), "transferred" to used.toString(),
        "title" to if (internal) "سقف انتقال داخلی روزانه" else "سقف انتقال بین‌بانکی روزانه")
}

fun Bank.checkLimit(d: Deposit, amount: Long, internal: Boolean) {
    val max = if (internal) d.dailyInternal else d.dailyExternal
    if (spentToday(d, internal) + amount > max) fail(400, "مبلغ از سقف انتقال روزانه سپرده ${d.number} بیشتر است", "daily-limit")
}

fun Bank.statementJson(d: Deposit, limit: Int, offset: Int, from: String?, to: String?): Map<String, Any?> {
    fun day(s: String) = s.filter { it.isDigit() }.take(8)
    val rows = transactions.filter { it.deposit == d.number && (from.isNullOrBlank() || day(it.date) >= day(from)) && (to.isNullOrBlank() || day(it.date) <= day(to)) }.reversed()
    return mapOf("iban" to iban(d), "name" to d.name, "balance" to d.balance.toString(), "eBalance" to (d.balance - d.blocked).toString(),
        "aBalance" to (d.balance - d.blocked).toString(),
        "header" to listOf(kv("شماره سپرده", d.number), kv("شبا", iban(d)), kv("موجودی", d.balance.toString(), "amount")),
        "transactions" to rows.drop(offset).take(limit).map {
            mapOf("amount" to it.amount.toString(), "date" to it.date.filter { c -> c.isDigit() }, "balance" to it.balance.toString(), "description" to it.description,
                "refferenceNumber" to it.ref, "type" to if (it.amount < 0) "d" else "c")
        })
}

fun kv(key: String, value: String?, type: String? = null) = mapOf("key" to key, "value" to value, "type" to type)

/** common.domain.model.Loan; the details screen lists the number and name itself, then [details]. */
fun Bank.loanJson(l: Loan) = mapOf(
    "number" to l.number, "name" to l.name, "amount" to l.installment.toString(), "remainAmount" to l.remain.toString(),
    "details" to listOf(kv("مبلغ کل", l.total.toString(), "amount"), kv("مانده", l.remain.toString(), "amount"),
        kv("مبلغ قسط", l.installment.toString(), "amount"), kv("اقساط پرداخت‌شده", "${l.paidInstallments} از ${l.installments}"),
        kv("سررسید قسط بعد", l.nextDue), kv("نرخ سود", l.rate), kv("تاریخ شروع", l.start))
)

fun Router.accountRoutes() {
    get("{nid}/deposits") { call ->
        val types = call.qs("types")
        myDeposits().filter { types.isEmpty() || it.type in types }.sortedBy { it.order }.map { accountJson(it) }
    }

    get("{nid}/balance") { call ->
        val wanted = call.qs("deposits")
        myDeposits().filter { wanted.isEmpty() || it.number in wanted }.map { mapOf("number" to it.number, "balance" to it.balance.toString()) }
    }

    /** Owner of any account (number, IBAN, card or a customer's mobile, as DestinationAdapter3 sends it) — also the favorites' owner inquiry. */
    get("{nid}/deposits/{deposit}") { call -> ownerJson(resolveDest(call.p("deposit"))) }
    get("{nid}/cards/owner") { call -> ownerJson(account(call.q("card") ?: fail(400, "شماره کارت را وارد کنید", "card"))) }
    get("{nid}/iban/owner") { call ->
        val n = call.q("number") ?: fail(400, "شماره شبا یا سپرده را وارد کنید", "number")
        ownerJson(account(n))
    }

    post("{nid}/preferences/deposits") { call ->
        call.arr("deposits").forEach { p ->
            val d = mine(p.s("number") ?: "")
            p.s("name")?.takeIf { it.isNotBlank() }?.let { d.name = it }
            p.s("color")?.let { d.color = it }
        }
        mapOf("deposits" to myDeposits().map { accountJson(it) })
    }

    post("{nid}/preferences/default-deposit") { call ->
        val n = call.str("deposit") ?: call.str("number") ?: call.str("defaultDeposit") ?: call.body.entrySet().firstOrNull()?.value?.asString ?: fail(400, "سپرده را انتخاب کنید", "deposit")
        val d = mine(n)
        if (!d.personal) fail(400, "فقط سپرده شخصی می‌تواند پیش‌فرض باشد", "not-personal")
        customer.defaultDeposit = d.number
        mapOf("deposits" to myDeposits().map { accountJson(it) })
    }

    get("{nid}/deposits/{deposit}/limitations") { call ->
        val d = mine(call.p("deposit"), "read")
        mapOf("internal" to limit(d, true), "external" to limit(d, false))
    }

    /** The deposit's signing conditions (model.Condition): who must sign, up to which amount. */
    get("{nid}/deposits/{deposit}/rules") { call ->
        val d = mine(call.p("deposit"))
        val all = d.signCount >= d.signers.size
        fun who(n: String, required: Boolean) = mapOf("nid" to n, "first_name" to (personName(n) ?: n).substringBefore(' '), "last_name" to (personName(n) ?: "").substringAfter(' ', ""), "required" to required)
        listOf(mapOf("description" to "امضای درخواست‌های پرداخت", "limit" to d.dailyExternal, "condition_number" to 1,
            "requireds" to if (all) d.signers else emptyList(), "optionals" to if (all) emptyList() else d.signers,
            "optionals_count" to if (all) 0 else d.signCount, "stamper" to d.stamper?.let { who(it, true) })) +
            rules.filter { it.deposit == null || it.deposit == d.number }.mapIndexed { i, r ->
                mapOf("description" to r.title + ": " + r.description, "limit" to r.limit, "condition_number" to i + 2, "requireds" to emptyList<String>(), "optionals" to emptyList<String>(), "optionals_count" to 0)
            }
    }

    get("{nid}/deposits/{deposit}/statement") { call ->
        val d = mine(call.p("deposit"), "view")
        statementJson(d, call.q("limit")?.toIntOrNull() ?: 50, call.q("offset")?.toIntOrNull() ?: 0, call.q("fromDate"), call.q("toDate"))
    }

    get("{nid}/loans/{number}") { call ->
        user(call.nid)
        loanJson(loans.firstOrNull { it.number == call.p("number") } ?: fail(404, "تسهیلاتی با این شماره یافت نشد", "loan-not-found"))
    }

    // ---- closing ----

    post("{nid}/deposits/close/validate") { call ->
        val d = mine(call.need("number"))
        if (!d.closable) fail(400, "بستن این سپرده از راه همراه‌بانک ممکن نیست", "not-closable")
        if (pendingCount(d) > 0) fail(400, "این سپرده درخواست پرداخت باز دارد", "open-requests")
        if (d.blocked > 0) fail(400, "بخشی از موجودی این سپرده مسدود است", "blocked")
        mapOf("balance" to d.balance.toString(), "reasons" to closeReasons,
            "headers" to listOf(kv("شماره سپرده", d.number), kv("نوع سپرده", d.type), kv("موجودی", d.balance.toString(), "amount"), kv("شبا", iban(d))))
    }

    post("{nid}/deposits/close") { call ->
        val d = mine(call.need("depositNumber"))
        if (!d.closable) fail(400, "بستن این سپرده از راه همراه‌بانک ممکن نیست", "not-closable")
        val reason = call.need("reasonCode")
        if (closeReasons.isNotEmpty() && closeReasons.none { it.key == reason }) fail(400, "علت بستن سپرده معتبر نیست", "reason")
        if (d.balance > 0) {
            val to = mine(call.str("destinationDeposit") ?: fail(400, "سپرده مقصد مانده را انتخاب کنید", "destination"))
            if (to.number == d.number) fail(400, "سپرده مقصد نمی‌تواند همان سپرده باشد", "destination")
            move(d, to, d.balance, "انتقال مانده سپرده بسته‌شده ${d.number}")
        }
        d.status = "closed"
        if (customer.defaultDeposit == d.number) customer.defaultDeposit = null
        if (call.bool("keepDepositStatement") != true) transactions.removeAll { it.deposit == d.number }
        mapOf("message" to "سپرده ${d.number} بسته شد", "modal" to true)
    }

    // ---- bills ----

    get("{nid}/bill") { call ->
        user(call.nid)
        val b = bills.firstOrNull { it.billId == call.q("billId") && it.payId == call.q("payId") } ?: fail(404, "قبضی با این شناسه یافت نشد", "bill-not-found")
        mapOf("amount" to b.amount.toString(), "paid" to b.paid, "type" to b.type, "faType" to b.faType)
    }

    // ---- favorites ----

    get("{nid}/favorites") { call ->
        val search = call.q("search")?.trim()?.takeIf { it.isNotEmpty() }
        val type = call.q("type")?.takeIf { it.isNotEmpty() }
        val all = favorites.filter { (type == null || it.type == type) && (search == null || search in it.name || search in it.number) }
        val limit = call.q("limit")?.toIntOrNull()
        val page = call.q("page")?.toIntOrNull() ?: 0
        mapOf("favorites" to (if (limit == null) all else all.drop(page * limit).take(limit)).map { favJson(it) })
    }

    get("{nid}/favorites/number/{number}") { call ->
        favJson(favorites.firstOrNull { it.number == call.p("number") } ?: fail(404, "در فهرست منتخب نیست", "favorite-not-found"))
    }

    post("{nid}/favorites") { call ->
        val number = call.need("number").replace(" ", "")
        if (favorites.any { it.number == number }) fail(400, "این شماره در فهرست منتخب هست", "favorite-exists")
        val type = favoriteType(number)
        if (type == "iban" && !Bank.ibanValid(number)) fail(400, "شماره شبا معتبر نیست", "iban-invalid")
        val d = findAccount(number)
        favorites += Favorite(number, call.str("name")?.takeIf { it.isNotBlank() } ?: d?.let { ownerName(it) } ?: number, type,
            d?.let { bankName(bankOf(it)) } ?: if (type == "iban") bankName(number.substring(4, 7)) else "")
        mapOf("message" to "به فهرست منتخب افزوده شد")
    }

    post("{nid}/favorites/PATCH") { call ->
        val f = favorites.firstOrNull { it.number == call.need("number") } ?: fail(404, "در فهرست منتخب نیست", "favorite-not-found")
        f.name = call.need("name")
        mapOf("message" to "ذخیره شد")
    }

    post("{nid}/favorites/number/{number}/DELETE") { call ->
        if (!favorites.removeIf { it.number == call.p("number") }) fail(404, "در فهرست منتخب نیست", "favorite-not-found")
        mapOf("message" to "حذف شد")
    }
}
