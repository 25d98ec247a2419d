/*
 * Hosts the navigation fragment and, when the director allows it, a debug drawer for switching
 * network environments or opening the feature-flag list. onCreate injects dependencies, then
 * observes the director's display data to set up the drawer. The shared NavControllerHolder holds
 * this activity and its nav controller only between onResumeFragments and onPause. A force-upgrade
 * view gets this activity's injector when that flag is enabled.
 */
package media.luminary.phone.luminary.screens.appactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import dagger.android.AndroidInjection
import io.rollout.android.activities.FlagsListActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_app.*
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.BuildConfig
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.dvice.base.BaseDVICEActivity
import media.luminary.phone.luminary.exception.CrashAndRestartException
import media.luminary.phone.luminary.utils.NavControllerHolder

class AppActivity : BaseDVICEActivity() {

    /**
     * Set when the feature-flags drawer item is tapped, and read in onResume when the user returns
     * from the flag list.
     */
    private var featureFlagsOpened = false

    companion object {
        fun getIntent(context: Context) = Intent(context, AppActivity::class.java)
    }

    override fun getNavHostFragmentId() = R.id.nav_host_fragment

    @Inject
    lateinit var navControllerHolder: NavControllerHolder

    @Inject
    lateinit var features: IFeatures

    override fun getDirectorClass() = AppActivityDirector::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so navControllerHolder and features are set before any later
        // step reads them.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app)
        // This activity is the lifecycle owner. The director posts one value at construction, so
        // the drawer is set up once, when that value is delivered.
        director.dataStream.observe(this, Observer { displayData ->
            initializeDebugDrawer(displayData)
        })

        processVersionUpgrade()
    }

    /**
     * Lazy, so the director is first built when onCreate starts observing its dataStream, after
     * super.onCreate has run.
     */
    private val director: AppActivityDirector by lazy { initializeDirector() as AppActivityDirector }

    /**
     * A hidden drawer is also locked closed, so a swipe cannot open it. Otherwise the current
     * environment's item is checked and taps are routed: the flags item opens the flag list and
     * leaves the drawer open, and any other id goes to the director. Returning true marks the tap
     * as handled.
     */
    private fun initializeDebugDrawer(displayData: AppActivityDisplayData) {
        if (!displayData.shouldDisplayDrawer) {
            debug_drawer.visibility = View.GONE
            drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            debug_drawer.setCheckedItem(displayData.selectedDrawerItem)
            debug_drawer.setNavigationItemSelectedListener {
                if (it.itemId == R.id.right_drawer_feature_flags) {
                    featureFlagsOpened = true
                    startActivity(Intent(this, FlagsListActivity::class.java))
                } else {
                    director.onDrawerItemClicked(it.itemId)
                    drawer_layout.closeDrawers()
                }
                true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applies only to stage builds, and only after the flags item was tapped.
        if (BuildConfig.IS_STAGE && featureFlagsOpened) {
            // Forcing a crash after returning from the feature flags screen so the changed flags take effect
            throw CrashAndRestartException("Crashing to make sure flags take place")
        }
    }

    /**
     * Runs after the fragments resume, so the nav host fragment exists when findNavController
     * looks up its id.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        navControllerHolder.setNavController(findNavController(getNavHostFragmentId()))
        navControllerHolder.setActivity(this)
    }

    /**
     * Cleared on pause, so the holder never keeps a paused activity or its nav controller.
     */
    override fun onPause() {
        super.onPause()
        navControllerHolder.removeNavController()
        navControllerHolder.removeActivity()
    }

    /**
     * The safe call skips this when the layout has no app_update_view.
     */
    private fun processVersionUpgrade() {
        if (features.isEnabled(FeatureFlags.APP_FORCE_UPGRADE)) {
            app_update_view?.provideAndroidInjector(this.androidInjector)
        }
    }
}
