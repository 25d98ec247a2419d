/*
 * Android view for an editorial episode list widget. It renders static header and see-all data,
 * and hands episode loading to an embedded EpisodeListWidgetRecyclerView. The base widget calls
 * setupWidget first, then renderStaticData and updateData, and finally onWidgetRecycled when the
 * view is reused. Button clicks go to the director, whose skeleton item count is streamed into the
 * recycler view while the subscription is alive.
 */
package media.luminary.phone.luminary.views.widgets.editoriallist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import media.luminary.client.model.GenericWidgetModel
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListWidgetRecyclerView
import media.luminary.phone.luminary.views.widgets.BaseWidgetView

import timber.log.Timber

class EpisodeEditorialListWidgetView(context: Context, attrs: AttributeSet?) : BaseWidgetView<EpisodeEditorialListWidgetDisplayData, Any>(context, attrs), HasAndroidInjector {

    @Inject
    override lateinit var director: EpisodeEditorialListWidgetDirector
    @Inject
    lateinit var viewAndroidInjector: DispatchingAndroidInjector<Any>


    override fun androidInjector(): AndroidInjector<Any> = viewAndroidInjector

    override fun renderStaticData(data: EpisodeEditorialListWidgetDisplayData) {
        // When showWidget is null, visibility is left as it was. False hides this view and all its
        // parts.
        data.showWidget?.let { showWidgetVisibility ->
            setViewsAsVisible(showWidgetVisibility)
        }

        findViewById<TextView>(R.id.featured_header).text = data.subTitle
        findViewById<TextView>(R.id.widget_title).text = data.title
        findViewById<TextView>(R.id.promo_description).text = data.promoDescription
        findViewById<AppCompatTextView>(R.id.see_all_button).text = data.seeAllText
        // Hide the see all button if there is no see all text or no service url
        (findViewById<AppCompatTextView>(R.id.see_all_button)).setVisible(
            !data.seeAllText.isNullOrEmpty() && !data.seeAllServiceUrl.isNullOrEmpty())
        findViewById<AppCompatTextView>(R.id.see_all_button).setOnClickListener {

            // With a null URL the click does nothing; the button is normally hidden in that case.
            data.seeAllServiceUrl?.let { widgetUrl ->
                director.seeMoreRoutePressed(widgetUrl, data.title)
            }
        }
    }

    override fun updateData(genericWidgetModel: GenericWidgetModel) {
        // The subscription is added to the base class's disposable, so it ends with the widget's
        // lifecycle. A failure is only logged, and the recycler view keeps its previous data.
        director.getNumberOfItemsForSkeleton(genericWidgetModel)
            .subscribe({
                findViewById<EpisodeListWidgetRecyclerView>(R.id.episode_list_recycler_view)
                    .updateData(genericWidgetModel.widgetUuid ?: genericWidgetModel.id,
                        it
                    )
            }, {
                Timber.e(it,"EpisodeListWidgetView: Error observing number of items for skeleton")
            })
            .addTo(this.disposable)
        // The base update runs after the skeleton subscription has been set up.
        super.updateData(genericWidgetModel)
    }

    override fun setupWidget(androidInjector: AndroidInjector<Any>) {
        super.setupWidget(androidInjector)
        // The recycler view gets this view's injected injector, not the androidInjector parameter.
        // The base setup runs before it.
        findViewById<EpisodeListWidgetRecyclerView>(R.id.episode_list_recycler_view)
            .provideAndroidInjector(viewAndroidInjector)
    }

    override fun onWidgetRecycled() {
        // The child list is recycled before the base widget's recycle logic runs.
        findViewById<EpisodeListWidgetRecyclerView>(R.id.episode_list_recycler_view).onViewRecycled()
        super.onWidgetRecycled()
    }

    /**
     * False tells the base widget that only static data is rendered here.
     */
    override fun containsDynamicData(): Boolean = false

    override fun setViewsAsVisible(visible: Boolean) {
        (findViewById<EpisodeListWidgetRecyclerView>(R.id.episode_list_recycler_view)).setVisible(visible)
        (findViewById<TextView>(R.id.widget_title)).setVisible(visible)
        (findViewById<AppCompatTextView>(R.id.see_all_button)).setVisible(visible)
        (findViewById<View>(R.id.divider_line)).setVisible(visible)

        // Hiding the whole view also hides the promo description and featured header, which the
        // calls above do not touch.
        this.setVisible(visible)
    }
}
