package media.luminary.client.util

/**
 * The API server and Firebase project of each backend environment. The base URL can be set from
 * outside with the system property `luminary.baseUrl` (e.g. a local API server); without it each
 * environment uses its own URL.
 */
enum class LuminaryEnvironment(
    private val defaultBaseUrl: String,
    val firebaseOptions: FirebaseOptions
) {
    PROD_ENV("https://api.podcastapp.example/", FirebaseOptions("luminary-prod")),
    STAGING_ENV("https://api-staging.podcastapp.example/", FirebaseOptions("luminary-staging")),
    PRE_PROD_ENV("https://api-preprod.podcastapp.example/", FirebaseOptions("luminary-preprod")),
    CANARY_ENV("https://api-canary.podcastapp.example/", FirebaseOptions("luminary-canary"));

    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY) ?: defaultBaseUrl

    /**
     * Values for FirebaseOptions.Builder. No keys are kept here: only the project's names.
     */
    data class FirebaseOptions(
        val projectId: String,
        val apiKey: String = projectId,
        val applicationId: String = "1:0:android:$projectId",
        val databaseUrl: String = "https://$projectId.firebaseio.com",
        val gcmSenderId: String = "0",
        val storageBucket: String = "$projectId.appspot.com"
    )

    companion object {
        const val BASE_URL_PROPERTY = "luminary.baseUrl"
    }
}
