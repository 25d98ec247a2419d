/*
 * One listening record for an episode within a session; createdAt defaults to construction time,
 * while duration, endTime and online are mutable.
 */
package media.luminary.audioplayer.listeningstats

import java.util.Date

data class ListenItem(
    val createdAt: Date = Date(),
    val episodeUuid: String,
    val sessionId: String,
    val startTime: Long,
    var duration: Long,
    var endTime: Long,
    var online: Boolean

)
