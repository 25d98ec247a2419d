package media.luminary.phone.luminary.screens.search

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView
import media.luminary.phone.luminary.screens.search_old.SearchEpisodesFragment
import media.luminary.phone.luminary.screens.search_old.SearchFragment
import media.luminary.testing.ApiStandIn
import media.luminary.testing.RunningApp
import media.luminary.testing.scrollTo
import media.luminary.testing.shownTexts
import media.luminary.testing.tapText
import media.luminary.testing.waitUntil
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** Job 32 (search, the UI the flag defaults pick: SEARCH_UI_UPDATES off); job 30's new UI is the flag's other branch. */
@RunWith(AppStartTest.ManifestRunner::class)
class SearchScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            ApiStandIn.start()
        }
    }

    private val running = RunningApp()

    @Test
    fun typedQueryFindsTheShowAndOpensIt() {
        val main = running.signedIn()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.searchFragment_old
        running.waitUntil { running.screen(main) is SearchFragment }
        val screen = running.screen(main)!!.requireView()
        val query = screen.findViewById<ViewGroup>(R.id.searchView).getChildAt(0) as EditText

        query.setText("xylophone")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        running.waitUntil { "No results" in shownTexts(screen) }

        query.setText("ledger")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = screen.findViewById<RecyclerView>(R.id.searchRecyclerView)
        running.scrollTo(results, "The Morning Ledger")
        assertTrue(shownTexts(results).toString(), "Small Wonders" !in shownTexts(results) && "No results" !in shownTexts(screen))

        // All the episodes found, beyond the four shown: the fifth newest.
        tapText(running.scrollTo(results, "Episodes"), "See all")
        running.waitUntil { running.screen(main) is SearchEpisodesFragment }
        running.scrollTo(running.screen(main)!!.requireView().findViewById(R.id.dataRecyclerView), "City hall after dark (Part 4)")
        main.onBackPressed()
        running.waitUntil { running.screen(main) is SearchFragment }

        tapText(running.scrollTo(running.screen(main)!!.requireView().findViewById(R.id.searchRecyclerView), "The Morning Ledger"), "The Morning Ledger")
        running.waitUntil { running.screen(main) is ShowDetailsView }
    }
}
