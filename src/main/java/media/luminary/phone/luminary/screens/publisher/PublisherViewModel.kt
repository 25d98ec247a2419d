/*
 * Fetches the podcasts of one publisher through SwaggerApiClient and exposes the outcome as
 * LiveData holding either a Podcast list or an error. load starts the request, and the requestData
 * callback converts each DTO with toPodcast and posts the result.
 */
package media.luminary.phone.luminary.screens.publisher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import media.luminary.client.SwaggerApiClient
import media.luminary.client.model.ApiGenericError
import media.luminary.client.model.Podcast
import media.luminary.client.requestData
import media.luminary.phone.luminary.model.extensions.toPodcast
import media.luminary.phone.luminary.screens.BaseViewModelResult

class PublisherViewModel() : ViewModel() {

  /**
   * Created lazily on first access, and load posts into that same instance.
   */
  val podcasts: MutableLiveData<BaseViewModelResult<List<Podcast>>> by lazy {
    MutableLiveData<BaseViewModelResult<List<Podcast>>>()
  }

  fun load(publisherUuid: String) {
    val publisher =
        SwaggerApiClient.publisher::getPodcastsbyPublishers.invoke(publisherUuid)

    requestData(publisher) { res, err ->
      if (res == null && err == null) {
        podcasts.postValue(BaseViewModelResult(null, ApiGenericError(-1, emptyList())))
      }

      res?.let { podcastsDto ->
        val models = podcastsDto.map {
          it.toPodcast()
        }
        // If both res and err are set, the block below posts a second value with null data after
        // this one.
        podcasts.postValue(BaseViewModelResult(models, err))
      }
      err?.let {
        podcasts.postValue(BaseViewModelResult(null, err))
      }
    }
  }

}
