/*
 * Maps each text change from the search bar to an Observable that updates the fragment. Empty text
 * restores the pre-search view and the search history. Text of three or more characters fetches
 * typeahead suggestions after a 500 ms delay and delivers them to fragment.searchResult on the UI
 * scheduler.
 */
package media.luminary.phone.luminary.screens.search_old

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import media.luminary.client.SwaggerApiClient
import media.luminary.effectMap
import media.luminary.phone.luminary.app.App
import java.util.concurrent.TimeUnit

internal class SearchTextMapper(private val fragment: SearchFragment) : Function<Option<CharSequence>, Observable<Unit>> {
    override fun apply(text: Option<CharSequence>): Observable<Unit> =
            when (text) {
                is None -> {
                    fragment.setPreSearch()
                    fragment.showSearchHistory()
                    Observable.empty()
                }
                is Some -> {
                    // Shorter text, for example "ab" with length 2, emits nothing and leaves the
                    // fragment unchanged.
                    if (text.t.length >= 3)
                        Single.timer(500, TimeUnit.MILLISECONDS)
                                .flatMap { SwaggerApiClient.search.typeahead(text.t.toString(), 3, 5, "") }
                                .map { result -> result.suggestions?.map { it.suggestion } ?: listOf<String>() }
                                .observeOn(App.dispatchers().UIScheduler)
                                .effectMap { fragment.searchResult(it) }
                                .toObservable()
                    else
                        Observable.empty()
                }
            }
}
