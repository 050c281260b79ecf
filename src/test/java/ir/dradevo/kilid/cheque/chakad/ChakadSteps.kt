/*
 * Shared steps of the chakad tests, built on the Driver's run and step commands. waitFor polls the
 * visible texts, and tapWhenShown waits and then taps. The larger steps chain these through the
 * app's screens, and operate starts where enterChakad leaves the app.
 */
package ir.dradevo.kilid.cheque.chakad

import ir.dradevo.kilid.cheque.chakad.selectaccountforwage.SelectAccountWageFragment
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.host.server.Bank

/** Waits (the stand-in answers on other threads) until a visible text contains [text], then taps it. */
internal fun Driver.tapWhenShown(text: String) {
    waitFor(text)
    run("tap $text")
}

/** Waits up to 20 s until a visible text contains [text]. */
internal fun Driver.waitFor(text: String) {
    var n = 0
    // n++ < 40 compares before it increments, so at most 40 waits of 500 ms run. When the text
    // never shows, the loop just ends, and the caller's next tap or assertion is what fails.
    while (n++ < 40 && texts().none { it.contains(text) }) step("wait 500")
}

/** From the start through home -> cheque services -> digital cheque; [seed] changes the stand-in first. */
internal fun Driver.enterChakad(seed: Bank.() -> Unit = {}) {
    // The seed runs inside start's block on the server's bank, and server!! throws when no server
    // exists.
    start { server!!.bank.seed() }
    enter()
    tapWhenShown("Services")
    tapWhenShown("خدمات چک")
    tapWhenShown("Chekad service digital cheque")
    step("wait 1000")
}

/** Opens the item sheet of the selector [selector] (its overlay view takes the tap) and picks [item]. */
internal fun Driver.pick(selector: String, item: String) {
    run("tap $selector")
    step("wait 500")
    tapWhenShown(item)
}

/**
 * Obtaining the digital certificate as the user does it, from the start with the bank holding no certificate for the customer ([seed] changes the
 * stand-in further): chakad -> "electronic certificate" -> the wage screen when the bank charges a wage (the default
 * account, next) -> the form the bank pre-fills (gender too) -> a refused submit -> province and city picked, job
 * title typed -> submit. The app makes its chakad key pair (KeyManager, alias "chakad"), sends a CSR for it and keeps
 * the issued certificate (UserStatusStore); the TBS signing of the profile, issuing and revoking (SignatureServiceUseCase) then uses that
 * key. Ends on the certificate screen (DigitalCertificateResultFragment); `tap backBtn` goes on to the chakad screen.
 */
internal fun Driver.obtainCertificate(seed: Bank.() -> Unit = {}) {
    // The certificate is cleared before the caller's seed runs, so a seed can still give the
    // customer one.
    enterChakad { customer.certificate = null; seed() }
    run("tap electronicCertificateTv")
    // The wage screen is optional, so the step branches on the current screen instead of waiting
    // for a text.
    if (screen is SelectAccountWageFragment) {
        run("tap accountText")
        tapWhenShown(server!!.bank.customer.defaultDeposit!!)
        run("tap nextBtn")
    }
    waitFor(server!!.bank.customer.enFirstName)
    run("tap submitButton") // refused: no province, city or job title yet; the error lines lengthen the form
    pick("stateSelector", "تهران")
    pick("citySelector", "تهران")
    run("type jobTitleInput ${server!!.bank.customer.job}")
    run("tap submitButton")
    waitFor("Certificate expire date")
}

/** From the chakad screen: the cartable, cheque [sayadId] searched, its [operation] picked, its inquiry (showing [amount]) confirmed. */
internal fun Driver.operate(sayadId: String, operation: String, amount: String) {
    run("tap cartableBtn")
    // Waiting for this id to appear means the cartable list has loaded before the search is typed.
    waitFor("1402012345670001")
    run("type search_text $sayadId")
    run("tap chequeOperationsBtn")
    run("tap $operation")
    // The amount appears only once the inquiry has answered, so the submit tap lands on a loaded
    // form.
    waitFor(amount)
    run("tap btnSubmit")
}
