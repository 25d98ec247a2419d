/*
 * Gives an Application an ApiCache in the OkCache cache folder, created through appLazy.
 */
@file:JvmName("NetworkModuleKt")

package media.luminary.di.module

import android.app.Application

import java.io.File

import media.luminary.client.ApiCache
import media.luminary.utils.appLazy

val Application.httpCache: ApiCache by appLazy {
    ApiCache(File(cacheDir, "OkCache"))
}
