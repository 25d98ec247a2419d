/*
 * Specializes MediaControllerHelper for PlayerService, passing null as its third constructor
 * argument.
 */
package media.luminary.audioplayer

import android.content.Context

import media.luminary.audioplayer.services.PlayerService

internal class PlayerServiceConnection(context: Context) : MediaControllerHelper(context, PlayerService::class.java, null)
