/*
 * Renders a continue-listening widget with a title, a see-all button that reports to the director,
 * and an episode-list recycler view keyed by the widget's id. Static data sets the texts and
 * visibility. updateData feeds the recycler before the base class runs. setupWidget hands the
 * recycler this view's injector. Recycling clears subscriptions and the recycler before the base
 * cleanup.
 */
package media.luminary.phone.luminary.views.widgets.continuelistening

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import media.luminary.client.model.GenericWidgetModel
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListWidgetRecyclerView
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.views.widgets.BaseWidgetView

class ContinueListeningWidgetView(context: Context, attrs: AttributeSet?) :
    BaseWidgetView<ContinueListeningWidgetDisplayData, Any>(context, attrs), HasAndroidInjector {

    @Inject
    override lateinit var director: ContinueListeningWidgetDirector

    @Inject
    lateinit var viewAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = viewAndroidInjector

    override fun renderStaticData(data: ContinueListeningWidgetDisplayData) {
        // Visibility is applied first, so the see-all check below can still hide the button when
        // the widget is shown.
        setViewsAsVisible(data.showWidget)
        val widgetTitleView = findViewById<TextView>(R.id.widget_title)
        widgetTitleView.text = data.title

        val seeAllView = findViewById<AppCompatTextView>(R.id.see_all_button)
        seeAllView.text = data.seeAllText
        // The button shows only when both text and URL are non-empty. For example, showWidget true
        // with a null URL leaves the title and list visible but hides see-all.
        findViewById<AppCompatTextView>(R.id.see_all_button).setVisible(!data.seeAllText.isNullOrEmpty() && !data.seeAllServiceUrl.isNullOrEmpty())

        findViewById<AppCompatTextView>(R.id.see_all_button).setOnClickListener {
            // A press with a null URL does nothing.
            data.seeAllServiceUrl?.let { url ->
                director.seeMoreRoutePressed(url, data.title)
            }
        }
    }

    override fun updateData(genericWidgetModel: GenericWidgetModel) {
        // Set up the recyclerview
        findViewById<EpisodeListWidgetRecyclerView>(R.id.episode_list_recycler_view).updateData(genericWidgetModel.widgetUuid ?: genericWidgetModel.id)
        super.updateData(genericWidgetModel)
    }

    override fun setupWidget(androidInjector: AndroidInjector<Any>) {
        super.setupWidget(androidInjector)
        val recyclerView = findViewById<EpisodeListWidgetRecyclerView>(R.id.episode_list_recycler_view)
        // The recycler gets viewAndroidInjector, not the androidInjector argument passed to this
        // method.
        recyclerView.provideAndroidInjector(viewAndroidInjector)
    }

    override fun onWidgetRecycled() {
        disposable.clear()
        findViewById<EpisodeListWidgetRecyclerView>(R.id.episode_list_recycler_view).onViewRecycled()
        super.onWidgetRecycled()
    }

    override fun setViewsAsVisible(visible: Boolean) {
        findViewById<EpisodeListWidgetRecyclerView>(R.id.episode_list_recycler_view).setVisible(visible)
        findViewById<TextView>(R.id.widget_title).setVisible(visible)
        findViewById<AppCompatTextView>(R.id.see_all_button).setVisible(visible)
        findViewById<View>(R.id.divider_line).setVisible(visible)
        // This also toggles the widget view itself, not just its children.
        setVisible(visible)
    }

    /**
     * Returns false, which matches the empty renderDynamicData below.
     */
    override fun containsDynamicData(): Boolean = false

    override fun renderDynamicData(dynamicData: Any) {
    }
}
