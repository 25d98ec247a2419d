/*
 * Says whether to show the debug drawer and which item id to check.
 */
package media.luminary.phone.luminary.screens.appactivity

data class AppActivityDisplayData(val shouldDisplayDrawer: Boolean,
                                  val selectedDrawerItem: Int)
