/*
 * Supplies PlayerAnalyticsEventListener instances for Dagger. The listener needs no dependencies,
 * so create returns one shared factory held in a nested class and built once on first access. get
 * and newInstance construct a new listener on every call.
 */
package media.luminary.audioplayer;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PlayerAnalyticsEventListener_Factory implements Factory<PlayerAnalyticsEventListener> {
    @Override
    public PlayerAnalyticsEventListener get() {
        return newInstance();
    }

    public static PlayerAnalyticsEventListener_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PlayerAnalyticsEventListener newInstance() {
        return new PlayerAnalyticsEventListener();
    }

    private static final class InstanceHolder {
        private static final PlayerAnalyticsEventListener_Factory INSTANCE = new PlayerAnalyticsEventListener_Factory();
    }
}
