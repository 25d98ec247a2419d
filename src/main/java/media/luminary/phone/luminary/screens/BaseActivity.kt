/*
 * Gives every activity dependency injection, a shared base layout, authentication checks and
 * screen analytics. Each resume first checks the auth provider. If the user is not authenticated,
 * it logs out and restarts the app at AppActivity. Otherwise it watches token updates until the
 * matching lifecycle end and logs a page view for the screen. Subclasses opt in to analytics by
 * overriding screenNameRes.
 */
package media.luminary.phone.luminary.screens

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.identity

import com.newrelic.agent.android.NewRelic
import com.phelat.navigationresult.FragmentResultActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsInfo
import media.luminary.client.analytics.setParamScreenInfo
import media.luminary.client.auth.IAuthProvider
import media.luminary.effectMap
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.screens.appactivity.AppActivity
import media.luminary.phone.luminary.views.FullScreenLoadingProgressbar

import timber.log.Timber

abstract class BaseActivity : FragmentResultActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var auth: IAuthProvider

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields exist when fragments restored
        // by the superclass ask for them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        NewRelic.setInteractionName(javaClass.simpleName)
    }

    override fun setContentView(layoutResID: Int) {
        // The subclass layout is never the root view: it is inflated into the base layout's main
        // container, under the full-screen progress bar, which starts hidden.
        super.setContentView(R.layout.activity_base)
        findViewById<FullScreenLoadingProgressbar>(R.id.baseActivityProgressLayout).hide()

        View.inflate(this, layoutResID, findViewById<FrameLayout>(R.id.baseActivityMainContainer))
    }

    override fun onResume() {
        super.onResume()

        // An unauthenticated resume returns early, so it neither subscribes to token updates nor
        // logs the screen.
        if(!auth.isAuthenticated()) {
            hardLogout()
            return
        }
        else {
            auth
                .observeTokenUpdates()
                .observeOn(App.dispatchers().UIScheduler)
                .effectMap(::tokenUpdated)
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe()
        }

        inValidateScreenName()
    }

    /**
     * An empty token means the session ended and forces a full logout; a present token is passed
     * through unchanged.
     */
    private suspend fun tokenUpdated(accessToken: Option<String>) = when (accessToken) {
        None -> hardLogout()
        is Some -> identity(accessToken.t)
    }

    fun inValidateScreenName() {
        // A page view is logged only when the subclass provides a nonzero string resource and
        // AnalyticsInfo's current screen id is not already this class's simple name.
        val shouldLogPage = AnalyticsInfo.currentScreen?.screenId != this.javaClass.simpleName && screenNameRes() != 0
        if (shouldLogPage) {
            val screenName = getString(screenNameRes())
            Timber.d("Opened Activity: $screenName")
            AnalyticsEventLogger().apply {
                setParamScreenInfo(
                    AnalyticsInfo.screenInfo(
                        this@BaseActivity.javaClass.simpleName,
                        screenName
                    )
                )
                logPage()
            }
        }
    }

    /**
     * Zero is the default here, and it turns off screen logging.
     */
    protected open fun screenNameRes() = 0

    private fun hardLogout() {
        auth.logout()
        // finishAffinity closes this task's activities. CLEAR_TASK together with NEW_TASK then
        // starts AppActivity as the root of an empty task.
        finishAffinity()
        startActivity(AppActivity.getIntent(this)
            .setFlags(
                FLAG_ACTIVITY_CLEAR_TASK or
                FLAG_ACTIVITY_NEW_TASK
            ))
    }

    fun showProgressLayout(show: Boolean) {
    }
}
