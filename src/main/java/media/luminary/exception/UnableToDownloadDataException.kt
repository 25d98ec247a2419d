/*
 * Exception with four constructors, so message and cause can each be given or left null.
 */
package media.luminary.exception

class UnableToDownloadDataException : Exception {
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(message: String) : this(message, null)
    constructor(cause: Throwable) : this(null, cause)
    constructor() : this(null, null)
}
