/*
 * Supplies analytics and logging dependencies. These are identifiers read from the mParticle SDK
 * and from device info, an analytics event DAO backed by the app database, an slf4j logger chosen
 * by build flavor and wrapped in a file-backed logger, and New Relic, Crashlytics and Firebase
 * Analytics handles. Named String and Long bindings keep apart values that share a type. Bindings
 * without @Singleton are re-evaluated at each injection, so the mParticle values reflect the SDK
 * state at that moment.
 */
package media.luminary.phone.luminary.di.module

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.mparticle.MParticle
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import media.luminary.app
import media.luminary.client.analytics.AnalyticsEventsDao
import media.luminary.client.analytics.DeviceInfo
import media.luminary.log.operational.IOperationalMetricLogger
import media.luminary.log.operational.NewRelicObject
import media.luminary.log.operational.NewRelicOperationMetricLogger
import media.luminary.persistence.db
import media.luminary.phone.luminary.log.CrashAnalyticsTimberTree
import media.luminary.phone.luminary.log.CrashlyticsLogger
import media.luminary.phone.luminary.log.DebugTimberTree
import media.luminary.phone.luminary.log.ICrashAnalytics
import media.luminary.phone.luminary.log.ILogger
import media.luminary.phone.luminary.log.LogBackLogger
import org.slf4j.Logger
import org.slf4j.LoggerFactory

@Module
class AnalyticsModule {

    @Named("device_id")
    @Provides
    fun providesDeviceID(): String {
        // Falls back to an empty string when mParticle has no instance or no current user.
        return MParticle.getInstance()?.Identity()?.currentUser?.id?.toString() ?: ""
    }

    @Named("android_id")
    @Provides
    fun providesAndroidId(deviceInfo: DeviceInfo): String {
        return deviceInfo.deviceInfoMap["android_uuid"] as String
    }

    @Named("environment")
    @Provides
    fun providesEnvironmentString(): String {
        // Only the Production environment yields "production"; a null mParticle instance yields
        // "development".
        return if (MParticle.getInstance()?.environment == MParticle.Environment.Production) {
            "production"
        } else {
            "development"
        }
    }

    @Singleton
    @Provides
    fun providesAnalyticsEventPersistence(appContext: Context): AnalyticsEventsDao {
        // The DAO works through the analyticEventQueries of the database reached from the
        // application context, and @Singleton keeps one DAO for the graph.
        return AnalyticsEventsDao(appContext.app.db.analyticEventQueries)
    }

    @Provides
    @Named("logFileLocation")
    fun providesLogFileLocation(context: Context): String {
        return context.filesDir.absolutePath
    }

    @Singleton
    @Provides
    fun providesDeviceInfo(context: Context): DeviceInfo {
        return DeviceInfo(context)
    }

    /**
     * providesLogFileLocation supplies the app's internal files directory and providesLogInstance
     * supplies the slf4j logger; both feed this single LogBackLogger.
     */
    @Provides
    @Singleton
    fun providesLogger(@Named("logFileLocation") filePath: String, logger: Logger): ILogger {
        return LogBackLogger(filePath, logger)
    }

    @Provides
    @Singleton
    fun providesOperationalMetricsLogger(newRelic: NewRelicObject): IOperationalMetricLogger {
        return NewRelicOperationMetricLogger(
            newRelic
        )
    }

    /**
     * LoggerFactory.getLogger(Class) names the logger after the class, so staging builds log under
     * the DebugTimberTree name and all other builds under CrashAnalyticsTimberTree.
     */
    @Singleton
    @Provides
    fun providesLogInstance(@Named("isStagingBuild") isStage: Boolean): Logger =
        if (isStage) LoggerFactory.getLogger(DebugTimberTree::class.java) else LoggerFactory.getLogger(
            CrashAnalyticsTimberTree::class.java
        )

    @Singleton
    @Provides
    fun providesCrashAnalytics(): ICrashAnalytics {
        return CrashlyticsLogger()
    }


    @Singleton
    @Provides
    fun providesFirebaseAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    @Provides
    @Named("analytics_upload_limit")
    fun providesAnalyticsUploadLimit(): Long {
        return 100L
    }

    @Provides
    @Named("analytics_worker_interval")
    fun providesAnalyticsUploadWorkerHandler(): Long {
        return 15L
    }
}
