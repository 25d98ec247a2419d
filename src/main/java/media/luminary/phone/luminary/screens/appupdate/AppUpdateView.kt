/*
 * Header view that shows or hides itself from the director's Boolean LiveData and wires its
 * dismiss and update buttons to the director. The director arrives by injection in
 * provideAndroidInjector, which also starts observing, and detaching from the window stops it.
 */
package media.luminary.phone.luminary.screens.appupdate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import dagger.android.AndroidInjector
import javax.inject.Inject
import media.luminary.phone.luminary.R

class AppUpdateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var director: AppUpdateDirector

    /**
     * Guards onDetachedFromWindow, because reading the lateinit director before injection throws.
     */
    private var directorHasBeenCreated = false

    private val liveDataObserver = Observer<Boolean> { setVisibleOrGone(it) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindViews()
    }

    private fun dismissUpdate() {
        visibility = View.GONE
        // Records the dismissal time, so the director keeps the toast hidden until more than 24
        // whole hours have passed.
        director.storeLastUpgradeToastShown()
    }

    fun setVisibleOrGone(showView: Boolean) {
        visibility = if (showView)  View.VISIBLE else View.GONE
    }

    private fun bindViews() {
        findViewById<TextView>(R.id.dismissButton).setOnClickListener { dismissUpdate() }
        findViewById<TextView>(R.id.updateButton).setOnClickListener {
            director.goToPlayStore()
        }
    }

    override fun onDetachedFromWindow() {
        if (directorHasBeenCreated) {
            // observeForever has no lifecycle owner, so the observer must be removed here by hand.
            director.observeDisplayData().removeObserver(liveDataObserver)
            director.clearDirectorSubscriptions()
        }
        super.onDetachedFromWindow()
    }

    fun provideAndroidInjector(androidInjector: AndroidInjector<Any>) {
        androidInjector.inject(this)
        directorHasBeenCreated = true
        director.observeDisplayData().observeForever(liveDataObserver)
    }
}
