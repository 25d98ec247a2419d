/*
 * Shows the settings list and a premium button, and sends each tap to a navigation action or an
 * Instabug report. Rows come from the settings string array, and the adapter reports a tapped
 * position, which onItemClick maps back to its text and compares with known labels. The premium
 * button is hidden once the stored user info or a subscription update says the user is subscribed.
 * In stage builds a button opens the feature-flags list, and coming back to this screen afterwards
 * throws so the app restarts with the new flags.
 */
package media.luminary.phone.luminary.screens.settings

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.BatteryManager
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.instabug.bug.BugReporting
import com.instabug.library.Instabug
import dagger.android.support.AndroidSupportInjection
import io.rollout.android.activities.FlagsListActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_settings_main.view.*
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.BuildConfig
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.SettingsAdapter
import media.luminary.phone.luminary.exception.CrashAndRestartException
import media.luminary.phone.luminary.model.subscription.SubscriptManagerState
import media.luminary.phone.luminary.model.subscription.SubscriptionManager
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.screens.offline.BaseOfflineBannerFragment
import media.luminary.persistence.Preferences

class SettingsFragment : BaseOfflineBannerFragment() {
  /**
   * The adapter displays this same list, so a position from the adapter indexes it directly.
   */
  private val items: List<String> by lazy {
    resources.getStringArray(R.array.settings).toList()
  }

  override fun layoutResourceId() : Int {
    return R.layout.fragment_settings_main
  }

  @Inject
  lateinit var features: IFeatures

  private val adapter: SettingsAdapter by lazy {
        SettingsAdapter(items, this::onItemClick)
    }

  private var featureFlagsOpened = false

  /**
   * Runs inside with(requireView()) so the synthetic view properties resolve against the root
   * view.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(requireView()) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? SettingsActivity)?.setDisplayHomeAsUpEnabled()
        settingsRecyclerView.layoutManager = LinearLayoutManager(view.context)
        settingsRecyclerView.adapter = adapter
        goPremium.setOnClickListener {
            // Skips navigation when the fragment no longer has a context.
            this@SettingsFragment.context?.let {
              if (features.isEnabled(FeatureFlags.SUBSCRIPTION_FLOW)) {
                findNavController().navigateSafe(R.id.action_global_to_premiumUpsellDialog)
              } else {
                if (SubscriptionManager.state == SubscriptManagerState.SUCCESS) {
                  findNavController().navigateSafe(SettingsFragmentDirections.actionSettingsFragmentToPremiumUpsellFragment())
                }
              }
            }
        }

        if (BuildConfig.IS_STAGE) {
            features_button.visibility = View.VISIBLE
            features_button.setOnClickListener {
                activity?.let {
                    it.startActivity(Intent(it, FlagsListActivity::class.java))
                }
                // onResume reads this flag when the user returns from the flags list.
                featureFlagsOpened = true
            }
        } else {
            features_button.visibility = View.GONE
        }
    }

  override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so features is set before any view or click code
        // reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

  override fun onResume() {
        super.onResume()
        if (Preferences.userInfo.isSubscribed == true) {
            requireView().goPremium.visibility = View.GONE
        }

        // Throws on purpose after the flags list was opened, so changed flags take effect only
        // after a restart.
        if (BuildConfig.IS_STAGE && featureFlagsOpened) {
            throw CrashAndRestartException("Crashing to make sure flags take place")
        }
    }

  fun onItemClick(position: Int) {
        val item = items[position]
        // Rows are matched by their displayed text, so a label changed in the array but not in
        // these strings leaves that row with no action.
        when (item) {
            getString(R.string.download_settings) -> {
              if (features.isEnabled(FeatureFlags.AUTO_DOWNLOADS)) {
                  findNavController().navigateSafe(SettingsFragmentDirections.actionSettingsFragmentToDownloadSettingsView())
              } else {
                  findNavController().navigateSafe(SettingsFragmentDirections.actionSettingsFragmentToDownloadSettingsFragment())
              }
            }
            getString(R.string.notifications) -> findNavController().navigateSafe(SettingsFragmentDirections.actionSettingsFragmentToNotificationSettingsFragment())
            getString(R.string.my_account) -> findNavController().navigateSafe(SettingsFragmentDirections.actionSettingsFragmentToMyAccountFragment())
            getString(R.string.send_feedback) -> {
                BugReporting.show(1, 8)
                setBatteryStatus()
            }
            getString(R.string.report_an_issue) -> {
                // Collects files in the app's files directory whose names start with luminary_log.
                // With no activity, or when listFiles returns null, the array is empty and nothing
                // is attached.
                val listFiles = activity?.filesDir?.listFiles { _, name ->
                    name.startsWith("luminary_log")
                } ?: emptyArray()
                for (listFile in listFiles) {
                    Instabug.addFileAttachment(Uri.fromFile(listFile), listFile.name)
                }
                BugReporting.show(0, 8)
                setBatteryStatus()
            }
            getString(R.string.about) -> {
                findNavController().navigateSafe(SettingsFragmentDirections.actionSettingsFragmentToAboutFragment())
            }
        }
    }

  override fun onSubscriptionUpdate(isSubscribed: Boolean?) {
        // Null or false leaves the button as it is, so this method never shows it again.
        if (isSubscribed == true) {
            requireView().goPremium.visibility = View.GONE
        }
    }

  // Reports the current battery level as an Instabug user attribute
  private fun setBatteryStatus() {
        // Registering a null receiver returns the last sticky battery broadcast without
        // registering anything.
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus = requireActivity().registerReceiver(null, ifilter)
        val batteryPct: Float? = batteryStatus?.let { intent ->
            val level= intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Scales the level to a percentage, for example level 45 of scale 100 gives 45.0.
            level * 100 / scale.toFloat()
        }
        Instabug.setUserAttribute("user_battery", batteryPct.toString())
    }

  override fun screenNameRes(): Int = R.string.settings_screen
}
