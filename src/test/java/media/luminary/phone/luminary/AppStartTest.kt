package media.luminary.phone.luminary

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import java.lang.reflect.Method
import media.luminary.phone.luminary.screens.onboarding.landing.LandingFragment
import media.luminary.testing.ApiStandIn
import media.luminary.testing.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
     * a sandbox that earlier tests' Apps may have used.
     */
    class ManifestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
                .invoke(environment, true)
            // Each test's App starts as in a new process: no WorkManager, no process lifecycle (with its observers), no
            // started mParticle, no FileProvider roots, no Glide (with its cache folder), no CastContext, no media router
            // (with the cast device's route), no Room database and no download manager of the download service are left
            // from an earlier test's App.
            val loader = sandbox.robolectricClassLoader
            val workManager = loader.loadClass("androidx.work.impl.WorkManagerImpl")
            workManager.set(null, "sDefaultInstance" to null, "sDelegatedInstance" to null)
            val process = loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner")
            val owner = process.getMethod("get").invoke(null)
            val lifecycle = loader.loadClass("androidx.lifecycle.LifecycleRegistry")
                .getConstructor(loader.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(owner)
            process.set(owner, "mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true,
                "mRegistry" to lifecycle)
            loader.loadClass("com.mparticle.MParticle").set(null, "instance" to null)
            loader.loadClass("androidx.core.content.FileProvider").set(null, "sCache" to HashMap<String, Any>())
            loader.loadClass("com.bumptech.glide.Glide").set(null, "glide" to null)
            loader.loadClass("com.google.android.gms.cast.framework.CastContext").set(null, "zzjs" to null)
            loader.loadClass("androidx.mediarouter.media.MediaRouter").set(null, "sGlobal" to null)
            // Nor a built bug-report SDK (whose build() would disable it first, leaving it disabled), with its activity
            // tracking registered on an earlier App, its plugins (one still busy with an earlier App's report screen),
            // its session's settings (with an earlier App's attachment files) and an earlier App's report.
            loader.loadClass("com.instabug.library.Instabug").set(null, "INSTANCE" to null,
                "INSTABUG_STATE" to loader.loadClass("com.instabug.library.InstabugState").getField("NOT_BUILT").get(null))
            loader.loadClass("com.instabug.library.tracking.InstabugInternalTrackingDelegate").set(null, "INSTANCE" to null)
            loader.loadClass("com.instabug.library.core.plugin.a").set(null, "a" to null)
            loader.loadClass("com.instabug.library.settings.a").getMethod("D").invoke(null)
            loader.loadClass("com.instabug.bug.c").set(null, "d" to null)
            // The device's shared storage is mounted, as on a phone (the bug-report SDK pauses itself without it).
            loader.loadClass("org.robolectric.shadows.ShadowEnvironment")
                .getMethod("setExternalStorageState", String::class.java).invoke(null, "mounted")
            // The link SDK starts anew too, pointed at the API stand-in's link service (ApiStandIn.LINKS_URL_PROPERTY).
            loader.loadClass("io.branch.referral.Branch").apply {
                getDeclaredMethod("shutDown").apply { isAccessible = true }.invoke(null)
                System.getProperty(ApiStandIn.LINKS_URL_PROPERTY)?.let { url ->
                    getMethod("setAPIUrl", String::class.java).invoke(null, url)
                    getMethod("setCDNBaseUrl", String::class.java).invoke(null, url)
                }
            }
            // Nor messages that an earlier test's App's threads posted to the main looper after that test ended.
            loader.loadClass("org.robolectric.shadows.ShadowPausedLooper").getMethod("resetLoopers").invoke(null)
            loader.loadClass("media.luminary.persistence.room.LuminaryRoomDatabase").set(null, "INSTANCE" to null)
            // Nor a subscription change of an earlier App (a process-wide LiveData, whose pending post resetLoopers dropped).
            val updates = loader.loadClass("media.luminary.persistence.cache.SubscriptionUpdateLiveDataKt")
                .getMethod("isSubscriptionUpdatedLiveData").invoke(null)
            loader.loadClass("androidx.lifecycle.LiveData").apply {
                val notSet = getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
                set(updates, "mData" to notSet, "mPendingData" to notSet, "mVersion" to -1)
            }
            (loader.loadClass("com.google.android.exoplayer2.offline.DownloadService").getDeclaredField("downloadManagerHelpers")
                .apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
            // Nor the Rx threads of an earlier App (with its tickers, like the player's 30-second progress sync).
            loader.loadClass("io.reactivex.schedulers.Schedulers").apply { getMethod("shutdown").invoke(null); getMethod("start").invoke(null) }
            super.beforeTest(sandbox, method, bootstrappedMethod)
            // The link SDK's preferences are there from the App's start: an earlier App's link SDK task that ends now
            // (its result posted to the main looper) finds them, as it would in its own process, and does not fail
            // the test's first main-looper run.
            val app = loader.loadClass("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null)
            loader.loadClass("io.branch.referral.PrefHelper").getMethod("getInstance", loader.loadClass("android.content.Context"))
                .invoke(null, app)
        }

        /** The app leaves the foreground before its process ends: its process-lifecycle observers hear it. */
        override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
            val loader = bootstrappedMethod.declaringClass.classLoader
            val lifecycle = loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner").getMethod("get").invoke(null)
                .let { it.javaClass.getMethod("getLifecycle").invoke(it) }
            val stop = loader.loadClass("androidx.lifecycle.Lifecycle\$Event").getField("ON_STOP").get(null)
            lifecycle.javaClass.getMethod("handleLifecycleEvent", stop.javaClass).invoke(lifecycle, stop)
            // The process ends with its Firebase apps.
            (loader.loadClass("com.google.firebase.FirebaseApp").getDeclaredField("INSTANCES")
                .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            // and with its media players' threads, which would otherwise go on playing and loading on the shared clock
            // in every later test, each woken at every frame of a later test's screens.
            val looper = loader.loadClass("android.os.Looper")
            (loader.loadClass("org.robolectric.shadows.ShadowLooper").getMethod("getAllLoopers").invoke(null) as Collection<*>)
                .filter { (looper.getMethod("getThread").invoke(it) as Thread).name.startsWith("ExoPlayer:") }
                .forEach { looper.getMethod("quit").invoke(it) }
            // and with its windows: else a message that its threads post later lays their views out at a later test's
            // start, before that test's App exists, and the bug-report SDK's layout listener fails without an App.
            val windows = loader.loadClass("android.view.WindowManagerGlobal")
            val global = windows.getMethod("getInstance").invoke(null)
            (windows.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>).toList().forEach {
                windows.getMethod("removeView", loader.loadClass("android.view.View"), Boolean::class.java).invoke(global, it, true)
            }
            super.afterTest(method, bootstrappedMethod)
        }

        private fun Class<*>.set(target: Any?, vararg fields: Pair<String, Any?>) =
            fields.forEach { (name, value) -> getDeclaredField(name).apply { isAccessible = true }.set(target, value) }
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
        val running = RunningApp()
        val activity = running.launch()

        val deadline = System.currentTimeMillis() + 60_000
        while (running.screen(activity) !is LandingFragment && System.currentTimeMillis() < deadline) {
            running.idle()
            Thread.sleep(50)
        }
        val screen = running.screen(activity)?.javaClass?.simpleName
        println("Start screen reached: $screen")
        System.getProperty("luminary.screenshot")?.let { saveScreenshot(activity, File(it)) }
        assertEquals(LandingFragment::class.java.simpleName, screen)
    }

    /** A phone set to Spanish for Latin America (es-419, a region with no currency of its own) starts the app too. */
    @Test
    @Config(qualifiers = "b+es+419")
    fun newUserOfALatinAmericanSpanishPhoneReachesLandingScreen() {
        val running = RunningApp()
        val activity = running.launch()
        running.idleUntil { running.screen(activity) is LandingFragment }
    }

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
