package media.luminary.testing

import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.mediarouter.media.MediaRouteDescriptor
import androidx.mediarouter.media.MediaRouteProvider
import androidx.mediarouter.media.MediaRouteProviderDescriptor
import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.media.internal.zzk
import com.google.android.gms.cast.internal.zzah
import com.google.android.gms.common.api.PendingResults
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.cast.zzo
import com.google.android.gms.internal.cast.zzq
import java.lang.reflect.Proxy
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * Host stand-in for a cast device on the network, with the part of Google Play services' cast module that joins the
 * app to it (Robolectric has no Play services, whose module CastContext loads). One device, listed by media routers
 * for the receiver app of the app's CastOptions. Selecting its route starts a cast session, which the session manager
 * reports to its listeners; the session's RemoteMediaClient (the framework's own) sends its media requests to the
 * device's receiver, which keeps the media and position a LOAD gives it, plays it on the clock and answers with its
 * status. Unselecting the route ends the session.
 */
class StandInCastDevice(context: Context, private val options: CastOptions, private val sessions: SessionManager) :
    MediaRouteProvider(context) {
    private val main = Handler(Looper.getMainLooper())
    private val category = CastMediaControlIntent.categoryForCast(options.receiverApplicationId)

    val device: CastDevice = CastDevice::class.java.declaredConstructors.single().apply { isAccessible = true }
        .newInstance(ID, null, NAME, "Stand-in receiver", "1", 0, emptyList<Any>(), CastDevice.CAPABILITY_AUDIO_OUT, 0,
            null, null, 0, null, null, null) as CastDevice

    /** The receiver's media (as the LOAD gave it), the position it was loaded at and when it started to play. */
    var media: JSONObject? = null
        private set
    var loadedAt = 0L
        private set
    private var playingSince = -1L

    val isPlaying get() = playingSince >= 0
    fun position() = loadedAt + if (isPlaying) SystemClock.elapsedRealtime() - playingSince else 0

    init {
        descriptor = MediaRouteProviderDescriptor.Builder().addRoute(
            MediaRouteDescriptor.Builder(ID, NAME)
                .addControlFilter(IntentFilter().apply { addCategory(category) })
                .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                .build()
        ).build()
    }

    override fun onCreateRouteController(routeId: String): RouteController = object : RouteController() {
        override fun onSelect() = startSession()
        override fun onUnselect() = endSession()
    }

    private fun startSession() {
        val session = CastSession(context, category, SESSION_ID, options, null, null)
        // joined to the device as the framework's CastSession joins it: its channel, then its callbacks and a status
        val client = RemoteMediaClient(zzah(null)).apply { zza(connection()); zzcw() }
        Shadow.extract<CastSessionOnDevice>(session).let { it.device = device; it.client = client }
        // the session connects and the receiver app starts on the device a moment later
        Shadow.extract<CastSessions>(sessions).starting(session)
        main.postDelayed({ Shadow.extract<CastSessions>(sessions).started(session, SESSION_ID) }, CONNECTING_MS)
    }

    private fun endSession() {
        Shadow.extract<CastSessions>(sessions).ending()
        media = null
        playingSince = -1
    }

    /** The session's channel to the receiver: media requests go to [receive], its answers back to the client. */
    private fun connection(): zzo {
        var client: Cast.MessageReceivedCallback? = null
        return Proxy.newProxyInstance(zzo::class.java.classLoader, arrayOf(zzo::class.java)) { _, method, args ->
            when (method.name) {
                "setMessageReceivedCallbacks" -> { client = args[1] as Cast.MessageReceivedCallback; null }
                "sendMessage" -> {
                    val namespace = args[0] as String
                    receive(JSONObject(args[1] as String))?.let { answer ->
                        main.post { client?.onMessageReceived(device, namespace, answer.toString()) }
                    }
                    PendingResults.immediatePendingResult(Status.RESULT_SUCCESS)
                }
                else -> null
            }
        } as zzo
    }

    /** The media receiver: a LOAD plays its media from its position (if autoplay); it answers with its status. */
    private fun receive(request: JSONObject): JSONObject? {
        when (request.getString("type")) {
            "LOAD" -> {
                media = request.getJSONObject("media")
                loadedAt = Math.round(request.optDouble("currentTime", 0.0) * 1000)
                playingSince = if (request.optBoolean("autoplay", true)) SystemClock.elapsedRealtime() else -1
            }
            "GET_STATUS" -> {}
            else -> return null
        }
        val status = media?.let {
            JSONObject().put("mediaSessionId", 1).put("media", it).put("playbackRate", 1)
                .put("playerState", if (isPlaying) "PLAYING" else "PAUSED").put("currentTime", position() / 1000.0)
        }
        return JSONObject().put("type", "MEDIA_STATUS").put("requestId", request.optLong("requestId"))
            .put("status", JSONArray().apply { status?.let { put(it) } })
    }

    private companion object {
        const val ID = "stand-in-cast-device"
        const val NAME = "Living room TV"
        const val SESSION_ID = "stand-in-cast-session"
        const val CONNECTING_MS = 500L
    }
}

/** CastContext on the stand-in cast module: its session manager, and the device made known to the media router. */
@Implements(CastContext::class)
class CastModule {
    private lateinit var sessionManager: SessionManager
    lateinit var device: StandInCastDevice

    @Implementation
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    fun __constructor__(context: Context, options: CastOptions, providers: List<*>?) {
        sessionManager = SessionManager(null, context)
        device = StandInCastDevice(context, options, sessionManager)
        MediaRouter.getInstance(context).addProvider(device)
    }

    @Implementation
    fun getSessionManager() = sessionManager
}

/** The cast module's session manager: its listeners hear the current cast session start and end. */
@Implements(SessionManager::class)
class CastSessions {
    private val listeners = mutableListOf<SessionManagerListener<Session>>()
    private var current: CastSession? = null

    @Implementation
    fun addSessionManagerListener(listener: SessionManagerListener<Session>) {
        listeners += listener
    }

    @Implementation
    fun removeSessionManagerListener(listener: SessionManagerListener<Session>) {
        listeners -= listener
    }

    @Implementation
    fun getCurrentCastSession() = current

    fun starting(session: CastSession) = listeners.toList().forEach { it.onSessionStarting(session) }

    fun started(session: CastSession, sessionId: String) {
        current = session
        listeners.toList().forEach { it.onSessionStarted(session, sessionId) }
    }

    fun ending() {
        val session = current ?: return
        listeners.toList().forEach { it.onSessionEnding(session) }
        current = null
        listeners.toList().forEach { it.onSessionEnded(session, 0) }
    }
}

/** A session made by the stand-in module (the framework's own constructor asks Play services' module for it). */
@Implements(Session::class)
open class ModuleSession {
    @Implementation
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    fun __constructor__(context: Context, category: String, sessionId: String) {
    }
}

/** A cast session with the stand-in device: its device and the remote media client joined to its receiver. */
@Implements(CastSession::class)
class CastSessionOnDevice : ModuleSession() {
    lateinit var device: CastDevice
    lateinit var client: RemoteMediaClient

    @Implementation
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    fun __constructor__(context: Context, category: String, sessionId: String, options: CastOptions, client: zzq?, media: zzk?) {
    }

    @Implementation
    fun getRemoteMediaClient() = client

    @Implementation
    fun getCastDevice() = device
}
