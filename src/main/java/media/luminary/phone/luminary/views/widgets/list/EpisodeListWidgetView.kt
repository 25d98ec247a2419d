/*
 * Renders a list widget of episodes with a title, a "see all" button, a divider line and an
 * episode recycler. Static data fills the header, and clicks on the button go to the injected
 * director with the URL and title. updateData first asks the director for a skeleton item count
 * and forwards it to the recycler, then lets the base class continue. setupWidget passes this
 * view's own injector down to the recycler, and recycling releases the recycler before the base
 * class does.
 */
package media.luminary.phone.luminary.views.widgets.list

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
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListWidgetRecyclerView
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.views.widgets.BaseWidgetView
import timber.log.Timber

class EpisodeListWidgetView(
    context: Context,
    attrs: AttributeSet?
) : BaseWidgetView<EpisodeListWidgetDisplayData, Any>(context, attrs), HasAndroidInjector {

    /**
     * Injected, and used for the see-all press and for the skeleton item count.
     */
    @Inject
    override lateinit var director: EpisodeListWidgetDirector

    @Inject
    lateinit var viewAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return viewAndroidInjector
    }

    override fun renderStaticData(data: EpisodeListWidgetDisplayData) {
        // A null showWidget leaves visibility as it is; otherwise setViewsAsVisible also reshows
        // the button, which the next lines may hide again.
        data.showWidget?.let { setViewsAsVisible(it) }
        findViewById<TextView>(R.id.widget_title).text = data.title
        findViewById<AppCompatTextView>(R.id.see_all_button).text = data.seeAllText
        // Both the text and the URL must be non-empty, so text "See all" with a null URL hides the
        // button.
        findViewById<AppCompatTextView>(R.id.see_all_button).setVisible(
            !data.seeAllText.isNullOrEmpty()
                && data.seeAllServiceUrl.isNullOrEmpty().not()
        )
        findViewById<AppCompatTextView>(R.id.see_all_button).setOnClickListener {
            // With a null URL the click does nothing.
            data.seeAllServiceUrl?.let {
                director.seeMoreRoutePressed(it, data.title)
            }
        }
    }

    /**
     * False because renderDynamicData has nothing to draw.
     */
    override fun containsDynamicData(): Boolean {
        return false
    }

    override fun renderDynamicData(dynamicData: Any) {
    }

    override fun updateData(genericWidgetModel: GenericWidgetModel) {
        // The subscription joins the disposable; a failure is only logged and the recycler keeps
        // its old data.
        director.getNumberOfItemsForSkeleton(genericWidgetModel)
            .subscribe(
                {
                    // The recycler is keyed by widgetUuid, or by id when widgetUuid is null.
                    findViewById<EpisodeListWidgetRecyclerView>(R.id.episode_list_recycler_view)
                        .updateData(
                            genericWidgetModel.widgetUuid ?: genericWidgetModel.id,
                            it
                        )
                },
                {
                    Timber.e(
                        it, "EpisodeListWidgetView: Error observing number of items for skeleton"
                    )
                }
            )
            .addTo(disposable)

        super.updateData(genericWidgetModel)
    }

    override fun setupWidget(androidInjector: AndroidInjector<Any>) {
        // Base setup runs before the recycler receives the injector.
        super.setupWidget(androidInjector)

        // Passes this view's injected injector, not the parameter.
        findViewById<EpisodeListWidgetRecyclerView>(R.id.episode_list_recycler_view)
            .provideAndroidInjector(viewAndroidInjector)
    }

    override fun onWidgetRecycled() {
        findViewById<EpisodeListWidgetRecyclerView>(R.id.episode_list_recycler_view)
            .onViewRecycled()
        super.onWidgetRecycled()
    }

    /**
     * Also hides or shows the widget itself, not just its children.
     */
    override fun setViewsAsVisible(visible: Boolean) {
        findViewById<EpisodeListWidgetRecyclerView>(R.id.episode_list_recycler_view)
            .setVisible(visible)

        findViewById<TextView>(R.id.widget_title).setVisible(visible)
        findViewById<AppCompatTextView>(R.id.see_all_button).setVisible(visible)
        findViewById<View>(R.id.divider_line).setVisible(visible)
        // Show/hide ourselves
        this.setVisible(visible)
    }
}
