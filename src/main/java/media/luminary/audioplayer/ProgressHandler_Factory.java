/*
 * Assembles ProgressHandler instances for Dagger from ten providers: the ExoPlayer, a media
 * controller and a media session, last-heard position storage and its synchronizer, a metric
 * logger, an error messenger, a Boolean, auth data and a MediaControllerHelper. Each get resolves
 * nine providers and constructs a new handler. The Boolean provider is handed over unresolved, so
 * the handler reads the value when it needs it. create and the constructor only store providers,
 * and newInstance is the single place the handler's constructor is called.
 */
package media.luminary.audioplayer;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.auth.AuthDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer;
import media.luminary.log.operational.IOperationalMetricLogger;
import media.luminary.utils.LuminaryErrorMessenger;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProgressHandler_Factory implements Factory<ProgressHandler> {
    private final Provider<ExoPlayer> exoPlayerProvider;

    private final Provider<MediaControllerCompat> mediaControllerProvider;

    private final Provider<MediaSessionCompat> mediaSessionCompatProvider;

    private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

    private final Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider;

    private final Provider<IOperationalMetricLogger> operationalMetricLoggerProvider;

    private final Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

    // The one provider the handler receives as is. get never calls its get method, so the Boolean
    // is not fixed when the handler is built.
    private final Provider<Boolean> playbackFixIsEnabledProvider;

    private final Provider<AuthDataRepository> authDataRepositoryProvider;

    // get resolves this provider on each call. Whether handlers share one helper therefore depends
    // on how this provider is scoped, not on this class.
    private final Provider<MediaControllerHelper> mediaControllerHelperProvider;

    // Stores the ten providers without resolving any of them; dependencies are created only when
    // get runs.
    public ProgressHandler_Factory(Provider<ExoPlayer> exoPlayerProvider,
                                   Provider<MediaControllerCompat> mediaControllerProvider,
                                   Provider<MediaSessionCompat> mediaSessionCompatProvider,
                                   Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
                                   Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider,
                                   Provider<IOperationalMetricLogger> operationalMetricLoggerProvider,
                                   Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider,
                                   Provider<Boolean> playbackFixIsEnabledProvider,
                                   Provider<AuthDataRepository> authDataRepositoryProvider,
                                   Provider<MediaControllerHelper> mediaControllerHelperProvider) {
        this.exoPlayerProvider = exoPlayerProvider;
        this.mediaControllerProvider = mediaControllerProvider;
        this.mediaSessionCompatProvider = mediaSessionCompatProvider;
        this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
        this.lastPositionHeardSynchronizerProvider = lastPositionHeardSynchronizerProvider;
        this.operationalMetricLoggerProvider = operationalMetricLoggerProvider;
        this.luminaryErrorMessengerProvider = luminaryErrorMessengerProvider;
        this.playbackFixIsEnabledProvider = playbackFixIsEnabledProvider;
        this.authDataRepositoryProvider = authDataRepositoryProvider;
        this.mediaControllerHelperProvider = mediaControllerHelperProvider;
    }

    // Arguments are evaluated left to right, so the player is obtained first and the helper last.
    // If any provider throws, construction stops and no handler is returned.
    @Override
    public ProgressHandler get() {
        return newInstance(exoPlayerProvider.get(), mediaControllerProvider.get(), mediaSessionCompatProvider.get(), lastPositionHeardDataRepositoryProvider.get(), lastPositionHeardSynchronizerProvider.get(), operationalMetricLoggerProvider.get(), luminaryErrorMessengerProvider.get(), playbackFixIsEnabledProvider, authDataRepositoryProvider.get(), mediaControllerHelperProvider.get());
    }

    // Static equivalent of the constructor, taking the providers in the same order.
    public static ProgressHandler_Factory create(Provider<ExoPlayer> exoPlayerProvider,
                                                 Provider<MediaControllerCompat> mediaControllerProvider,
                                                 Provider<MediaSessionCompat> mediaSessionCompatProvider,
                                                 Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
                                                 Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider,
                                                 Provider<IOperationalMetricLogger> operationalMetricLoggerProvider,
                                                 Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider,
                                                 Provider<Boolean> playbackFixIsEnabledProvider,
                                                 Provider<AuthDataRepository> authDataRepositoryProvider,
                                                 Provider<MediaControllerHelper> mediaControllerHelperProvider) {
        return new ProgressHandler_Factory(exoPlayerProvider, mediaControllerProvider,
                mediaSessionCompatProvider, lastPositionHeardDataRepositoryProvider,
                lastPositionHeardSynchronizerProvider, operationalMetricLoggerProvider,
                luminaryErrorMessengerProvider, playbackFixIsEnabledProvider,
                authDataRepositoryProvider, mediaControllerHelperProvider);
    }

    // Callers that supply values directly still have to wrap the Boolean in a Provider. The
    // arguments pass to ProgressHandler's constructor in exactly this order.
    public static ProgressHandler newInstance(ExoPlayer exoPlayer,
                                              MediaControllerCompat mediaController,
                                              MediaSessionCompat mediaSession,
                                              LastPositionHeardDataRepository lastPositionHeardDataRepository,
                                              LastPositionHeardSynchronizer lastPositionHeardSynchronizer,
                                              IOperationalMetricLogger operationalMetricLogger,
                                              LuminaryErrorMessenger luminaryErrorMessenger,
                                              Provider<Boolean> playbackFixIsEnabledProvider,
                                              AuthDataRepository authDataRepository,
                                              MediaControllerHelper mediaControllerHelper) {
        return new ProgressHandler(exoPlayer, mediaController, mediaSession,
                lastPositionHeardDataRepository, lastPositionHeardSynchronizer,
                operationalMetricLogger, luminaryErrorMessenger, playbackFixIsEnabledProvider,
                authDataRepository, mediaControllerHelper);
    }
}
