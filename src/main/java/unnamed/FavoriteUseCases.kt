/*
 * Wraps the favorites endpoints in a repository and turns each call into a one-shot cold flow for
 * the screens. DepositRepositoryImpl reads the user's national id at call time and sends it with
 * each request; the use cases run the repository inside ApiResponseUtils, which turns responses
 * and failures into DepositResult or ViewState, and the edit case maps that further to UiState.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.model.DepositOwner
import ir.dradevo.kilid.model.FavoriteList
import ir.dradevo.kilid.model.body.CreateFavoriteBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.java.KoinJavaComponent
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * The user's favorite deposits at the bank ({nid}/favorites ...) and the owner inquiry of a deposit
 * number, as the favorites screens use them.
 */
interface DepositRepository {

    suspend fun getFavorites(): Response<FavoriteList>

    suspend fun createFavorite(body: CreateFavoriteBody): Response<ServerResponse>

    suspend fun updateFavorite(body: CreateFavoriteBody): Response<ServerResponse>

    fun deleteFavorite(number: String): retrofit2.Call<ServerResponse>

    suspend fun getDepositOwner(deposit: String): Response<DepositOwner>
}

class DepositRepositoryImpl(private val restClient: PaymentRestClient) : DepositRepository {

    /**
     * Fetched from Koin on first use, so the service must be registered before any call, not when
     * this class is built.
     */
    private val api: ChequeService2 by lazy { KoinJavaComponent.get(ChequeService2::class.java) }

    /**
     * Read on every call, so requests follow the current user; with no id stored the path gets an
     * empty string.
     */
    private val nationalId: String
        get() = UserInfo.nationalId ?: ""

    override suspend fun getFavorites(): Response<FavoriteList> = api.getFavorites(nationalId)

    override suspend fun createFavorite(body: CreateFavoriteBody): Response<ServerResponse> =
        api.createFavorite(nationalId, body)

    /**
     * The service returns a Call here, so awaitResponse suspends until it completes and throws if
     * the request itself fails.
     */
    override suspend fun updateFavorite(body: CreateFavoriteBody): Response<ServerResponse> =
        api.updateFavorite(nationalId, body).awaitResponse()

    /**
     * Not executed here; the Call goes back to the caller, and the delete use case hands it to
     * callAsFlow.
     */
    override fun deleteFavorite(number: String): retrofit2.Call<ServerResponse> =
        api.deleteFavoriteByNumber(nationalId, number)

    override suspend fun getDepositOwner(deposit: String): Response<DepositOwner> =
        api.getDeposit(nationalId, deposit)
}

/** The favorites list, one DepositResult (Success carries the FavoriteList). */
class GetFavoriteDepositUseCase(private val repository: DepositRepository) {

    /**
     * Cold: the request is made on each collect, not when invoke returns.
     */
    suspend operator fun invoke(): Flow<DepositResult> = flow {
        emit(ApiResponseUtils.safeApiCall { repository.getFavorites() })
    }
}

/** Deletes the favorite with this number; one ViewState from the call. */
class DeleteFavoriteDepositUseCase(private val repository: DepositRepository) {

    suspend operator fun invoke(number: String): Flow<ViewState> =
        ApiResponseUtils.callAsFlow { repository.deleteFavorite(number) }
}

/** Renames a favorite (number and new title); one UiState: Success, or Error with the bank's message. */
class EditFavoriteDepositUseCase(private val repository: DepositRepository) {

    suspend fun execute(body: CreateFavoriteBody): Flow<UiState> = flow {
        // Error copies cause, message and modal from the bank's error body, any of which may be
        // null; Failure's value becomes the message alone.
        emit(
            when (val result = ApiResponseUtils.safeApiCall { repository.updateFavorite(body) }) {
                is DepositResult.Success -> UiState.Success(result.data)
                is DepositResult.Error -> UiState.Error(
                    cause = result.value?.cause,
                    message = result.value?.message,
                    modal = result.value?.modal
                )
                is DepositResult.Failure -> UiState.Error(message = result.value)
            }
        )
    }
}

/** Adds a favorite (number and title). */
class AddFavoriteDepositUseCase(private val repository: DepositRepository) {

    suspend fun execute(body: CreateFavoriteBody): Flow<DepositResult> = flow {
        emit(ApiResponseUtils.safeApiCall { repository.createFavorite(body) })
    }
}

/** The owner of a deposit number (a new favorite's suggested title); Success carries a DepositOwner. */
class InquireDepositUseCase(private val repository: DepositRepository) {

    suspend fun execute(deposit: String?): Flow<DepositResult> = flow {
        // A null deposit is sent as an empty string rather than rejected here.
        emit(ApiResponseUtils.safeApiCall { repository.getDepositOwner(deposit ?: "") })
    }
}
