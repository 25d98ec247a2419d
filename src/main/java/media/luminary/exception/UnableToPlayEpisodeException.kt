/*
 * Exception wrapping a required cause; Exception(cause) derives its message from that cause's
 * toString.
 */
package media.luminary.exception

class UnableToPlayEpisodeException(cause: Throwable) : Exception(cause)
