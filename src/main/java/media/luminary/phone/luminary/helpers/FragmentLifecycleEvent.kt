/*
 * A closed set of four singleton fragment lifecycle events, carried by the lifecycle messenger.
 */
package media.luminary.phone.luminary.helpers

sealed class FragmentLifecycleEvent {
    object OnFragmentCreate : FragmentLifecycleEvent()
    object OnViewCreated : FragmentLifecycleEvent()
    object OnDestroyView : FragmentLifecycleEvent()
    object OnFragmentDestroy : FragmentLifecycleEvent()
}
