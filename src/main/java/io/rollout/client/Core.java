/*
 * Builds and holds the process-wide SDK instance. The static repositories, pubsubs and registrar
 * are created at class load and shared by every Core. The private constructor validates the key,
 * builds the cache loader, HTTP clients, fetcher, state sender and analytics, and stores a new
 * Client in a static field. setup creates the instance at most once, then on a background thread
 * unfreezes, waits for the first fetch, sends state and schedules periodic fetches. The
 * custom-property setters and register touch only static repositories, so they work before setup.
 * fetch and unfreeze rely on setup having run.
 */
package io.rollout.client;

import io.rollout.analytics.Analytics;
import io.rollout.analytics.AnalyticsFactory;
import io.rollout.configuration.BUID;
import io.rollout.configuration.CacheConfiguration;
import io.rollout.configuration.CachedConfigurationLoader;
import io.rollout.configuration.ConfigurationComparator;
import io.rollout.configuration.ConfigurationFactory;
import io.rollout.configuration.ConfigurationFetcher;
import io.rollout.configuration.DisabledCacheConfiguration;
import io.rollout.configuration.EmbeddedCacheConfiguration;
import io.rollout.configuration.Register;
import io.rollout.configuration.RoxContainer;
import io.rollout.configuration.StateSender;
import io.rollout.context.Context;
import io.rollout.events.Pubsub;
import io.rollout.experiments.TargetGroupLinkArchiver;
import io.rollout.flags.BaseVariant;
import io.rollout.flags.FeatureFlagsRepository;
import io.rollout.io.ObjectsArchive;
import io.rollout.logging.Logging;
import io.rollout.networking.HttpClientFactory;
import io.rollout.networking.URLBuilder;
import io.rollout.okhttp3.OkHttpClient;
import io.rollout.properties.CustomPropertiesRepository;
import io.rollout.properties.CustomProperty;
import io.rollout.properties.CustomPropertyGenerator;
import io.rollout.properties.CustomPropertyGeneratorWithContext;
import io.rollout.remoteconfiguration.RemoteConfigurationBase;
import io.rollout.remoteconfiguration.RemoteConfigurationRepository;
import io.rollout.reporting.DeviceProperties;
import io.rollout.reporting.ErrorReporter;
import io.rollout.security.SignatureVerifier;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Core {


    private DeviceProperties deviceProperties;
    private static Core instance;
    private static Context context;



    /**
     * Construction order matters: settings and deviceProperties are assigned before
     * addCustomProperties reads them, and the static repositories already exist for URLBuilder and
     * Client.
     */
    private Core(Settings settings,
                 OptionsBase options,
                 DeviceProperties deviceProperties,
                 TargetGroupLinkArchiver targetGroupLinkArchiver,
                 EmbeddedCacheConfiguration embeddedFallback) {
        // The key is checked only when no proxy URL is given; with a proxy URL it may be null or
        // empty.
        if (options == null || options.getRoxyURL() == null) {
            if (settings.getRoxKey() == null || settings.getRoxKey().isEmpty()) {
                throw new IllegalArgumentException("Invalid rollout apikey - must be specified");
            }
            // Exactly 24 characters of lowercase a–f or digits: a 24-char lowercase hex key
            // passes, while the same key in upper case, or one with a 25th character, throws
            // "Illegal rollout apikey".
            Pattern pattern = Pattern.compile("^[a-f\\d]{24}$");
            Matcher matcher = pattern.matcher(settings.getRoxKey());
            if (!matcher.matches()) {
                throw new IllegalArgumentException("Illegal rollout apikey");
            }
        }
        this.options = options;
        this.settings = settings;
        this.deviceProperties = deviceProperties;
        buid = new BUID(this.deviceProperties, settings);

        SignatureVerifier verifier = new SignatureVerifier();

        // With caching disabled, a DisabledCacheConfiguration is used. Otherwise getNewer chooses
        // between the archive stored under io.rollout.configuration in the writable cache path and
        // the embedded fallback.
        CachedConfigurationLoader cache =
                this.settings.isCachingDisabled()
                        ? new DisabledCacheConfiguration()
                        : new ConfigurationComparator(
                                new CacheConfiguration(
                                        new ObjectsArchive("io.rollout.configuration", this.settings.getWritableCachePath())
                                ),
                                embeddedFallback)
                        .getNewer();

        // Fetched configurations are built with the signature verifier and the key.
        ConfigurationFactory factory = new ConfigurationFactory(verifier, settings.getRoxKey());


        HttpClientFactory httpClientFactory = new HttpClientFactory();

        // Separate HTTP clients serve state sending, configuration fetching and error reporting.
        OkHttpClient okHttpClient = httpClientFactory.stateSenderClient(settings);
        OkHttpClient fetcherOkHttpClient = httpClientFactory.configurationFetcherClient();
        OkHttpClient bugsnagOkHttpClient = httpClientFactory.bugsnagClient();

        ErrorReporter errorReporter = new ErrorReporter(bugsnagOkHttpClient, this.deviceProperties, buid);

        // One URL builder, over the static repositories, is shared by the state sender and the
        // Client.
        URLBuilder urlBuilder = new URLBuilder(buid, this.deviceProperties, settings.getRolloutEnvironment(), featureFlagsRepository, customPropertiesRepository, remoteConfigurationRepository);
        ConfigurationFetcher fetcher = new ConfigurationFetcher(
                this.deviceProperties,
                buid,
                factory,
                cache,
                fetcherOkHttpClient,
                errorReporter);
        // Must follow the settings and deviceProperties assignments above, because
        // addCustomProperties reads both.
        addCustomProperties();
        StateSender stateSender;
        Analytics analytics;

        // In proxy mode no state sender or analytics are built; setup's state task checks for the
        // null sender.
        if (options != null && options.getRoxyURL() != null) {
            stateSender = null;
            analytics = null;
        } else {
            stateSender = new StateSender(okHttpClient,
                    urlBuilder,
                    deviceProperties,
                    variantsPubsub,
                    remoteConfigurationPubsub,
                    customPropertiesRepository, errorReporter);
            AnalyticsFactory factory1 = new AnalyticsFactory(Logging.getLogger(), this.settings, deviceProperties);
            analytics = factory1.createAnalytics();
        }




        // The Client is stored in the static client field, which every static method below uses.
        client = new Client(this.deviceProperties,
                buid,
                this.settings,
                fetcher,
                featureFlagsRepository,
                customPropertiesRepository,
                remoteConfigurationRepository,
                options != null ? options.getConfigurationFetchedHandler() : null,
                targetGroupLinkArchiver,
                variantsPubsub,
                remoteConfigurationPubsub,
                options != null ? options.getImpressionNotifier() : null,
                options != null ? options.getRoxyURL() : null,
                analytics,
                stateSender,
                urlBuilder);
    }

    protected static Client client;
    /**
     * Static fields are created at class load and survive resetInstance, so registered containers
     * and properties persist across instances.
     */
    private static Pubsub<BaseVariant> variantsPubsub = new Pubsub<>();
    private static Pubsub<RemoteConfigurationBase> remoteConfigurationPubsub = new Pubsub<>();
    private static FeatureFlagsRepository featureFlagsRepository = new FeatureFlagsRepository(variantsPubsub);
    private static RemoteConfigurationRepository remoteConfigurationRepository = new RemoteConfigurationRepository(remoteConfigurationPubsub);
    private static CustomPropertiesRepository customPropertiesRepository = new CustomPropertiesRepository();
    private static Register register = new Register(featureFlagsRepository, remoteConfigurationRepository);

    private OptionsBase options;
    private Settings settings;
    private BUID buid;

    /**
     * A single thread runs the periodic fetches scheduled in setup.
     */
    private final ScheduledExecutorService scheduler =
            Executors.newScheduledThreadPool(1);

    public static Core getInstance() {

        return instance;
    }

    /**
     * Clears only the instance reference; the static client and repositories remain until the next
     * setup builds a new Core.
     */
    public static void resetInstance() {

        instance = null;
    }

    public static Future<Void> setup(Settings settings,
                                     OptionsBase options,
                                     DeviceProperties deviceProperties,
                                     TargetGroupLinkArchiver targetGroupLinkArchiver,
                                     EmbeddedCacheConfiguration embeddedFallback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // While an instance exists, nothing is built and the returned Future simply completes with
        // null.
        if (instance != null) {
            Future<Void> noop = executor.submit(new Callable<Void>() {
                @Override
                public Void call() {
                    return null;
                }
            });
            executor.shutdown();
            return noop;
        }
        // The constructor runs on the caller's thread, so key validation errors are thrown from
        // setup itself rather than through the Future.
        instance = new Core(settings, options, deviceProperties, targetGroupLinkArchiver, embeddedFallback);
        Future<Void> result = executor.submit(new Callable<Void>() {
            @Override
            public Void call() {
                try {
                    // unfreeze and wait for the first fetch
                    client.setup(true).get();
                    Logging.getLogger().debug("Rox setup using lib:"
                            + instance.deviceProperties.getLibVersion() +
                            " api:"
                            + instance.deviceProperties.getApiVersion());

                    // State is sent on its own thread, so setup's Future does not wait for it.
                    ExecutorService stateSenderExecuter = Executors.newSingleThreadExecutor();

                    stateSenderExecuter.submit(new   Callable<Void>() {
                        @Override
                        public Void call() {
                            if (client.stateSender != null) {
                                client.stateSender.send();}
                            return null;
                        }
                    });
                    stateSenderExecuter.shutdown();

                    // The default 60 s interval is replaced by the options value. With 300, the
                    // first periodic fetch runs 300 s after scheduling and then every 300 s.
                    if (instance.settings.shouldPerformPeriodicFetch()) {

                        long fetchIntervalInSeconds = 60;
                        if (instance.options != null) {
                            fetchIntervalInSeconds = instance.options.getFetchIntervalInSeconds();
                        }
                        instance.scheduler.scheduleAtFixedRate(new Runnable() {
                            @Override
                            public void run() {
                                fetch();
                            }
                        }, fetchIntervalInSeconds, fetchIntervalInSeconds, TimeUnit.SECONDS);
                    }
                } catch (Throwable ex) {
                    Logging.getLogger().error("Failed to initialize Rollout SDK", ex);
                }
                return null;
            }
        });
        // shutdown lets the queued task finish and then frees the thread.
        executor.shutdown();
        return result;
    }

    public BUID getBuid() {
        return buid;
    }

    public Client getClient() {
        return client;
    }

    /**
     * Adds three internal string properties from the original platform, the PLATFORM device
     * property and the key. It runs from the constructor, and again through
     * addCoreCustomProperties.
     */
    public void addCustomProperties() {
        customPropertiesRepository.addCustomProperty(
                new CustomProperty<>(
                        "rox.internal.realPlatform",
                        CustomProperty.Type.STRING,
                        deviceProperties.getOriginalPlatform()));
        customPropertiesRepository.addCustomProperty(
                new CustomProperty<>(
                        "rox.internal.customPlatform",
                        CustomProperty.Type.STRING,
                        deviceProperties.getAllProperties().get(DeviceProperties.PropertyType.PLATFORM.toString())));
        customPropertiesRepository.addCustomProperty(
                new CustomProperty<>(
                        "rox.internal.appKey",
                        CustomProperty.Type.STRING,
                        settings.getRoxKey()));
    }

    /**
     * Does nothing when no instance exists, for example after resetInstance.
     */
    public static void addCoreCustomProperties(){
        Core core = getInstance();
        if (core != null) {
            core.addCustomProperties();
        }
    }

    /**
     * Fetches without unfreezing and blocks until the client's executor finishes. Errors,
     * including a missing instance or client, are logged rather than thrown.
     */
    public static void fetch() {
        try {
            getInstance().getClient().setup(false).get();
        } catch (Exception ex) {
            Logging.getLogger().error("Error on fetch. ", ex);
        }
    }

    public static void register(String namespace, RoxContainer container) {
        register.handleContainer(namespace, container);
    }

    /**
     * Removes all containers and every custom property, including the internal ones added by
     * addCustomProperties.
     */
    public static void reset() {
        register.clearAllContainers();
        Core.getCustomPropertiesRepository().clearAll();
    }

    public static void setCustomStringProperty(String name, String value) {
        // The constant is wrapped in a generator that always returns it, so the fixed and computed
        // setters store the same kind of property.
        setCustomComputedStringProperty(name, new CustomPropertyGenerator<String>() { @Override public String generateProperty() { return value; } });
    }

    public static void setCustomComputedStringProperty(String name, CustomPropertyGenerator<String> valueGenerator) {
        customPropertiesRepository.addCustomProperty(new CustomProperty<>(name, CustomProperty.Type.STRING, valueGenerator));
    }

    /**
     * This overload takes a generator that receives a context.
     */
    public static void setCustomComputedStringProperty(String name, CustomPropertyGeneratorWithContext<String> valueGenerator) {
        customPropertiesRepository.addCustomProperty(new CustomProperty<>(name, CustomProperty.Type.STRING, valueGenerator));
    }

    public static void setCustomSemverProperty(String name, String value) {
        // Same wrapping as the string setter, but stored as a SEMVER property.
        setCustomComputedSemverProperty(name, new CustomPropertyGenerator<String>() { @Override public String generateProperty() { return value; } });
    }

    public static void setCustomComputedSemverProperty(String name, CustomPropertyGenerator<String> valueGenerator) {
        customPropertiesRepository.addCustomProperty(new CustomProperty<>(name, CustomProperty.Type.SEMVER, valueGenerator));
    }

    public static void setCustomComputedSemverProperty(String name, CustomPropertyGeneratorWithContext<String> valueGenerator) {
        customPropertiesRepository.addCustomProperty(new CustomProperty<>(name, CustomProperty.Type.SEMVER, valueGenerator));
    }

    public static void setCustomBooleanProperty(String name, boolean value) {
        setCustomComputedBooleanProperty(name, new CustomPropertyGenerator<Boolean>() {@Override public Boolean generateProperty() { return value;}});
    }

    public static void setCustomComputedBooleanProperty(String name, CustomPropertyGenerator<Boolean> valueGenerator) {
        customPropertiesRepository.addCustomProperty(new CustomProperty<>(name, CustomProperty.Type.BOOL, valueGenerator));
    }

    public static void setCustomComputedBooleanProperty(String name, CustomPropertyGeneratorWithContext<Boolean> valueGenerator) {
        customPropertiesRepository.addCustomProperty(new CustomProperty<>(name, CustomProperty.Type.BOOL, valueGenerator));
    }

    public static void setCustomIntegerProperty(String name, int value) {
        setCustomComputedIntegerProperty(name, new CustomPropertyGenerator<Integer>() {@Override public Integer generateProperty() {return value;}});
    }

    public static void setCustomComputedIntegerProperty(String name, CustomPropertyGenerator<Integer> valueGenerator) {
        customPropertiesRepository.addCustomProperty(new CustomProperty<>(name, CustomProperty.Type.INT, valueGenerator));
    }

    public static void setCustomComputedIntegerProperty(String name, CustomPropertyGeneratorWithContext<Integer> valueGenerator) {
        customPropertiesRepository.addCustomProperty(new CustomProperty<>(name, CustomProperty.Type.INT, valueGenerator));
    }

    public static void setCustomDoubleProperty(String name, double value) {
        setCustomComputedDoubleProperty(name, new CustomPropertyGenerator<Double>() {@Override public Double generateProperty() {return value;}});
    }

    public static void setCustomComputedDoubleProperty(String name, CustomPropertyGenerator<Double> valueGenerator) {
        customPropertiesRepository.addCustomProperty(new CustomProperty<>(name, CustomProperty.Type.DOUBLE, valueGenerator));
    }

    public static void setCustomComputedDoubleProperty(String name, CustomPropertyGeneratorWithContext<Double> valueGenerator) {
        customPropertiesRepository.addCustomProperty(new CustomProperty<>(name, CustomProperty.Type.DOUBLE, valueGenerator));
    }

    /**
     * Uses the static client, so setup must have built a Core first.
     */
    public static void unfreeze() {
        client.unfreeze();
    }

    public static DynamicAPI dynamicAPI(EntitiesProvider entitiesProvider) {
        // Each call builds a new DynamicAPI over the shared static repositories.
        return new DynamicAPI(featureFlagsRepository, remoteConfigurationRepository, entitiesProvider);
    }

    public static void setContext(Context context) {
        // Static and independent of any instance; it is not cleared by resetInstance or reset.
        Core.context = context;
    }

    public static Context getContext() {
        return context;
    }

    public static Pubsub<BaseVariant> getVariantsPubsub() {
        return variantsPubsub;
    }

    public static Pubsub<RemoteConfigurationBase> getRemoteConfigurationPubsub() {
        return remoteConfigurationPubsub;
    }

    public static CustomPropertiesRepository getCustomPropertiesRepository() {
        return customPropertiesRepository;
    }
}
