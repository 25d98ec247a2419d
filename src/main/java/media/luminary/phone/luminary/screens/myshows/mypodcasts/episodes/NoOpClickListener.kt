package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

/**
 * Click listener that does nothing.
 */

object NoOpClickListener : () -> Unit {
    /**
     * Fills the () -> Unit slot with a click that has no effect.
     */
    override fun invoke() {
        //NoOp
    }
}
