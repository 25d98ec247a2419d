/*
 * Declares the navigation step from a grid item to its show's details.
 */
package media.luminary.phone.luminary.screens.seemoreroute.grid

interface ISeeMoreGridFlowCoordinator{

    fun goToShowDetails(
        showUuid : String,
        isPremium : Boolean)
}
