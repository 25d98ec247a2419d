/*
 * Launches the app with AppStartTest.ManifestRunner once the API server has started for the class.
 * It then idles until some file in filesDir, whose name starts with FileLoggingConfig.logName,
 * holds both "INFO" and the Instabug setup line.
 */
package media.luminary.phone.luminary.app

import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.log.FileLoggingConfig
import media.luminary.testing.ApiStandIn
import media.luminary.testing.RunningApp
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The started app writes its operational log lines to its log files. */
@RunWith(AppStartTest.ManifestRunner::class)
class AppLogTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            ApiStandIn.start()
        }
    }

    @Test
    fun startUpLogLinesAreWrittenToTheAppsLogFile() {
        val running = RunningApp()
        running.launch()
        // listFiles returns null when the folder cannot be listed, and orEmpty turns that into no
        // files.
        val logs = { running.app.filesDir.listFiles { f -> f.name.startsWith(FileLoggingConfig.logName) }.orEmpty() }
        // Both strings must appear in the same file. Each check reads the files again, so lines
        // written since the last check are seen.
        val written = { logs().any { "INFO" in it.readText() && "Setting up Instabug..." in it.readText() } }
        running.idleUntil(done = written)
        // Checks once more, so the test fails if idleUntil stopped before any file had both
        // strings.
        assertTrue(written())
    }
}
