/*
 * Adds a Database helper that deletes home items and sections, podcast items and media items in
 * one transaction.
 */
@file:JvmName("AuthProviderKt")

package media.luminary.client

import media.luminary.core.Database

internal fun Database.clearAll() {
    transaction {
        homeItemQueries.deleteAllItems()
        homeItemQueries.deleteAllSections()
        podcastItemQueries.deleteAll()
        mediaItemQueries.deleteAll()
    }
}
