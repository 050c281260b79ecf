/*
 * Holds the whole bank in memory as plain mutable objects that Gson fills from the data file, plus
 * lookups, balance moves and one-time codes that BankServer's handlers call while holding a lock
 * on this Bank. Unlike a real bank backend, nothing here is written back to disk, and a one-time
 * code is kept in a map for the server to read back instead of being delivered to a phone.
 */
package ir.dradevo.kilid.host.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.UUID

// The server's state. Gson fills these classes from the data file (every field has a default, so a
// missing key keeps it); handlers change them in place.

class Customer(
    var nid: String = "", var cif: String = "", var firstName: String = "", var lastName: String = "",
    var mobile: String = "", var avatar: String = "", var birthDate: String = "", var fatherName: String = "",
    var gender: String = "آقا", var email: String = "", var postalCode: String = "", var address: String = "",
    var phone: String = "", var enFirstName: String = "", var enLastName: String = "", var shahabCode: String = "",
    var stateCode: String = "", var cityCode: String = "", var job: String = "",
    /** the signature keys are active on a device (activation done) */
    var active: Boolean = true,
    var publicKey: String? = null, var trackingCode: String? = null, var defaultDeposit: String? = null,
    var webPassword: String? = null, var pushToken: String? = null, var invitationCode: String = "",
    /** chakad profile: not-registered, active, deactivated */
    var chakadStatus: String = "not-registered",
    var certificate: DigitalCert? = null, var certRevokeOrder: String? = null
) { val name get() = "$firstName $lastName" }

class DigitalCert(var pem: String = "", var created: String = "", var expires: String = "", var days: Int = 365, var deposit: String = "")

/** Another customer or company: receivers, signers, cheque holders. */
class Person(var nid: String = "", var name: String = "", var type: String = "individual", var shahabCode: String = "", var mobile: String = "")

class Deposit(
    var number: String = "", var owner: String = "", var name: String = "", var type: String = "current",
    var balance: Long = 0, var blocked: Long = 0, var color: String = "", var cif: String = "", var cifType: String = "01",
    var permissions: MutableList<String> = mutableListOf(), var personal: Boolean = true, var closable: Boolean = false,
    var status: String = "active", var order: Int = 0, var card: String? = null,
    /** national ids that sign its payment requests, and how many signatures a request needs */
    var signers: MutableList<String> = mutableListOf(), var signCount: Int = 1, var stamper: String? = null,
    var branchCode: String = "", var branchName: String = "", var dailyInternal: Long = 500_000_000, var dailyExternal: Long = 1_000_000_000,
    var bankCode: String? = null, var vip: Int = 0, var otpOnPay: Boolean = false,
    var cardCvv2: String? = null, var cardExp: String? = null, var cardActive: Boolean = true
)

class Txn(var deposit: String = "", var amount: Long = 0, var balance: Long = 0, var date: String = "", var description: String = "", var ref: String = "", var external: Boolean = false)

class Dest(
    var number: String = "", var name: String? = null, var amount: Long = 0, var description: String? = null,
    var transferType: String = "internal", var reasonCode: String? = null, var payId: String? = null,
    var state: String? = null, var ref: String? = null, var payDate: String? = null, var failure: String? = null,
    var order: Int = 0, var extra: JsonObject? = null
)

class Sign(var nid: String = "", var date: String = "", var action: String = "sign")
class Cer(var nid: String = "", var order: Int = 1)
class Hist(var nid: String = "", var action: String = "", var description: String = "", var date: String = "")

class PayReq(
    var id: String = "", var deposit: String = "", var name: String = "", var description: String = "", var note: String? = null,
    var status: String = "created", var doneStatus: String? = null, var created: String = "", var lastUpdate: String = "",
    var creator: String = "", var dests: MutableList<Dest> = mutableListOf(), var signs: MutableList<Sign> = mutableListOf(),
    var ceremonies: MutableList<Cer> = mutableListOf(), var history: MutableList<Hist> = mutableListOf(),
    var instantPayId: String? = null, var attachment: String? = null, var archived: Boolean = false,
    var receipt: String? = null, var addToFavorites: Boolean = false
) { val amount get() = dests.sumOf { it.amount } }

class Favorite(var number: String = "", var name: String = "", var type: String = "deposit", var bank: String = "")
class Bill(var billId: String = "", var payId: String = "", var amount: Long = 0, var type: String = "", var faType: String = "", var paid: Boolean = false)

/** A paper chequebook of an own current account (the chequebook-reminder notes live in it). */
class Chequebook(var id: Int = 0, var deposit: String = "", var start: Int = 0, var count: Int = 25, var date: String = "", var notes: MutableList<JsonObject> = mutableListOf())
class DepositedCheque(var deposit: String = "", var amount: Long = 0, var bankName: String = "", var chequeSerial: String = "", var chequeSerie: String = "", var chequeType: String = "", var creationDate: String = "", var orderBranchCode: String = "", var passDate: String = "")

/** A sayad chequebook request; once active its sheets carry sayad ids `sayadPrefix` + 3 digits. */
class SayadBook(
    var id: Int = 0, var deposit: String = "", var requestDate: String = "", var trackID: String = "", var branchCode: String = "",
    var branchName: String = "", var status: String = "applied", var lastUpdate: String = "", var sheetCount: Int = 10,
    var media: String = "digital", var sayadPrefix: String = "", var seriesNo: String = "", var firstSerial: Int = 1
)

class Holder(var nid: String = "", var name: String = "", var status: String = "pending", var date: String = "", var shahabId: String? = null)

/** A cheque registered in the central cheque system (paper "pichak" or digital "chakad"). */
class Cheque(
    var sayadId: String = "", var serialNo: String = "", var seriesNo: String = "", var media: String = "paper",
    var bookId: Int? = null, var drawer: String = "", var drawerName: String = "", var deposit: String = "", var iban: String = "",
    var bankCode: String = "", var branchCode: String = "", var amount: Long = 0, var dueDate: String = "",
    var description: String = "", var reason: String? = null, var chequeType: Int = 1,
    /** issued, registered, cashed, bounced, partially-bounced, voided */
    var state: String = "issued", var holders: MutableList<Holder> = mutableListOf(), var locked: Boolean = false,
    var lockedTo: String? = null, var guarantee: String = "none", var issueDate: String = "", var paid: Long = 0,
    var history: MutableList<Hist> = mutableListOf()
)

class Loan(var number: String = "", var name: String = "", var installment: Long = 0, var remain: Long = 0, var total: Long = 0, var installments: Int = 0, var paidInstallments: Int = 0, var nextDue: String = "", var rate: String = "", var start: String = "")
class Message(var id: Int = 0, var title: String = "", var text: String = "", var date: String = "", var read: Boolean = false)
class Document(
    var uuid: String = "", var id: Int = 0, var title: String = "", var description: String = "", var creator: String = "",
    var form: String = "", var attachment: String? = null, var createdDays: Int = 0, var validDays: Int = 7,
    var status: String = "pending", var signers: MutableList<String> = mutableListOf(), var signatures: MutableList<Sign> = mutableListOf(),
    var hidden: Boolean = false, var history: MutableList<Hist> = mutableListOf()
)
class KV(var key: String = "", var value: String = "")
class State(var code: String = "", var name: String = "", var cities: MutableList<KV> = mutableListOf())
class ServerCert(var id: String = "", var cn: String = "127.0.0.1", var validDays: Int = 365, var active: Boolean = true, var expired: Boolean = false)
/** A sign-in elsewhere (web banking) waiting for this phone's approval: pending, confirmed, rejected. */
class AuthReq(val uuid: String, val message: String, val details: String, val date: Long, val ttl: Int, var status: String = "pending")
class Rule(var title: String = "", var description: String = "", var deposit: String? = null, var limit: Long = 0)

class Settings(
    var bankCode: String = "062", var bankName: String = "", var otpLength: Int = 6, var otpTtl: Int = 120,
    var accessTtl: Long = 900, var refreshTtl: Long = 86_400, var requireToken: Boolean = false, var requireSignature: Boolean = true, var verifySignatures: Boolean = true,
    var otpAbove: Long = 100_000_000, var satnaAbove: Long = 1_500_000_000, var payaMax: Long = 1_500_000_000,
    var minAmountLegal: Long = 1_000_000_000, var minAmountPersonal: Long = 500_000_000, var chequebookSheets: MutableList<String> = mutableListOf("10", "25", "50"),
    var certificateWage: Long = 0
)

class Bank(
    var settings: Settings = Settings(),
    var customer: Customer = Customer(),
    var people: MutableList<Person> = mutableListOf(),
    var deposits: MutableList<Deposit> = mutableListOf(),
    var transactions: MutableList<Txn> = mutableListOf(),
    var requests: MutableList<PayReq> = mutableListOf(),
    var favorites: MutableList<Favorite> = mutableListOf(),
    var bills: MutableList<Bill> = mutableListOf(),
    var chequebooks: MutableList<Chequebook> = mutableListOf(),
    var depositedCheques: MutableList<DepositedCheque> = mutableListOf(),
    var sayadBooks: MutableList<SayadBook> = mutableListOf(),
    var cheques: MutableList<Cheque> = mutableListOf(),
    var loans: MutableList<Loan> = mutableListOf(),
    var messages: MutableList<Message> = mutableListOf(),
    var documents: MutableList<Document> = mutableListOf(),
    var rules: MutableList<Rule> = mutableListOf(),
    /** transfer reasons (configs), cheque reasons and account-closing reasons */
    var reasons: MutableList<KV> = mutableListOf(),
    var chequeReasons: MutableList<KV> = mutableListOf(),
    var closeReasons: MutableList<KV> = mutableListOf(),
    var revokeReasons: MutableList<KV> = mutableListOf(),
    var banks: MutableList<KV> = mutableListOf(),
    var states: MutableList<State> = mutableListOf(),
    var certs: MutableList<ServerCert> = mutableListOf(),
    /** the Configs body less what is computed (activeCerts, reasons, features.chakad, wage) */
    var configs: JsonObject = JsonObject(),
    var chakadEnabled: Boolean = true,
    /** the day the data file was written: on load every seeded date moves by the days since then */
    var dataDate: String? = null
) {
    // ---- run-time state (not in the data file) ----
    @Transient var clockOffset: Long = 0
    @Transient var otps: MutableMap<String, Otp> = HashMap()
    @Transient var pending: MutableMap<String, JsonObject> = HashMap()
    @Transient var avatars: MutableMap<String, ByteArray> = HashMap()
    @Transient var attachments: MutableMap<String, ByteArray> = HashMap()
    @Transient var latestOtp: Otp? = null
    @Transient var outgoing: MutableList<Txn> = ArrayList()
    @Transient var authRequests: MutableMap<String, AuthReq> = HashMap()
    @Transient lateinit var crypto: Crypto
    @Transient lateinit var server: BankServer

    class Otp(val code: String, val purpose: String, val expires: Long)

    // Unlike a real server clock, this time can be pushed forward through clockOffset
    // (BankServer.advanceClock). Token and code expiry and today's date then move without waiting.
    fun nowMs(): Long = System.currentTimeMillis() + clockOffset
    fun now(): String = jdate(nowMs(), true)
    fun today(): String = jdate(nowMs(), false)

    // ---- lookups ----

    /** The customer that `{nid}` names (national id, or the mobile number used as login id). */
    fun user(nid: String): Customer =
        if (nid == customer.nid || (customer.mobile.isNotEmpty() && phoneKey(nid) == phoneKey(customer.mobile))) customer
        else fail(404, "مشتری با این شناسه یافت نشد", "customer-not-found")

    fun personName(nid: String): String? =
        if (nid == customer.nid) customer.name else people.firstOrNull { it.nid == nid }?.name

    fun depositOrNull(number: String): Deposit? = deposits.firstOrNull { it.number == number && it.status != "closed" }
    fun deposit(number: String): Deposit = depositOrNull(number) ?: fail(404, "سپرده $number یافت نشد", "deposit-not-found")

    fun myDeposits(): List<Deposit> = deposits.filter { (it.owner == customer.nid || customer.nid in it.signers) && it.status != "closed" }

    /** One of the customer's deposits with the given permission ("read", "create", "sign", "execute", "view" ...). */
    fun mine(number: String, perm: String? = null): Deposit {
        val d = myDeposits().firstOrNull { it.number == number } ?: fail(404, "سپرده $number یافت نشد", "deposit-not-found")
        if (perm != null && perm !in d.permissions) fail(400, "دسترسی لازم برای این عملیات روی سپرده ${d.number} را ندارید", "permission-$perm")
        return d
    }

    fun bankOf(d: Deposit): String = d.bankCode ?: settings.bankCode
    fun iban(d: Deposit): String = ibanOf(bankOf(d), d.number)
    fun bankName(code: String): String = banks.firstOrNull { it.key == code }?.value ?: if (code == settings.bankCode) settings.bankName else ""

    /** A deposit of this bank named by deposit number, IBAN (either form) or card number. */
    fun findAccount(any: String): Deposit? {
        val s = ibanForm(any.replace(" ", "").replace("-", ""))
        return when {
            s.startsWith("IR", true) -> deposits.firstOrNull { iban(it).equals(s, true) }
            s.length == 16 && s.all { it.isDigit() } -> deposits.firstOrNull { it.card == s }
            else -> depositOrNull(s)
        }?.takeIf { it.status != "closed" }
    }

    fun ownerName(d: Deposit): String = personName(d.owner) ?: d.name

    // ---- money ----

    fun ref(): String = (100_000_000L + rnd.nextInt(899_999_999)).toString()

    /** Takes [amount] from [from] and, when the destination is a deposit of this bank, puts it there; both statements get a line. */
    fun move(from: Deposit, to: Deposit?, amount: Long, description: String, ref: String = ref(), external: String? = null) {
        if (amount <= 0) fail(400, "مبلغ نامعتبر است", "amount")
        if (from.balance - from.blocked < amount) fail(400, "موجودی سپرده ${from.number} کافی نیست", "insufficient-balance")
        from.balance -= amount
        transactions += Txn(from.number, -amount, from.balance, now(), description, ref)
        // When the destination is not a deposit of this bank, the money is only recorded in the
        // in-memory outgoing list with balance 0, and no interbank clearing is reached. spentToday
        // later uses those refs to tell external spending from internal.
        if (to != null) {
            to.balance += amount
            transactions += Txn(to.number, amount, to.balance, now(), description, ref)
        } else outgoing += Txn(external ?: "", amount, 0, now(), description, ref, true)
    }

    /** What left [d] today, to this bank's deposits (internal) or elsewhere (external). */
    fun spentToday(d: Deposit, internal: Boolean): Long {
        val day = today()
        val refsOut = outgoing.map { it.ref }.toSet()
        return transactions.filter { it.deposit == d.number && it.amount < 0 && it.date.startsWith(day) && (it.ref in refsOut) != internal }.sumOf { -it.amount }
    }

    // ---- one-time codes ----

    fun sendOtp(phone: String, purpose: String): Otp {
        val code = (1..settings.otpLength).map { rnd.nextInt(10) }.joinToString("")
        // No SMS is sent here. The code only goes into otps under the normalised phone key and
        // into latestOtp, where BankServer.lastOtp reads it back.
        return Otp(code, purpose, nowMs() + settings.otpTtl * 1000L).also { otps[phoneKey(phone)] = it; latestOtp = it }
    }

    fun checkOtp(phone: String, purpose: String, code: String?) {
        val o = otps[phoneKey(phone)]
        if (code.isNullOrBlank()) fail(400, "رمز یکبار مصرف را وارد کنید", "otp-required")
        if (o == null || o.purpose != purpose || o.code != code.trim()) fail(400, "رمز یکبار مصرف اشتباه است", "otp-wrong")
        if (o.expires < nowMs()) fail(400, "رمز یکبار مصرف منقضی شده است", "otp-expired")
        otps.remove(phoneKey(phone))
    }

    fun lastOtp(phone: String): String? = otps[phoneKey(phone)]?.code

    companion object {
        val rnd = SecureRandom()
        fun uuid(): String = UUID.randomUUID().toString()

        /** 0912..., +98912..., 98912... and 912... all name the same phone. */
        fun phoneKey(p: String): String = p.filter { it.isDigit() }.removePrefix("98").removePrefix("0").let { "0$it" }

        fun ibanOf(bankCode: String, number: String): String {
            val bban = bankCode.padStart(3, '0') + number.filter { it.isDigit() }.padStart(19, '0')
            return "IR%02d%s".format(98 - mod97(bban + "182700"), bban)
        }

        /** An IBAN as the bank writes it (IR...); the app may send only its 24 digits (FormatUtils.isIbanNumber). */
        fun ibanForm(n: String): String = if (n.length == 24 && n.all { it.isDigit() }) "IR$n" else n

        fun ibanValid(iban: String): Boolean {
            val s = iban.replace(" ", "").uppercase()
            return s.length == 26 && s.startsWith("IR") && s.drop(2).all { it.isDigit() } && mod97(s.substring(4) + "1827" + s.substring(2, 4)) == 1
        }

        private fun mod97(digits: String) = digits.fold(0) { r, c -> (r * 10 + (c - '0')) % 97 }

        /** The Iranian national-code checksum. */
        fun nidValid(n: String): Boolean {
            if (!n.matches(Regex("\\d{10}")) || n.toSet().size == 1) return false
            val r = (0..8).sumOf { (n[it] - '0') * (10 - it) } % 11
            val c = n[9] - '0'
            return if (r < 2) c == r else c == 11 - r
        }

        private val TEHRAN = ZoneId.of("Asia/Tehran")
        private val JDATE = Regex("(\\d{4})/(\\d{2})/(\\d{2})( \\d{2}:\\d{2})?")

        /** The Gregorian epoch day of a Solar Hijri date "1403/09/24[ hh:mm]". */
        fun epochDay(s: String): Long? {
            val m = JDATE.matchEntire(s) ?: return null
            val jy = m.groupValues[1].toInt() + 1595; val jm = m.groupValues[2].toInt(); val jd = m.groupValues[3].toInt()
            var days = -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + jd + if (jm < 7) (jm - 1) * 31 else (jm - 7) * 30 + 186
            var gy = 400 * (days / 146097); days %= 146097
            if (days > 36524) { days--; gy += 100 * (days / 36524); days %= 36524; if (days >= 365) days++ }
            gy += 4 * (days / 1461); days %= 1461
            if (days > 365) { gy += (days - 1) / 365; days = (days - 1) % 365 }
            return LocalDate.of(gy, 1, 1).plusDays(days.toLong()).toEpochDay()
        }

        /** Moves every Solar Hijri date in [e] (birth dates excepted) by [days]. */
        fun shiftDates(e: JsonElement, days: Long) {
            if (e.isJsonArray) e.asJsonArray.let { a -> for (i in 0 until a.size()) { a[i].asStringOrNull()?.let { shifted(it, days) }?.let { a.set(i, JsonPrimitive(it)) } ?: shiftDates(a[i], days) } }
            if (e.isJsonObject) for ((k, v) in e.asJsonObject.entrySet().toList()) {
                val moved = v.asStringOrNull()?.takeIf { k != "birthDate" }?.let { shifted(it, days) }
                if (moved != null) e.asJsonObject.addProperty(k, moved) else shiftDates(v, days)
            }
        }

        private fun JsonElement.asStringOrNull() = if (isJsonPrimitive && asJsonPrimitive.isString) asString else null

        private fun shifted(s: String, days: Long): String? {
            val day = epochDay(s) ?: return null
            val time = s.substringAfter(' ', "00:00").split(':')
            val ms = LocalDate.ofEpochDay(day + days).atTime(time[0].toInt(), time[1].toInt()).atZone(TEHRAN).toInstant().toEpochMilli()
            return jdate(ms, ' ' in s)
        }

        fun todayEpochDay(): Long = LocalDate.now(TEHRAN).toEpochDay()

        /** Solar Hijri date of an instant, "1403/09/24" or "1403/09/24 10:15". */
        fun jdate(ms: Long, time: Boolean): String {
            val t = LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), TEHRAN)
            val gm = t.monthValue
            val gy2 = if (gm > 2) t.year + 1 else t.year
            val gdm = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
            var days = 355666 + 365 * t.year + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + t.dayOfMonth + gdm[gm - 1]
            var jy = -1595 + 33 * (days / 12053); days %= 12053
            jy += 4 * (days / 1461); days %= 1461
            if (days > 365) { jy += (days - 1) / 365; days = (days - 1) % 365 }
            val jm = if (days < 186) 1 + days / 31 else 7 + (days - 186) / 30
            val jd = 1 + if (days < 186) days % 31 else (days - 186) % 30
            val d = "%04d/%02d/%02d".format(jy, jm, jd)
            return if (time) d + " %02d:%02d".format(t.hour, t.minute) else d
        }
    }
}
