/*
 * Gives each Application one shared podcasts store, built lazily from its database.
 */
@file:JvmName("PodcastsAlgebraKt")

package media.luminary

import android.app.Application

import media.luminary.persistence.db
import media.luminary.utils.appLazy

val Application.podcastsAlgebra: PodcastsAlgebra by appLazy {
    PodcastsAlgebra(db)
}
