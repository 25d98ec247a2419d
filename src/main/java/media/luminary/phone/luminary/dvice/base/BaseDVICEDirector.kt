/*
 * Empty ViewModel base for directors, letting subclasses outlive configuration changes.
 */
package media.luminary.phone.luminary.dvice.base

import androidx.lifecycle.ViewModel

abstract class BaseDVICEDirector: ViewModel() {}
