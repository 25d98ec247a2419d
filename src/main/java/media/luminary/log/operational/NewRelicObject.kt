/*
 * Wraps the static New Relic agent call in an injectable singleton, so callers receive it as a
 * dependency.
 */
package media.luminary.log.operational

import com.newrelic.agent.android.NewRelic
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewRelicObject @Inject constructor() {

    fun recordCustomEvent(eventName: String, eventAttr: Map<String, Any>) {
        NewRelic.recordCustomEvent(eventName, eventAttr)
    }
}
