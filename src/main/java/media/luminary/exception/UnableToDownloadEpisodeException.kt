/*
 * Exception wrapping a required cause; Exception(cause) derives its message from that cause's
 * toString.
 */
package media.luminary.exception

class UnableToDownloadEpisodeException(cause: Throwable) : Exception(cause)
