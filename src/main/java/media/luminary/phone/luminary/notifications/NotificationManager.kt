package media.luminary.phone.luminary.notifications

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

/**
 * Passes the uuids of new episodes on to subscribers of [publishSubject].
 */
class NotificationManager @Inject constructor() {
    /**
     * Subscribers receive only uuids emitted after they subscribe; earlier ones are not replayed.
     */
    val publishSubject: PublishSubject<String> = PublishSubject.create()

    fun addNewEpisode(uuid: String) {
        publishSubject.onNext(uuid)
    }
}
