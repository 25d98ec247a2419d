package media.luminary.testing

import media.luminary.client.util.LuminaryEnvironment
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket

/**
 * Starts the API stand-in (stubs/api-server) on a free port of this machine, once per test JVM, and points the
 * app's base-URL setting at it.
 */
object ApiStandIn {
    private var baseUrl: String? = null

    @Synchronized
    fun start(): String {
        System.getProperty(LuminaryEnvironment.BASE_URL_PROPERTY)?.let { return it }
        val port = ServerSocket(0).use { it.localPort }
        val java = File(System.getProperty("java.home"), "bin/java").path
        val log = File("target/api-server-$port.log")
        val process = ProcessBuilder(java, "stubs/api-server/src/ApiServer.java", port.toString())
            .redirectErrorStream(true).redirectOutput(log).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val deadline = System.currentTimeMillis() + 120_000
        while (true) {
            try {
                Socket("127.0.0.1", port).close()
                break
            } catch (e: IOException) {
                check(process.isAlive && System.currentTimeMillis() < deadline) { "API stand-in did not start: ${log.readText()}" }
                Thread.sleep(200)
            }
        }
        val url = "http://127.0.0.1:$port/"
        System.setProperty(LuminaryEnvironment.BASE_URL_PROPERTY, url)
        baseUrl = url
        return url
    }
}
