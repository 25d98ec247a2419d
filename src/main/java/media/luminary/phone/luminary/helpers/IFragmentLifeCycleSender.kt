/*
 * The write side of the lifecycle messenger, pushing one fragment event at a time.
 */
package media.luminary.phone.luminary.helpers

interface IFragmentLifeCycleSender {
    fun sendFragmentLifecycleEvent(result: FragmentLifecycleEvent)
}
