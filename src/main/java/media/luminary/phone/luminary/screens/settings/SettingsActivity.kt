/*
 * Hosts the settings navigation graph in a toolbar-backed activity, and ties the action bar title
 * and up button to the nav controller found in the nav host fragment.
 */
package media.luminary.phone.luminary.screens.settings

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.BaseActivity

class SettingsActivity : BaseActivity() {
    /**
     * Resolved lazily, so it must not be read before setContentView inflates the nav host;
     * onCreate reaches it only after that.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(this, getNavHostFragmentId())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        // The toolbar must become the support action bar before setupActionBar links it to
        // navigation.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setupActionBar()
    }

    private fun setupActionBar() {
        NavigationUI.setupActionBarWithNavController(this, navController)
    }

    fun setDisplayHomeAsUpEnabled() = supportActionBar?.setDisplayHomeAsUpEnabled(true)

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun getNavHostFragmentId(): Int {
        return R.id.nav_host_fragment
    }

    override fun screenNameRes(): Int {
        return R.string.settings_screen
    }
}
