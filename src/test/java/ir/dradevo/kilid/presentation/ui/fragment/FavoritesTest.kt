package ir.dradevo.kilid.presentation.ui.fragment

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The favorite deposits of the settings screen, kept at the bank. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FavoritesTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    private val favorites get() = synchronized(app.server!!.bank) { app.server!!.bank.favorites.associate { it.number to it.name } }

    /** Home, then the drawer's Settings, then its favorite deposits. */
    private fun openFavorites() {
        app.start().enter()
        listOf("tap Services", "tap menu", "tap Settings", "tap Favorite deposits").forEach(app::run)
        assertTrue(app.screen is FavoriteDepositFragment)
    }

    @Test
    fun favoritesAreListedSearchedAddedRenamedAndDeletedAtTheBank() {
        openFavorites()
        assertTrue(app.texts().containsAll(listOf("رضا کریمی", "علی محمدی")))
        app.run("type search_src_text علی")
        assertFalse("رضا کریمی" in app.texts())
        app.run("tap Clear query")
        assertTrue("رضا کریمی" in app.texts())

        // add: the number's owner comes from the bank's inquiry and is the title unless changed
        listOf("tap add_favorite_deposit", "type number_edit 0309998887008", "tap btn_favorite_submit").forEach(app::run)
        assertTrue(app.texts().any { it.contains("مریم رضایی") })
        app.run("tap btn_favorite_submit")
        assertEquals("مریم رضایی", favorites["0309998887008"])
        assertTrue(app.texts().containsAll(listOf("مریم رضایی", "Deposit added successfully")))

        // rename the first row
        listOf("tap Edit", "type name_edit آقای ", "tap btn_favorite_submit").forEach(app::run)
        assertEquals("آقای رضا کریمی", favorites["0201112223007"])
        assertTrue("آقای رضا کریمی" in app.texts())

        listOf("tap Delete", "tap Yes").forEach(app::run)
        assertFalse("0201112223007" in favorites)
        assertTrue("Deposit deleted successfully" in app.texts())
        assertFalse("آقای رضا کریمی" in app.texts())
    }

    @Test
    fun aDeleteQuestionOpenDuringARotationClosesAndDeletesNothing() {
        openFavorites()
        app.run("tap Delete")
        assertTrue("Yes" in app.texts())
        app.top.recreate() // the phone turned: the activity and its dialog are made anew
        app.run("wait")
        assertTrue(app.screen is FavoriteDepositFragment)
        assertFalse("Yes" in app.texts())
        assertEquals(2, favorites.size)
    }

    @Test
    fun theBanksRefusalsAreShownInTheAddSheet() {
        openFavorites()
        // an account the bank does not know: its owner inquiry is refused
        listOf("tap add_favorite_deposit", "type number_edit 0209999999999", "tap btn_favorite_submit").forEach(app::run)
        assertTrue(app.texts().any { it.contains("حسابی با شماره 0209999999999 یافت نشد") })
        app.run("back")
        // a number already among the favorites: saving it is refused
        listOf("tap add_favorite_deposit", "type number_edit 0201112223007", "tap btn_favorite_submit", "tap btn_favorite_submit").forEach(app::run)
        assertTrue(app.texts().any { it.contains("این شماره در فهرست منتخب هست") })
        assertEquals(2, favorites.size)
    }
}
