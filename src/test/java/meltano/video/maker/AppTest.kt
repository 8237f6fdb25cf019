/*
 * Drives the app's screens under Robolectric with InterstitialAd replaced by a shadow whose state
 * sits in a companion object. Each test decides whether an ad is ready, and it can read back the
 * ad that was last shown. Helpers build activities, find views by their text and read the next
 * intent a screen started. The tests check which screen follows each tap, with and without a
 * loaded ad, and that the tip screens show their text. The shadow's state is static and shared
 * across tests, so noAd resets it before each test.
 */
package meltano.video.maker

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit.MILLISECONDS

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppTest.Interstitial::class], instrumentedPackages = ["com.google.android.gms.ads"])
class AppTest {
    /** Stands for the ad network in these tests: an interstitial loads only when a test says so. */
    @Implements(InterstitialAd::class)
    class Interstitial {
        /**
         * Receives the real InterstitialAd, so show() can record which instance was shown and
         * tests can reach its adListener.
         */
        @RealObject lateinit var ad: InterstitialAd
        @Implementation fun isLoaded() = loaded
        /**
         * Only counts requests and never sets loaded, so a test marks an ad ready by setting
         * loaded itself.
         */
        @Implementation fun loadAd(request: AdRequest) { requests++ }
        /**
         * Showing uses up the ad by clearing loaded.
         */
        @Implementation fun show() { loaded = false; shown = ad }
        companion object { var loaded = false; var requests = 0; var shown: InterstitialAd? = null }
    }

    /**
     * requests is not reset here, so tests compare it against a value they read earlier rather
     * than against an absolute count.
     */
    @Before fun noAd() { Interstitial.loaded = false; Interstitial.shown = null }

    private fun <T : Activity> start(screen: Class<T>) = Robolectric.buildActivity(screen).setup().get()
    /**
     * Returns the class name of the next intent the activity started, or null; reading it removes
     * it from the shadow's queue, so each call sees only intents started since the previous call.
     */
    private fun next(from: Activity) = shadowOf(from).nextStartedActivity?.component?.className
    private fun find(on: Activity, text: String): View {
        val found = ArrayList<View>()
        on.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // single() throws unless exactly one view matches, so a missing or duplicated label fails
        // the test.
        return found.single()
    }
    private fun click(on: Activity, text: String) = find(on, text).performClick()

    @Test fun splashOpensHomeAfter4000Ms() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        // Idling 3999 ms and then 1 ms more shows that the handoff fires at 4000 ms and not
        // before.
        ShadowLooper.idleMainLooper(3999, MILLISECONDS)
        assertNull(next(splash))
        ShadowLooper.idleMainLooper(1, MILLISECONDS)
        assertEquals(MainActivity::class.java.name, next(splash))
        assertTrue(splash.isFinishing)
        // A splash destroyed before its delay runs out must start nothing.
        val left = Robolectric.buildActivity(SplashActivity::class.java).create().destroy().get()
        ShadowLooper.idleMainLooper(4000, MILLISECONDS)
        assertNull(next(left))
    }

    @Test fun startOpensListAtOnceOrWhenTheAdCloses() {
        val home = start(MainActivity::class.java)
        click(home, "Start")
        assertEquals(ListActivity::class.java.name, next(home))
        // With an ad loaded, Start shows the ad instead of opening the list; closing the ad opens
        // the list and requests exactly one new ad.
        Interstitial.loaded = true
        click(home, "Start")
        assertNull(next(home))
        val requests = Interstitial.requests
        Interstitial.shown!!.adListener.onAdClosed()
        assertEquals(ListActivity::class.java.name, next(home))
        assertEquals(requests + 1, Interstitial.requests)
    }

    @Test fun tipMenuOpensEachScreen() {
        val list = start(ListActivity::class.java)
        mapOf("Tip 1" to TextActivity::class.java, "Tip 2" to Tips1Activity::class.java,
            "Tip 3" to Tips3Activity::class.java, "Privacy policy" to PrivacyActivty::class.java).forEach { (button, screen) ->
            click(list, button)
            assertEquals(screen.name, next(list))
        }
        // With an ad loaded, only Tip 2 shows it, while Tip 1 and Tip 3 still open straight away.
        Interstitial.loaded = true
        click(list, "Tip 1")
        assertEquals(TextActivity::class.java.name, next(list))
        click(list, "Tip 3")
        assertEquals(Tips3Activity::class.java.name, next(list))
        click(list, "Tip 2")
        assertNull(next(list))
        Interstitial.shown!!.adListener.onAdClosed()
        assertEquals(Tips1Activity::class.java.name, next(list))
    }

    @Test fun tipScreensShowTheirText() {
        mapOf(Tips1Activity::class.java to (R.id.tips2Tx1 to "How to Set up Meltano app"),
            Tips3Activity::class.java to (R.id.tips3Tx1 to "Give your video some thought"),
            PrivacyActivty::class.java to (R.id.tips6Tx1 to "\u201cLast updated\u201d")).forEach { (screen, shown) ->
            val text = start(screen).findViewById<TextView>(shown.first).text.toString()
            // Uses the text as the failure message; the check for no "<" requires the markup to be
            // rendered rather than shown raw.
            assertTrue(text, text.contains(shown.second) && !text.contains("<"))
        }
        val tip = start(TextActivity::class.java)
        // Passes only if exactly one view shows the tip1 string.
        find(tip, tip.getString(R.string.tip1))
    }
}
