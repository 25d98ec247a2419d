/*
 * Turns a MaterialSearchBar's listener callbacks into RxJava Observables. One emits search state
 * changes and confirmed queries as SearchAction values. The other emits each text change wrapped
 * in an Option. Each observable installs its listener when subscribed and removes it on disposal,
 * so emissions stop once the subscriber is gone.
 */
package media.luminary.phone.luminary.screens.search_old

import arrow.core.Option
import arrow.core.toOption
import com.instabug.library.util.SimpleTextWatcher
import com.mancj.materialsearchbar.MaterialSearchBar
import com.mancj.materialsearchbar.SimpleOnSearchActionListener
import io.reactivex.Observable

fun MaterialSearchBar.searchActions(): Observable<SearchAction> =
        Observable.create { emitter ->
            val listener = object : SimpleOnSearchActionListener() {
                override fun onSearchStateChanged(enabled: Boolean) {
                    super.onSearchStateChanged(enabled)
                    // The isDisposed check keeps events from reaching a subscriber that has
                    // already been disposed.
                    if (!emitter.isDisposed)
                        emitter.onNext(SearchAction.StateChanged(enabled))
                }

                override fun onSearchConfirmed(text: CharSequence?) {
                    super.onSearchConfirmed(text)
                    if (!emitter.isDisposed)
                        emitter.onNext(SearchAction.Confirmed(text))
                }
            }
            setOnSearchActionListener(listener)
            // Disposal clears the bar's search action listener by setting it to null.
            emitter.setCancellable { setOnSearchActionListener(null) }
        }

fun MaterialSearchBar.textChanges(): Observable<Option<CharSequence>> =
        Observable.create { emitter ->
            val watcher = object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    if (!emitter.isDisposed)
                        // A null sequence becomes None and non-null text becomes Some.
                        emitter.onNext(s.toOption())
                }
            }
            addTextChangeListener(watcher)
            // Disposal detaches the watcher from the bar's edit text.
            emitter.setCancellable { searchEditText.removeTextChangedListener(watcher) }
        }
