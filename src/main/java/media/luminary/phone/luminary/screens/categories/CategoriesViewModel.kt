/*
 * Holds two independent streams for the category screens: a category list fetched once and wrapped
 * with any API error, and a paged podcast list built from a data source factory whose categoryUUID
 * callers set.
 */
package media.luminary.phone.luminary.screens.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import media.luminary.client.SwaggerApiClient
import media.luminary.client.model.ApiGenericError
import media.luminary.client.model.Category
import media.luminary.client.model.Podcast
import media.luminary.client.requestData
import media.luminary.phone.luminary.screens.BaseViewModelResult

class CategoriesViewModel : ViewModel() {

    /**
     * The first read of this property creates the holder and starts the request. The callback
     * posts the list and the error together, and postValue lets that happen from a background
     * thread.
     */
    val categoriesLiveData: MutableLiveData<BaseViewModelResult<List<Category>>> by lazy {
        return@lazy MutableLiveData<BaseViewModelResult<List<Category>>>().apply {
            loadCategories()
        }
    }

    val factory: PodcastWithPopularityDataSourceFactory by lazy {
        return@lazy PodcastWithPopularityDataSourceFactory()
    }
    /**
     * Loads pages of 10 with placeholders off, so the list holds only loaded items. The factory is
     * the same one loadCategoryPodcasts writes its uuid into.
     */
    val podcast: LiveData<PagedList<Podcast>> by lazy {
        val config: PagedList.Config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .build()
        return@lazy LivePagedListBuilder(factory, config).build()
    }

    fun loadCategoryPodcasts(categoryUUID: String) {
        factory.categoryUUID = categoryUUID
    }

    private fun loadCategories() {
        requestData(SwaggerApiClient.categories.getCategories("", "", "")) { result: List<Category>?, err: ApiGenericError? ->
            categoriesLiveData.postValue(BaseViewModelResult(result, err))
        }
    }
}
