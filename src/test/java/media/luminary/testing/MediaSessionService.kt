/*
 * Replaces MediaSessionManager.createSession through a Robolectric shadow, so each new session
 * gets a SessionRecord. The record's two dynamic proxies serve as the ISession the app's
 * MediaSession holds and the ISessionController that MediaController reads. Session calls store
 * what they set and pass it to every registered controller callback. Controller getters return
 * those stored values. Any controller call the record does not list is turned, by reflection, into
 * an "on…" call on the session's ISessionCallback. Calls neither proxy knows return null.
 */
package media.luminary.testing

import android.app.PendingIntent
import android.media.MediaMetadata
import android.media.session.ISession
import android.media.session.ISessionCallback
import android.media.session.ISessionController
import android.media.session.ISessionControllerCallback
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Binder
import android.os.Bundle
import android.os.Process
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaSessionManager

/**
 * Host stand-in for the system's media session service, which Robolectric lacks (its sessions and controllers
 * are not joined): each session gets a record, as in the system, that keeps what the session publishes (playback
 * state, metadata, extras), tells the controllers of its token, and passes their transport controls and commands
 * on to the session's callback.
 */
@Implements(MediaSessionManager::class)
class MediaSessionService : ShadowMediaSessionManager() {
    /**
     * Only the session proxy is returned; the record stays alive through the proxies' closures,
     * which hold it.
     */
    @Implementation
    fun createSession(callback: MediaSession.CallbackStub, tag: String, sessionInfo: Bundle?): ISession =
        SessionRecord(callback, tag, sessionInfo).session
}

/** Lets the platform's MediaController talk to its session's record (Robolectric's own shadow keeps set values). */
@Implements(MediaController::class)
class RecordMediaController

private class SessionRecord(private val callback: ISessionCallback, private val tag: String, private val info: Bundle?) {
    private var playbackState: PlaybackState? = null
    private var metadata: MediaMetadata? = null
    private var extras: Bundle? = null
    /**
     * Stored as a Long because setFlags arrives as an Int and is widened.
     */
    private var flags = 0L
    private var launch: PendingIntent? = null
    private var ratingType = 0
    /**
     * Copy-on-write lets a callback register or unregister during a forEach broadcast without a
     * ConcurrentModificationException; the running loop sees the old list.
     */
    private val controllers = CopyOnWriteArrayList<ISessionControllerCallback>()
    private val packageName = RuntimeEnvironment.getApplication().packageName

    /**
     * registerCallback carries the callback second, after the caller's package; removal compares
     * binders, because the callback passed to unregister need not be the same object that was
     * registered.
     */
    val controller: ISessionController = proxy { name, args ->
        when (name) {
            "registerCallback" -> controllers.add(args[1] as ISessionControllerCallback)
            "unregisterCallback" -> controllers.removeIf { it.asBinder() == (args[0] as ISessionControllerCallback).asBinder() }
            "getPlaybackState" -> playbackState
            "getMetadata" -> metadata
            "getExtras" -> extras
            "getFlags" -> flags
            "getLaunchPendingIntent" -> launch
            "getRatingType" -> ratingType
            "getPackageName" -> packageName
            "getTag" -> tag
            "getSessionInfo" -> info
            "sendMediaButton" -> false
            else -> toSession(name, args)
        }
    }

    /**
     * Each setter stores the value first, then notifies controllers, so a controller reading back
     * from its callback sees the new value; getBinderForSetQueue hands out a new Binder each time.
     */
    val session: ISession = proxy { name, args ->
        when (name) {
            "getController" -> controller
            "setPlaybackState" -> { playbackState = args[0] as PlaybackState?; controllers.forEach { it.onPlaybackStateChanged(playbackState) } }
            "setMetadata" -> { metadata = args[0] as MediaMetadata?; controllers.forEach { it.onMetadataChanged(metadata) } }
            "setExtras" -> { extras = args[0] as Bundle?; controllers.forEach { it.onExtrasChanged(extras) } }
            "sendEvent" -> controllers.forEach { it.onEvent(args[0] as String, args[1] as Bundle?) }
            "destroySession" -> controllers.forEach { it.onSessionDestroyed() }
            "setFlags" -> { flags = (args[0] as Int).toLong() }
            "setLaunchPendingIntent" -> { launch = args[0] as PendingIntent? }
            "setRatingType" -> { ratingType = args[0] as Int }
            "getBinderForSetQueue" -> Binder()
            else -> null
        }
    }

    /** A controller's call (calling package first) reaches the session's callback with the caller's pid and uid. */
    private fun toSession(name: String, args: Array<Any?>): Any? {
        // Maps a controller call to its callback name: "play" becomes "onPlay", and "sendCommand"
        // becomes "onCommand".
        val target = when (name) {
            "sendCommand" -> "onCommand"
            "skipToQueueItem" -> "onSkipToTrack"
            else -> "on" + name.replaceFirstChar { it.uppercase() }
        }
        // The callback takes two more parameters than the controller call (pid and uid), so onPlay
        // is matched with 3 parameters for a 1-argument play.
        val method = ISessionCallback::class.java.methods.firstOrNull { it.name == target && it.parameterCount == args.size + 2 }
        // With no matching method the call does nothing; otherwise the calling package goes first,
        // then pid and uid, then the remaining arguments.
        method?.invoke(callback, args[0], Process.myPid(), Process.myUid(), *args.copyOfRange(1, args.size))
        return null
    }

    /**
     * Each proxy answers the Object methods and asBinder itself, with one Binder per proxy and
     * identity for hashCode and equals; args is null for calls with no arguments, hence the empty
     * array.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T {
        val binder = Binder()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, method, args ->
            when (method.name) {
                "asBinder" -> binder
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === args?.get(0)
                "toString" -> "SessionRecord:$tag:${T::class.java.simpleName}"
                else -> answer(method.name, args ?: emptyArray())
            }
        } as T
    }

}
