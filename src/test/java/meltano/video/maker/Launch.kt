/*
 * Prints what a user first sees on launch. It resolves the launcher intent from the app's
 * manifest, starts that activity and advances the main looper 4000 ms past the splash delay. It
 * then starts whichever activity the splash requested and prints that activity's class name and
 * its visible texts.
 */
package meltano.video.maker

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The app's start: `mvn -q test -Dtest=Launch` opens the launcher, waits out the splash and prints the next screen. */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // The !! fails the test if the manifest declares no launcher activity.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = open(launcher)
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS)
        // If the splash started nothing, the intent is null and open throws.
        val screen = open(shadowOf(splash).nextStartedActivity)
        println(screen.javaClass.simpleName)
        texts(screen.window.decorView).forEach(::println)
    }

    private fun open(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /**
     * Walks the tree depth-first and skips any view that is not VISIBLE, including all of its
     * children.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
