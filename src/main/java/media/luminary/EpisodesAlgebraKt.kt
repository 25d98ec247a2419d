/*
 * Gives each Application an EpisodesAlgebra, built lazily by appLazy over its db.
 */
@file:JvmName("EpisodesAlgebraKt")

package media.luminary

import android.app.Application

import media.luminary.persistence.db
import media.luminary.utils.appLazy

val Application.episodesAlgebra: EpisodesAlgebra by appLazy { EpisodesAlgebra(db) }
