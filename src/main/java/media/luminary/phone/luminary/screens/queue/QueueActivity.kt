package media.luminary.phone.luminary.screens.queue

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.queue.list.ui.PlayerQueueListFragment

/**
 * Shows the player queue of the show given in QueueActivityArgs: the item playing now, then the
 * episodes that follow it.
 */
class QueueActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so restored fragments can be injected from this activity.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_queue)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.queueFragmentContainer, PlayerQueueListFragment())
                .commit()
        }
    }
}
