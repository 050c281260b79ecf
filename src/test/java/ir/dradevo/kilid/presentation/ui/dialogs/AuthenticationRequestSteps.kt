/*
 * Holds Driver extensions shared by the sign-in request tests. They enter with notifications
 * allowed, have the server emit a request and open it from its notification, and read the
 * request's status back from the server's bank under its lock.
 */
package ir.dradevo.kilid.presentation.ui.dialogs

import ir.dradevo.kilid.host.Driver
import org.json.JSONObject
import org.junit.Assert.assertTrue

/** A user who allows notifications when the app asks enters the app. */
internal fun Driver.enterWithNotifications() = start().enter().run("permission allow")

/** A web sign-in asks the bank; its push arrives and the user taps the notification; returns the request's id. */
internal fun Driver.openPushedRequest(): String {
    // The push is a JSON string. Its title picks the notification to tap, and its uuid keys the
    // bank's authRequests map.
    val push = server!!.authRequest()
    run("push $push")
    run("notification ${JSONObject(push).getString("title")}")
    run("wait 1000")
    val request = JSONObject(push)
    // The dialog must show the request's message, details and accept title before it counts as
    // opened.
    assertTrue(texts().containsAll(listOf(request.getString("message"), request.getString("details"), request.getString("acceptTitle"))))
    return request.getString("uuid")
}

/** The bank's status of sign-in request [uuid]. */
internal fun Driver.authRequestStatus(uuid: String) = synchronized(server!!.bank) { server!!.bank.authRequests[uuid]!!.status }
