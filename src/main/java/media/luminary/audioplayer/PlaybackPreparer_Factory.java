/*
 * Assembles PlaybackPreparer instances for Dagger from fifteen providers covering playback state,
 * preferences, last-heard positions, downloads, metrics, data sources, the media session, the
 * ExoPlayer, auth, sleep-timer state, feature flags and an episode cache DAO. On each get, twelve
 * providers are resolved to values. The other three, for a Boolean, the SimpleCache and the
 * DefaultHttpDataSourceFactory, are handed to the preparer as providers, so the preparer decides
 * when or whether to read them. create and the constructor only store providers. newInstance is
 * the one place the preparer's constructor is called, so its argument order must match that
 * constructor.
 */
package media.luminary.audioplayer;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import media.luminary.audioplayer.sleeptimer.SleepTimerStateRepository;
import media.luminary.auth.AuthDataRepository;
import media.luminary.client.analytics.persistence.FullEpisodeCacheDao;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.log.operational.IOperationalMetricLogger;
import media.luminary.persistence.Preferences;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PlaybackPreparer_Factory implements Factory<PlaybackPreparer> {
    private final Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

    private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

    private final Provider<IOperationalMetricLogger> operationMetricsLoggerProvider;

    // Supplies a function from Boolean to DataSource.Factory. get resolves this provider once per
    // preparer, and the preparer receives the function itself rather than a built factory.
    private final Provider<Function1<Boolean, DataSource.Factory>> dataSourceProvider;

    private final Provider<MediaSessionCompat> mediaSessionProvider;

    private final Provider<ExoPlayer> playerProvider;

    private final Provider<AuthDataRepository> authDataRepositoryProvider;

    // Not resolved in get: the preparer receives this provider itself, so the Boolean is read only
    // when the preparer asks for it.
    private final Provider<Boolean> playbackFixIsEnabledProvider;

    // Also passed through unresolved, so building a preparer does not by itself obtain the
    // SimpleCache.
    private final Provider<SimpleCache> downloadsCacheProvider;

    // Passed through unresolved, like the two providers above it.
    private final Provider<DefaultHttpDataSourceFactory> defaultHttpDataSourceFactoryProvider;

    private final Provider<SleepTimerStateRepository> sleepTimerStateRepositoryProvider;

    private final Provider<IFeatures> iFeaturesProvider;

    private final Provider<FullEpisodeCacheDao> episodeCacheDaoProvider;

    // Stores providers only. Nothing is resolved until get, so building the factory creates none
    // of the dependencies.
    public PlaybackPreparer_Factory(Provider<PlaybackDataRepository> playbackDataRepositoryProvider,
                                    Provider<Preferences> preferencesProvider,
                                    Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
                                    Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
                                    Provider<IOperationalMetricLogger> operationMetricsLoggerProvider,
                                    Provider<Function1<Boolean, DataSource.Factory>> dataSourceProvider,
                                    Provider<MediaSessionCompat> mediaSessionProvider,
                                    Provider<ExoPlayer> playerProvider,
                                    Provider<AuthDataRepository> authDataRepositoryProvider,
                                    Provider<Boolean> playbackFixIsEnabledProvider,
                                    Provider<SimpleCache> downloadsCacheProvider,
                                    Provider<DefaultHttpDataSourceFactory> defaultHttpDataSourceFactoryProvider,
                                    Provider<SleepTimerStateRepository> sleepTimerStateRepositoryProvider,
                                    Provider<IFeatures> iFeaturesProvider,
                                    Provider<FullEpisodeCacheDao> episodeCacheDaoProvider) {
        this.playbackDataRepositoryProvider = playbackDataRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
        this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
        this.operationMetricsLoggerProvider = operationMetricsLoggerProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.mediaSessionProvider = mediaSessionProvider;
        this.playerProvider = playerProvider;
        this.authDataRepositoryProvider = authDataRepositoryProvider;
        this.playbackFixIsEnabledProvider = playbackFixIsEnabledProvider;
        this.downloadsCacheProvider = downloadsCacheProvider;
        this.defaultHttpDataSourceFactoryProvider = defaultHttpDataSourceFactoryProvider;
        this.sleepTimerStateRepositoryProvider = sleepTimerStateRepositoryProvider;
        this.iFeaturesProvider = iFeaturesProvider;
        this.episodeCacheDaoProvider = episodeCacheDaoProvider;
    }

    // Builds a new preparer on every call. The twelve resolved dependencies are read left to
    // right, in the order newInstance declares them, and a provider that throws stops
    // construction.
    @Override
    public PlaybackPreparer get() {
        return newInstance(playbackDataRepositoryProvider.get(), preferencesProvider.get(), lastPositionHeardDataRepositoryProvider.get(), downloadsDataRepositoryProvider.get(), operationMetricsLoggerProvider.get(), dataSourceProvider.get(), mediaSessionProvider.get(), playerProvider.get(), authDataRepositoryProvider.get(), playbackFixIsEnabledProvider, downloadsCacheProvider, defaultHttpDataSourceFactoryProvider, sleepTimerStateRepositoryProvider.get(), iFeaturesProvider.get(), episodeCacheDaoProvider.get());
    }

    // Static equivalent of the constructor. Every parameter has a distinct type, so swapping two
    // arguments fails to compile instead of miswiring.
    public static PlaybackPreparer_Factory create(
            Provider<PlaybackDataRepository> playbackDataRepositoryProvider,
            Provider<Preferences> preferencesProvider,
            Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
            Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
            Provider<IOperationalMetricLogger> operationMetricsLoggerProvider,
            Provider<Function1<Boolean, DataSource.Factory>> dataSourceProvider,
            Provider<MediaSessionCompat> mediaSessionProvider, Provider<ExoPlayer> playerProvider,
            Provider<AuthDataRepository> authDataRepositoryProvider,
            Provider<Boolean> playbackFixIsEnabledProvider,
            Provider<SimpleCache> downloadsCacheProvider,
            Provider<DefaultHttpDataSourceFactory> defaultHttpDataSourceFactoryProvider,
            Provider<SleepTimerStateRepository> sleepTimerStateRepositoryProvider,
            Provider<IFeatures> iFeaturesProvider,
            Provider<FullEpisodeCacheDao> episodeCacheDaoProvider) {
        return new PlaybackPreparer_Factory(playbackDataRepositoryProvider,
                preferencesProvider, lastPositionHeardDataRepositoryProvider,
                downloadsDataRepositoryProvider,
                operationMetricsLoggerProvider, dataSourceProvider,
                mediaSessionProvider,
                playerProvider, authDataRepositoryProvider,
                playbackFixIsEnabledProvider, downloadsCacheProvider,
                defaultHttpDataSourceFactoryProvider, sleepTimerStateRepositoryProvider,
                iFeaturesProvider, episodeCacheDaoProvider);
    }

    // Mixes plain values with three Provider parameters, so callers choose what is resolved up
    // front. The arguments reach PlaybackPreparer's constructor in exactly this order.
    public static PlaybackPreparer newInstance(PlaybackDataRepository playbackDataRepository,
                                               Preferences preferences,
                                               LastPositionHeardDataRepository lastPositionHeardDataRepository,
                                               DownloadsDataRepository downloadsDataRepository,
                                               IOperationalMetricLogger operationMetricsLogger,
                                               Function1<Boolean, DataSource.Factory> dataSourceFactory,
                                               MediaSessionCompat mediaSession, ExoPlayer player,
                                               AuthDataRepository authDataRepository,
                                               Provider<Boolean> isPlaybackFixEnabled,
                                               Provider<SimpleCache> downloadsCache,
                                               Provider<DefaultHttpDataSourceFactory> defaultHttpDataSourceFactory,
                                               SleepTimerStateRepository sleepTimerStateRepository,
                                               IFeatures iFeatures,
                                               FullEpisodeCacheDao episodeCacheDao) {
        return new PlaybackPreparer(playbackDataRepository, preferences,
                lastPositionHeardDataRepository, downloadsDataRepository, operationMetricsLogger,
                dataSourceFactory, mediaSession, player, authDataRepository, isPlaybackFixEnabled,
                downloadsCache, defaultHttpDataSourceFactory, sleepTimerStateRepository, iFeatures,
                episodeCacheDao);
    }
}
