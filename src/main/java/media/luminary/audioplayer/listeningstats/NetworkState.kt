package media.luminary.audioplayer.listeningstats

/**
 * NetworkStateManager reports Disconnected until a network callback says otherwise.
 */
enum class NetworkState {
    Connected,
    Disconnected
}
