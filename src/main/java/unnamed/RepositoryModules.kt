/*
 * Builds the Koin module once as a private value, and getModule hands out that same instance.
 * Every binding is a single, so each type is created the first time it is requested and shared
 * after that.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Koin module of the repositories no other module binds: the authentication repository over the
 * bank API, the callback repository of the user, activation and pichak calls (ApiRepository, also
 * injected as UserRepository, SmsRepository, PichakRepository and AuthenticationRepository), the
 * older REST interfaces PaymentRestClient carries (KilidApi, ApiService), the token and challenge
 * APIs on the main Retrofit, the certificate client, the configs source and the old cartable's
 * data source.
 */
object RepositoryModules {

    private val module: Module = module {
        single { AuthRepository(get(), get()) }
        // ApiRepository wraps the shared PaymentRestClient. It and the two older interfaces below
        // therefore all reach one client instance.
        single<ApiRepository> { RetrofitApiRepository(get<PaymentRestClient>()) }
        // PaymentRestClient extends both older interfaces; the screens inject them by these names
        single<KilidApi> { get<PaymentRestClient>() }
        single<ApiService> { get<PaymentRestClient>() }
        // Both APIs are created from the Retrofit bound under the name main_retrofit. Without a
        // binding of that name, resolution fails when the API is first requested.
        single { get<Retrofit>(named("main_retrofit")).create(TokenApi::class.java) }
        single { get<Retrofit>(named("main_retrofit")).create(ChallengeApi::class.java) }
        single { PaymentRestClientBase(get()) }
        single { ConfigDataSource(get()) }
        single { CartableDataSource(get<ChequeService2>()) }
    }

    @JvmStatic
    fun getModule(): Module = module
}
