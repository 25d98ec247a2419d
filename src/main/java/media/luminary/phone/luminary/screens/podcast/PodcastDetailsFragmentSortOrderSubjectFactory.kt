/*
 * Each call returns a new BehaviorSubject seeded with NEWEST, so every new subscriber gets a sort
 * order immediately.
 */
package media.luminary.phone.luminary.screens.podcast

import io.reactivex.subjects.BehaviorSubject

import media.luminary.persistence.SortType

object PodcastDetailsFragmentSortOrderSubjectFactory : () -> BehaviorSubject<SortType> {
    override fun invoke(): BehaviorSubject<SortType> = BehaviorSubject.createDefault(SortType.NEWEST)
}
