/*
 * Base for coordinators that navigate through a NavController handed to subclasses.
 */
package media.luminary.phone.luminary.dvice.base

import androidx.navigation.NavController

abstract class BaseFlowCoordinator(protected val navController: NavController)
