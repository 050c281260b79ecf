/*
 * Declares the favorite-deposit operations a caller can run against the server, half as suspend
 * calls returning flows typed only as Any, half as callback calls.
 */
package unnamed

import ir.dradevo.kilid.model.body.CreateFavoriteBody
import retrofit2.Call

/**
 * The user's favourite deposits on the bank API (FavoriteRemoteDataSource). The suspend calls
 * return cold flows of one result each: safeApiCall results (DepositResult) for [streamItems]
 * (the owner of a deposit number), [streamFavorites], [createFavorite] and [fetchPair] (the daily
 * transfer limit of a deposit), callAsFlow states (ViewState) for [fetchDetail] (delete by number)
 * and [postFavorite] (edit). The callback calls page through the favourites.
 */
interface FavoriteDataSource {

    /**
     * Results come typed as Any or Any?, so each caller casts to the flow it expects.
     */
    suspend fun streamItems(r: String?): Any?

    suspend fun fetchDetail(p: String?): Any

    suspend fun streamFavorites(): Any?

    suspend fun createFavorite(r: CreateFavoriteBody?): Any?

    suspend fun postFavorite(p: CreateFavoriteBody?): Any?

    suspend fun fetchPair(r: String?, s: String?): Any?

    fun fetchPage(
        s: String?,
        size: Int,
        number: Int,
        bankCode: String?,
        accountNumber: String?,
        callback: IntegerCallback<Any?>
    )

    /**
     * Unlike fetchPage it hands back the Retrofit Call, so the caller can cancel the search in
     * flight.
     */
    fun searchPage(s: String?, page: Int, iban: String?, sh: String?, callback: IntegerCallback<Any?>): Call<*>

    fun loadItem(number: String?, callback: IntegerCallback<Any?>?)
}
