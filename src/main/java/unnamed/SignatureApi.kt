/*
 * A Retrofit suspend call that posts one SignatureRequest as the JSON body and returns nothing to
 * the caller.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.POST

/** The logger API ("logger_retrofit"): LogReporter sends signing events there. */
interface SignatureApi {

    @POST("logs")
    suspend fun send(@Body request: SignatureRequest)
}
