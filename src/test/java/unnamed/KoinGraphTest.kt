/*
 * Starts the Application against a server seeded for a new user, then asks the global Koin
 * container for every class the start path injects and collects those whose resolution throws. All
 * missing classes are reported in one assertion rather than stopping at the first. tearDown stops
 * Koin and shuts the server down because the container is process-wide and the next test starts
 * its own.
 */
package unnamed

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Phone
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/** The Application's Koin graph gives every object the start path (splash, root, main screen) injects. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class KoinGraphTest {
    private val server = Phone.setUpBeforeApp("new")

    @After fun tearDown() { stopKoin(); server.shutdown() }

    @Test
    fun theStartPathObjectsResolve() {
        // With LazyApplication on, the application is created only when it is first asked for, so
        // this call is what builds the graph.
        RuntimeEnvironment.getApplication() // onCreate starts Koin with BaseApplication.modules
        val koin = GlobalContext.get()
        val startPath = listOf(
            PaymentRestClient::class, PaymentRestClientBase::class, TokenRefreshViewModel::class, NotificationHelper::class,
            AppInitializer::class, SmsRepository::class, UserRepository::class, SignatureViewModel::class, AccountRepository::class,
            AccountsRemoteRepository::class, SmsSettings::class, BadgeService::class, BalancesRepository::class, TokenStore::class,
            OkHttpClient::class
        )
        // A null qualifier asks for the unnamed definition; runCatching turns both a missing
        // definition and one whose own dependencies fail into a failure listed here.
        val missing = startPath.filter { runCatching { koin.get<Any>(it, null) }.isFailure }
        assertEquals(emptyList<Any>(), missing)
    }
}
