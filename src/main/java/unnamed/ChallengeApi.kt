/*
 * Retrofit declares the GET call on the nid path segment. The default requestChallenge fills that
 * segment from UserInfo and enqueues the call, so the answer arrives on the callback
 * asynchronously.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.model.Challenge
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/** The signing challenge the web-banking screen signs before it opens the signed-in pages. */
interface ChallengeApi {

    @GET("{nid}/challenge")
    fun challenge(@Path("nid") nationalId: String?): Call<Challenge>

    /** Requests a challenge for the current customer. */
    fun requestChallenge(callback: BaseRestCallback<Challenge>) {
        challenge(UserInfo.nationalId).enqueue(callback)
    }
}
