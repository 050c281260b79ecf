/*
 * Step helpers that bring a Driver to the account list or the services tab, shared by tests in
 * this package.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import ir.dradevo.kilid.host.Driver

/** From the start to the account list, the first deposit holding [balance] at the bank. */
internal fun Driver.toAccounts(balance: Long = 850_000_000) {
    // The block given to start sets the bank's deposit balance before enter, so the list first
    // loads the chosen amount. first throws if no deposit has that number.
    start { server!!.bank.deposits.first { it.number == "0201234567001" }.balance = balance }
    enter()
    run("wait 3000")
}

/** The deposit numbers the account list shows, in order. */
internal fun Driver.accountNumbers() = texts().filter { it.matches(Regex("\\d{13}")) }

/** From the start to the services showcase tab. */
internal fun Driver.toServices() {
    start()
    enter()
    // The wait lets the home screen's calls finish before the Services tab is tapped.
    listOf("wait 3000", "tap Services").forEach(::run)
}
