package ir.dradevo.kilid.cheque.chakad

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
    while (n++ < 40 && texts().none { it.contains(text) }) step("wait 500")
}

/** From the start through home -> cheque services -> digital cheque; [seed] changes the stand-in first. */
internal fun Driver.enterChakad(seed: Bank.() -> Unit = {}) {
    start { server!!.bank.seed() }
    enter()
    tapWhenShown("Services")
    tapWhenShown("خدمات چک")
    tapWhenShown("Chekad service digital cheque")
    step("wait 1000")
}
