package media.luminary.onboarding.trailers

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import media.luminary.client.model.CompatEpisode

/**
 * An in-memory DAO to maintain the current trailers list in a singleton object
 * allowing for multiple clients to reference the same data.
 *
 */
@Singleton
class OnBoardingTrailersDao @Inject constructor() {

  private var currentTrailersList: ArrayList<CompatEpisode> = ArrayList()
  private var trailersBehaviorSubject = BehaviorSubject.create<List<CompatEpisode>>()

  /**
   * Appends to the current list and updates the RX subject observers
   *
   * @param trailersList trailers to add to the currently persisted dataset
   */
  fun updateTrailersList(trailersList: List<CompatEpisode>): Completable {
    // The append runs on each subscription, not when this is called, so subscribing twice appends
    // twice.
    return Completable.create { emitter ->
      currentTrailersList.addAll(trailersList)
      // The same list instance is emitted every time, so observers see later appends and clears to
      // it.
      trailersBehaviorSubject.onNext(currentTrailersList)
      emitter.onComplete()
    }
  }

  /**
   * Clears the locally persisted [currentTrailersList]
   *
   */
  fun clearTrailersList() {
    // Nothing is emitted here; the subject still holds this same list, now empty.
    currentTrailersList.clear()
  }

  /**
   * Primary getter for the stored trailers list.
   *
   * @return [Observable] containing the current list of trailers available during the
   * on boarding flow.
   */
  fun observeTrailersList(): Observable<List<CompatEpisode>> {
    return trailersBehaviorSubject.hide()
  }
}
