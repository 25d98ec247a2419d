package media.luminary.phone.luminary

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.lang.reflect.Method
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.screens.onboarding.landing.LandingFragment
import media.luminary.testing.ApiStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Starts the app as Android does: App from the manifest, then the manifest's launcher activity, against the API
 * stand-in (started by ApiStandIn, which sets the base-URL setting). With -Dluminary.screenshot=<file.png> it also
 * saves the screen it reaches.
 */
@RunWith(AppStartTest.ManifestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    /**
     * Starts the manifest's content providers before App.onCreate, as Android does (Robolectric leaves them out), in
     * a fresh process as far as WorkManager goes.
     */
    class ManifestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
                .invoke(environment, true)
            // Each test starts App afresh, as a new process would; App.onCreate initializes WorkManager, which keeps
            // its instance in statics that Robolectric leaves set between the tests of one sandbox.
            val workManager = sandbox.robolectricClassLoader.loadClass("androidx.work.impl.WorkManagerImpl")
            listOf("sDelegatedInstance", "sDefaultInstance").forEach {
                workManager.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
            }
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            ApiStandIn.start()
        }
    }

    @Test
    fun newUserReachesLandingScreen() {
        val app = RuntimeEnvironment.getApplication() as App
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<FragmentActivity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()

        val deadline = System.currentTimeMillis() + 60_000
        while (currentScreen(activity) !is LandingFragment && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val screen = currentScreen(activity)?.javaClass?.simpleName
        println("Start screen reached: $screen")
        System.getProperty("luminary.screenshot")?.let { saveScreenshot(activity, File(it)) }
        assertEquals(LandingFragment::class.java.simpleName, screen)
    }

    private fun currentScreen(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    private fun saveScreenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot saved: ${file.absolutePath}")
        assertTrue(file.length() > 0)
    }
}
