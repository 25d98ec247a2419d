/*
 * Declares the callback a grid screen makes when a "see more" route is pressed.
 */
package media.luminary.phone.luminary.screens.seemoreroute.grid

interface ISeeMoreGridDirector {
    fun seeMoreRoutePressed(
        seeMoreRoute : String,
        widgetTitle : String
    )
}
