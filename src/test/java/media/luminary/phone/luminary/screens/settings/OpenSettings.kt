package media.luminary.phone.luminary.screens.settings

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.screens.myshows.MyShowsFragment
import media.luminary.testing.RunningApp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A signed-in user ([main]) taps the My Shows tab, then its gear: the SettingsActivity the app starts, built from the app's
 * own intent.
 */
internal fun RunningApp.openSettings(main: MainActivity = signedIn()): ActivityController<SettingsActivity> {
    main.findViewById<View>(R.id.myShowsFragment).performClick()
    idleUntil { screen(main) is MyShowsFragment }
    screen(main)!!.requireView().findViewById<Toolbar>(R.id.toolbar).menu
        .performIdentifierAction(R.id.myShowsSettingsOptions, 0)
    val started = shadowOf(main).nextStartedActivity
    check(started.component?.className == SettingsActivity::class.java.name) { "started $started" }
    return Robolectric.buildActivity(SettingsActivity::class.java, started).setup()
}

/** Taps the row of the settings list that shows [title]. */
internal fun RunningApp.tapSettingsRow(settings: SettingsActivity, title: Int) {
    val list = settings.findViewById<RecyclerView>(R.id.settingsRecyclerView)
    (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.itemSettingsTextView).text == settings.getString(title) }
        .performClick()
    idle()
}

