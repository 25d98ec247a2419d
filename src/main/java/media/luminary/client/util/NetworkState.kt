/*
 * Two-valued connectivity status published by the network state manager.
 */
package media.luminary.client.util

enum class NetworkState {
    Connected,
    Disconnected
}
