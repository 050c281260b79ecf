/*
 * Adapts a remote API to the favorites data source: suspend methods wrap a single request in a
 * flow or in callAsFlow, while the callback methods enqueue Retrofit calls and pass the response
 * body or error to an IntegerCallback. Most requests take the national id from UserInfo.
 * searchPage and loadItem record their calls in a shared list.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.Favorite
import ir.dradevo.kilid.model.Favorites
import ir.dradevo.kilid.model.body.CreateFavoriteBody
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.Response

class FavoriteRemoteDataSource(private val api: ChequeService2, private val restClient: PaymentRestClient) :
    FavoriteDataSource {

    /**
     * searchPage and loadItem each append the call they enqueue; fetchPage does not.
     */
    private val calls: MutableList<Call<*>> = ArrayList()

    /**
     * The request runs only when the flow is collected, so r must be non-null at that point, not
     * when this method returns.
     */
    override suspend fun streamItems(r: String?): Any? = flow { emit(safeApiCall { api.getDeposit(nationalId = UserInfo.getNationalId(), depositNumber = r!!) }) }

    override suspend fun fetchDetail(p: String?): Any = callAsFlow { api.deleteFavoriteByNumber(nationalId = UserInfo.getNationalId(), number = p!!) }

    override suspend fun streamFavorites(): Any? = flow { emit(safeApiCall { (api.getFavorites(nid = UserInfo.getNationalId())) }) }

    override suspend fun createFavorite(r: CreateFavoriteBody?): Any? = flow { emit(safeApiCall {  api.createFavorite(nationalId = UserInfo.getNationalId(), request = r!!)}) }

    override suspend fun postFavorite(p: CreateFavoriteBody?): Any? = callAsFlow { api.updateFavorite(nationalId = UserInfo.getNationalId(), createFavoriteBody = p!!) }

    /**
     * Unlike the other methods, the national id comes from r instead of UserInfo; both r and s
     * must be non-null.
     */
    override suspend fun fetchPair(r: String?, s: String?): Any? = flow {
        emit(safeApiCall { api.getDailyTransferLimit(nationalId = r!!, depositNumber = s!!) })
    }

    override fun fetchPage(
        s: String?,
        size: Int,
        number: Int,
        bankCode: String?,
        accountNumber: String?,
        callback: IntegerCallback<Any?>
    ) {
        restClient.getFavoritePage(UserInfo.getNationalId(), s, size, number, bankCode, accountNumber).enqueue(object : BaseRestCallback<Favorites>() {
            override fun onError(e: ResponseError) {
                callback.onError(e)
            }

            override fun onSuccess(response: Response<*>) {
                callback.onSuccess(response.body())
            }
        })
    }

    override fun searchPage(s: String?, page: Int, iban: String?, sh: String?, callback: IntegerCallback<Any?>): Call<*> {
        // A non-null iban selects searchFavorites, which also receives sh; otherwise getFavorites
        // runs and sh is ignored. Page size is fixed at 20 in both cases.
        val call = when {
            iban != null -> restClient.searchFavorites(UserInfo.getNationalId(), s, 20, page, iban, sh)
            else -> restClient.getFavorites(UserInfo.getNationalId(), s, 20, page)
        }
        calls.add(call)
        call.enqueue(object : BaseRestCallback<Favorites>() {
            override fun onError(e: ResponseError?) {
                callback.onError(e)
            }

            override fun onSuccess(response: Response<*>) {
                callback.onSuccess(response.body())
            }
        })
        return call
    }

    /**
     * A null callback is dereferenced only inside the handlers, so it fails when the response
     * arrives, not here.
     */
    override fun loadItem(number: String?, callback: IntegerCallback<Any?>?) {
        val call = restClient.getFavoriteItem(UserInfo.getNationalId(), number)
        calls.add(call)
        call.enqueue(object : BaseRestCallback<Favorite>() {
            override fun onError(e: ResponseError) {
                callback!!.onError(e)
            }

            override fun onSuccess(response: Response<*>) {
                callback!!.onSuccess(response.body())
            }
        })
    }
}
