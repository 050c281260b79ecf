/*
 * Step helpers that take a new user to the national code form and send it. registerByNationalCode
 * goes on through the fingerprint and the SMS code to key registration.
 */
package ir.dradevo.kilid.presentation.ui.fragment.authenticate

import ir.dradevo.kilid.host.Driver

/** A new user: the install-source warning, the intro skipped, the national code sent after the fingerprint. */
internal fun Driver.submitNationalCode(nid: String = "0060523311") {
    start("new")
    // The wait lets the intro settle before skipText is tapped, and the code is typed only on the
    // form it reaches.
    listOf("tap Confirm", "swipe left", "swipe left", "wait 1500", "tap skipText", "type nationalCodeInput $nid", "tap nextButton").forEach(::run)
}

/** [submitNationalCode], then the fingerprint and the bank's SMS code. */
internal fun Driver.registerByNationalCode() {
    submitNationalCode()
    run("biometric ok")
    run("otp")
    run("tap verifyButton")
    // The wait lets key registration and the bank's check finish before callers assert.
    run("wait 3000")
}
