package media.luminary.phone.luminary

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.io.File
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.testing.ApiStandIn
import media.luminary.testing.RunningApp
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.xmlpull.v1.XmlPullParser

/**
 * Inflates each of the app's own layouts (src/main/res/layout) in the started launcher activity, under the app's
 * theme, and names each that fails. A <merge> layout goes into a parent of the class of the app's view that inflates it
 * (FrameLayout where not named below).
 */
@RunWith(AppStartTest.ManifestRunner::class)
class LayoutsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            ApiStandIn.start()
        }

        private val mergeParents: Map<String, (Context) -> ViewGroup> = mapOf(
            "component_toggle_button" to ::LinearLayout,
            "no_data_view" to ::LinearLayout,
            "view_option_item" to ::LinearLayout,
            "error_view" to ::ConstraintLayout,
            "no_connection_view" to ::ConstraintLayout,
            "playback_control_view" to ::ConstraintLayout,
            "time_bar" to ::ConstraintLayout,
            "view_download_button" to ::ConstraintLayout,
            "view_download_button_large" to ::ConstraintLayout
        )

        /** activity_main names MusicPlayerFragment, which MainActivity's injector injects (as in MainActivity). */
        private val injectingActivities = mapOf("activity_main" to MainActivity::class.java)
    }

    /** Holds the fragments a layout names; they are injected by the given injector, else by the activity's. */
    class Host(private val injector: AndroidInjector<Any>?) : Fragment(), HasAndroidInjector {
        override fun androidInjector() = injector ?: (requireActivity() as HasAndroidInjector).androidInjector()
    }

    @Test
    fun everyLayoutInflates() {
        val running = RunningApp()
        val activity = running.launch()
        running.idle()

        val own = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.toSet()
        val layouts = R.layout::class.java.fields.filter { it.name in own }
        val failures = layouts.mapNotNull { field ->
            val id = field.getInt(null)
            try {
                // A fresh host fragment a layout, held at CREATED: the fragments an activity layout names don't clash
                // by id and get their views, while the screens their nav graphs open are left unstarted.
                val host = Host(injectingActivities[field.name]?.let {
                    val other = Robolectric.buildActivity(it).get().also(AndroidInjection::inject)
                    (other as HasAndroidInjector).androidInjector()
                })
                activity.supportFragmentManager.beginTransaction().add(host, null)
                    .setMaxLifecycle(host, Lifecycle.State.CREATED).commitNow()
                val merge = activity.resources.getLayout(id).use {
                    while (it.next() != XmlPullParser.START_TAG) Unit
                    it.name == "merge"
                }
                val parent = (mergeParents[field.name] ?: ::FrameLayout)(activity)
                host.layoutInflater.inflate(id, parent, merge)
                null
            } catch (e: Throwable) {
                "${field.name}: ${generateSequence(e) { it.cause }.joinToString(" <- ") { "$it" }}"
            }
        }
        assertEquals(own.size, layouts.size)
        assertEquals("", failures.joinToString("\n"))
    }
}
