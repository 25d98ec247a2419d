/*
 * Global mutable Int LiveData, initially unset, that any caller may set or observe.
 */
package media.luminary.persistence.cache

import androidx.lifecycle.MutableLiveData

val isSubscriptionUpdatedLiveData = MutableLiveData<Int>()
