package media.luminary.testing

import media.luminary.client.util.LuminaryEnvironment
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import java.net.URL
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.conscrypt.Conscrypt
import org.json.JSONObject

/**
 * Starts the API stand-in (stubs/api-server) on a free port of this machine, once per test JVM, and points the
 * app's base-URL setting at it. Its link service listens on a second port over HTTPS (the link SDK speaks nothing
 * else): this machine trusts its key, as a device trusts the service's certificate, and the setting
 * [LINKS_URL_PROPERTY] names it for the host's start of the link SDK (AppStartTest.ManifestRunner).
 */
object ApiStandIn {
    const val LINKS_URL_PROPERTY = "luminary.linksUrl"
    private var baseUrl: String? = null

    @Synchronized
    fun start(): String {
        System.getProperty(LuminaryEnvironment.BASE_URL_PROPERTY)?.let { return it }
        val port = ServerSocket(0).use { it.localPort }
        val linksPort = ServerSocket(0).use { it.localPort }
        val keystore = File("target/links-$port.p12")
        val java = File(System.getProperty("java.home"), "bin/java").path
        val log = File("target/api-server-$port.log")
        val process = ProcessBuilder(java, "stubs/api-server/src/ApiServer.java", port.toString(), linksPort.toString(), keystore.path)
            .redirectErrorStream(true).redirectOutput(log).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val deadline = System.currentTimeMillis() + 120_000
        for (listening in listOf(port, linksPort)) {
            while (true) {
                try {
                    Socket("127.0.0.1", listening).close()
                    break
                } catch (e: IOException) {
                    check(process.isAlive && System.currentTimeMillis() < deadline) { "API stand-in did not start: ${log.readText()}" }
                    Thread.sleep(200)
                }
            }
        }
        trustLinkService(keystore)
        System.setProperty(LINKS_URL_PROPERTY, "https://127.0.0.1:$linksPort/")
        val url = "http://127.0.0.1:$port/"
        System.setProperty(LuminaryEnvironment.BASE_URL_PROPERTY, url)
        baseUrl = url
        return url
    }

    /** The link service's call of [path] with [body], as the link SDK makes it (e.g. v1/url for a new link). */
    fun linkService(path: String, body: JSONObject): JSONObject {
        val call = URL(System.getProperty(LINKS_URL_PROPERTY) + path).openConnection() as HttpsURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.outputStream.use { it.write(body.put("branch_key", "key_live_luminary").toString().toByteArray()) }
        return JSONObject(call.inputStream.use { it.reader().readText() })
    }

    /** The data the link service answers for [link] when an app is opened with it. */
    fun linkData(link: String): JSONObject =
        JSONObject(linkService("v1/open", JSONObject().put("android_app_link_url", link)).getString("data"))

    /**
     * HTTPS connections of this JVM trust the link service's self-signed key (and nothing else), through Conscrypt's
     * TLS: the JDK's own fails beside the Conscrypt provider that Robolectric installs.
     */
    private fun trustLinkService(keystore: File) {
        val keys = KeyStore.getInstance("PKCS12").apply { keystore.inputStream().use { load(it, "links-stand-in".toCharArray()) } }
        val trusted = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("links", keys.getCertificate("links")) }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trusted) }
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS", Conscrypt.newProvider()).apply { init(null, trust.trustManagers, null) }.socketFactory)
    }
}
