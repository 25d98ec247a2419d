/*
 * Holds the SDK's runtime state and runs configuration fetches. The constructor wires the shared
 * repositories into separate setters for flags and remote variables, extends the shared parser,
 * and picks a persistent or GhostObjectsArchive overrides store. setup can first unfreeze values,
 * then queues fetch on a single-thread executor. fetch applies throttling, builds a proxy or cache
 * URL and passes it to fetchFrom. fetchFrom's handler stores the configuration and feeds target
 * groups, experiments and remote variables into their setters. It then opens or closes the push
 * listener under lock and reports the outcome to the optional handler.
 */
package io.rollout.client;

import io.rollout.analytics.Analytics;
import io.rollout.com.google.common.base.Optional;
import io.rollout.configuration.BUID;
import io.rollout.configuration.Configuration;
import io.rollout.configuration.ConfigurationFetcher;
import io.rollout.configuration.StateSender;
import io.rollout.events.Pubsub;
import io.rollout.experiments.TargetGroupLinkArchiver;
import io.rollout.experiments.TargetGroupsRepository;
import io.rollout.experiments.roxx.ExperimentsExtensions;
import io.rollout.flags.BaseVariant;
import io.rollout.flags.FeatureFlagsRepository;
import io.rollout.flags.FeatureFlagsSetter;
import io.rollout.flags.FlagOverrides;
import io.rollout.flags.InternalFlags;
import io.rollout.io.GhostObjectsArchive;
import io.rollout.io.IArchive;
import io.rollout.io.ObjectsArchive;
import io.rollout.logging.Logging;
import io.rollout.networking.HttpClientFactory;
import io.rollout.networking.NotificationListener;
import io.rollout.networking.URLBuilder;
import io.rollout.networking.URLInfo;
import io.rollout.okhttp3.OkHttpClient;
import io.rollout.okhttp3.Response;
import io.rollout.properties.CustomPropertiesRepository;
import io.rollout.properties.roxx.PropertiesExtensions;
import io.rollout.remoteconfiguration.RemoteConfigurationBase;
import io.rollout.remoteconfiguration.RemoteConfigurationRepository;
import io.rollout.remoteconfiguration.RemoteConfigurationSetter;
import io.rollout.reporting.DeviceProperties;
import io.rollout.roxx.Parser;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * SDK Internal Client
 */
public class Client {

    /**
     * Absent until the first onFetched callback, and replaced as a whole by each later one.
     */
    private Optional<Configuration> latestConfiguration = Optional.absent();
    /**
     * A single worker thread, so fetches queued through setup run one at a time in submit order.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private BUID buid;

    StateSender stateSender;

    protected FeatureFlagsRepository featureFlagsRepository;

    protected FeatureFlagsSetter featureFlagsSetter;

    private TargetGroupsRepository targetGroupsRepository;

    private final TargetGroupLinkArchiver targetGroupLinkArchiver;

    private Parser parser;

    private ExperimentsExtensions experimentsExtensions;

    private PropertiesExtensions propertiesExtensions;

    private ConfigurationFetcher configurationFetcher;

    private CustomPropertiesRepository customPropertiesRepository;

    DeviceProperties deviceProperties;

    private URLBuilder urlBuilder;

    private URL roxyUrl;

    InternalFlags internalFlags;

    /**
     * Wall-clock millis of the last fetch that passed the throttle check; starting at 0 lets the
     * first throttled fetch through.
     */
    private long lastFetchTime;

    Settings settings;

    /**
     * Created in onFetched when push updates are on, and closed and nulled when they are off; only
     * read or written while holding lock.
     */
    NotificationListener notificationListener;

    ConfigurationFetchedHandler configurationFetchedHandler;

    /**
     * Guards notificationListener, because onFetched can run for fetches started both from setup
     * and from push "changed" events.
     */
    Object lock = new Object();

    private Analytics analytics;

    private RemoteConfigurationRepository remoteConfigurationRepository;

    private RemoteConfigurationSetter remoteConfigurationSetter;

    public TargetGroupLinkArchiver getTargetGroupLinkArchiver() {
        return targetGroupLinkArchiver;
    }

    /**
     * Main client for the Rollout SDK
     */
    public Client(DeviceProperties deviceProperties,
                  BUID buid,
                  Settings settings,
                  ConfigurationFetcher configurationFetcher,
                  FeatureFlagsRepository featureFlagsRepository,
                  CustomPropertiesRepository customPropertiesRepository,
                  RemoteConfigurationRepository remoteConfigurationRepository,
                  ConfigurationFetchedHandler configurationFetchedHandler,
                  TargetGroupLinkArchiver targetGroupLinkArchiver,
                  Pubsub<BaseVariant> variantsPubsub,
                  Pubsub<RemoteConfigurationBase> remoteParametersPubsub,
                  ImpressionNotifier impressionNotifier,
                  URL roxyURL,
                  Analytics analytics,
                  StateSender stateSender,
                  URLBuilder urlBuilder) {

        this.buid = buid;
        this.deviceProperties = deviceProperties;
        this.settings = settings;
        this.configurationFetcher = configurationFetcher;
        this.stateSender = stateSender;
        this.customPropertiesRepository = customPropertiesRepository;
        this.configurationFetchedHandler = configurationFetchedHandler;
        this.roxyUrl = roxyURL;
        this.urlBuilder = urlBuilder;

        targetGroupsRepository = new TargetGroupsRepository();
        this.featureFlagsRepository = featureFlagsRepository;
        this.remoteConfigurationRepository = remoteConfigurationRepository;

        parser = new Parser();
        this.targetGroupLinkArchiver = targetGroupLinkArchiver;

        this.analytics = analytics;

        // overrides are persisted only when a writable cache path is available
        String cachePath = this.settings.getWritableCachePath();

        IArchive overridesCache;
        internalFlags = new InternalFlags();
        FeatureFlagsRepository featureFlagSetter = featureFlagsRepository;
        // With a writable cache path, overrides are stored under io.rollout.overrides in that
        // directory; otherwise a GhostObjectsArchive is used.
        overridesCache = cachePath != null ? new ObjectsArchive("io.rollout.overrides", cachePath) : new GhostObjectsArchive();
        FlagOverrides flagOverrides = new FlagOverrides(overridesCache, featureFlagsRepository);
        // The boolean tells the merged notifier whether a proxy URL was supplied.
        MergedImpressionNotifier muxNotifier = new MergedImpressionNotifier(
                impressionNotifier,
                deviceProperties,
                analytics,
                internalFlags,
                roxyURL != null,
                customPropertiesRepository);

        // The flag setter shares the parser, variants pubsub and merged notifier, so flag
        // evaluation and impressions go through them.
        featureFlagsSetter = new FeatureFlagsSetter(featureFlagSetter,
                flagOverrides,
                parser,
                variantsPubsub,
                muxNotifier);
        // InternalFlags receives the setter here, before fetch and onFetched query it for
        // rox.internal.* values.
        internalFlags.setFeatureFlagsSetter(featureFlagsSetter);

        // init rox extensions
        propertiesExtensions = new PropertiesExtensions(parser, this.customPropertiesRepository);
        // Extends the shared parser with operators backed by the custom properties repository.
        propertiesExtensions.extend();

        // The experiments extension reads the same targetGroupsRepository that onFetched fills
        // from each configuration.
        experimentsExtensions = new ExperimentsExtensions(parser, targetGroupsRepository, this.targetGroupLinkArchiver, featureFlagsRepository, featureFlagsSetter);
        experimentsExtensions.extend();
        // Starts with an empty experiment list; the first onFetched replaces it.
        featureFlagsSetter.setForExperiments(new ArrayList<>());

        lastFetchTime = 0;

        // Remote variables get their own setter over the same parser, publishing through
        // remoteParametersPubsub.
        remoteConfigurationSetter = new RemoteConfigurationSetter(remoteConfigurationRepository, parser, remoteParametersPubsub);
    }

    /**
     * Start to fetch configuration
     */
    public Future<Void> setup(boolean waitForUnFreeze) {
        // Unfreezes the flags and remote configurations returned for a null namespace with
        // UntilLaunch, before the fetch is queued.
        if (waitForUnFreeze) {
            unfreeze(null, Freeze.UntilLaunch);
        }
        // The Future completes once fetch(false) returns or its exception is logged, so get() does
        // not see fetch errors.
        return executor.submit(new Callable<Void>() {
            @Override
            public Void call() {
                try {
                    fetch(false);
                } catch (Exception ex) {
                    Logging.getLogger().error("Error on sdk setup. ", ex);
                }
                return null;
            }
        });
    }

    /**
     * Push-triggered calls pass isPush true, so they skip the throttle unless
     * considerThrottleInPush is on.
     */
    final void fetch(boolean isPush) {
        long throttleFetchInSeconds = internalFlags.getNumber("rox.internal.throttleFetchInSeconds");

        // A throttle of zero or less turns the check off entirely.
        if (throttleFetchInSeconds > 0) {
            boolean considerThrottleInPush = internalFlags.isEnabled("rox.internal.considerThrottleInPush");
            if (!isPush || considerThrottleInPush) {
                long now = System.currentTimeMillis();
                // Example: with a 30 s throttle and lastFetchTime 1_000_000, a call at 1_020_000
                // is before 1_030_000 and is skipped; a call at 1_031_000 passes.
                if (now < lastFetchTime + (throttleFetchInSeconds * 1000)) {
                    Logging.getLogger().debug("Skipping fetch - kill switch");
                    return;
                }
                // Only fetches that pass move the window, so skipped calls do not extend it.
                lastFetchTime = now;
            }
        }
        Map<String, Object> params;

        params = urlBuilder.prepareConfigurationParameters();
        URLInfo url;
        URL roxyURL = roxyUrl;
        // A proxy URL replaces the cache URL; the API URL is reached only through the fallbacks in
        // fetchFrom.
        if (roxyURL != null) {
            url = urlBuilder.buildForRoxy(roxyURL, params);
        } else {
            url = urlBuilder.buildForCaching(params);
        }
        fetchFrom(url, params);
    }

    /***
     * Fetch configuration from URL
     * @param urlInfo URL info
     * @param params Parameters of the request
     *
     */
    final void fetchFrom(URLInfo urlInfo, Map<String, Object> params) {

        configurationFetcher.fetch(urlInfo, new ConfigurationFetcher.Handler() {
            @Override
            public void onFetched(Configuration configuration, boolean changed, FetcherStatus fetcherStatus) {

                // Stored first so that configuration() returns it even if a later step throws.
                latestConfiguration = Optional.of(configuration);
                if (latestConfiguration.isPresent()) {
                    // Target groups are applied first, then experiments, then remote variables.
                    targetGroupsRepository.setTargetGroups(latestConfiguration.get().getTargetGroups());
                }
                if (latestConfiguration.isPresent()) {
                    featureFlagsSetter.setForExperiments(latestConfiguration.get().getExperiments());
                }
                if (latestConfiguration.isPresent()) {
                    remoteConfigurationSetter.setForRemoteVariables(latestConfiguration.get().getRemoteVariables());
                }
                try {
                    synchronized (lock) {
                        if (internalFlags.isEnabled("rox.internal.pushUpdates")) {
                            // A listener is rebuilt only when none exists or its connection is
                            // closed; its "changed" event calls fetch(true).
                            if (notificationListener == null || notificationListener.isConnectionClosed()) {
                                notificationListener = null;
                                Logging.getLogger().debug("Push Updates are set on");
                                HttpClientFactory httpClientFactory = new HttpClientFactory();
                                OkHttpClient pushClient = httpClientFactory.pushClient();
                                notificationListener = new NotificationListener(pushClient, settings.getRolloutEnvironment(), settings);
                                notificationListener.on("changed", object -> fetch(true));
                            }
                        } else {
                            if (notificationListener != null) {
                                Logging.getLogger().debug("Push Updates are set off");
                                notificationListener.close();
                                notificationListener = null;
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Listener failures are logged and do not stop the handler notification below.
                    Logging.getLogger().warn("Error initializing push notificationListener", ex);
                }
                //notify
                if (configurationFetchedHandler != null) {
                    // Success carries no error; the signed date comes from the fetched
                    // configuration, and changed comes from the fetcher.
                    FetcherResults results = new FetcherResults(fetcherStatus, configuration.getSignedDate(), changed, null);
                    configurationFetchedHandler.onConfigurationFetched(results);
                }
            }

            @Override
            public void onError(Throwable ex, FetcherError fetcherError) {
                // onError never falls back to another URL; it goes straight to the handler.
                Logging.getLogger().error("Failed to get configuration from: " + urlInfo.getUrl().toString(), ex);
                handleFetchError(fetcherError);
            }

            @Override
            public void onSuccessWithFailureResult(Response response) {
                // A successful response without a configuration in proxy mode stops silently. From
                // the cache URL it retries once at the API URL with the same params. From any
                // other URL it reports NetworkError.
                if (urlInfo.isRoxyMode()) {
                    Logging.getLogger().debug("Configuration does not exist in Roxy URL. response: " + response.toString());
                    return;
                } else if (urlInfo.isFromCache()) {
                    Logging.getLogger().debug("Configuration does not exist in S3. response: " + response.toString());
                    URLInfo apiUrlInfo = urlBuilder.buildForAPI(params);
                    fetchFrom(apiUrlInfo, params);
                } else {
                    Logging.getLogger().debug("Failed to get configuration from Server. response: " + response.toString());
                    handleFetchError(FetcherError.NetworkError);
                }
            }

            @Override
            public void onFailure(Response response, FetcherError fetcherError) {
                // In proxy mode the handler is not notified at all.
                if (urlInfo.isRoxyMode()) {
                    Logging.getLogger().debug("Configuration does not exist in Roxy URL. response: " + response.toString());
                    return;
                } else if (urlInfo.isFromCache() && ((response.code() == 403) || (response.code() == 404))) {
                    Logging.getLogger().debug("Configuration does not exist in S3. response: " + response.toString());
                    URLInfo apiUrlInfo = urlBuilder.buildForAPI(params);
                    fetchFrom(apiUrlInfo, params);
                } else {
                    Logging.getLogger().debug("Failed to get configuration from Server. response: " + response.toString());
                    handleFetchError(fetcherError);
                }
            }
        });
    }

    /**
     * Reports ErrorFetchedFailed with no signed date, changed false and the given error;
     * latestConfiguration keeps its previous value.
     */
    final void handleFetchError(FetcherError fetcherError) {
        if (configurationFetchedHandler != null) {
            FetcherResults results = new FetcherResults(FetcherStatus.ErrorFetchedFailed, null, false, fetcherError);
            configurationFetchedHandler.onConfigurationFetched(results);
        }
    }

    /**
     * Getter of the flags in a namespace
     */
    public Collection<BaseVariant> getFlags(String namespace) {
        return featureFlagsRepository.getFlagsForNamespace(namespace);
    }

    /**
     * Getter of the remote configurations in a namespace
     */
    public Collection<RemoteConfigurationBase> getRemoteConfigurations(String namespace) {
        return remoteConfigurationRepository.getRemoteVariablesForNamespace(namespace);
    }

    /**
     * Same as unfreeze(null, Freeze.UntilLaunch).
     */
    public void unfreeze() {
        unfreeze(null);
    }

    public void unfreeze(String namespace) {

        unfreeze(namespace, Freeze.UntilLaunch);
    }

    public void unfreeze(String namespace, Freeze freezeType) {

        // Flags are unfrozen before remote configurations, with the same freeze type and namespace
        // lookup.
        featureFlagsSetter.unfreezeFlags(getFlags(namespace), freezeType);
        remoteConfigurationSetter.unfreeze(getRemoteConfigurations(namespace), freezeType);
    }

    public Optional<Configuration> configuration() {
        return latestConfiguration;
    }

    /**
     * Overrides live in the flag setter, backed by the archive chosen in the constructor.
     */
    public FlagOverrides getOverrides() {
        return featureFlagsSetter.getOverrides();
    }
}
