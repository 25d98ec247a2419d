package media.luminary.phone.luminary.screens

/**
 * Reading this on a when used as a statement makes it an expression, so the compiler requires a
 * branch for every case.
 */
val <T> T.exhaustive: T
    get() = this
