// Build step run by gmavenplus in `initialize` (see pom.xml): puts every AAR's classes on the class paths,
// runs aapt (R classes and the resource apk), strips Kotlin 2.x module files that Kotlin 1.7 can't read,
// unshades the android-extensions compiler plugin, lays out the sources less the exclusion list and writes BuildConfig.
import java.nio.file.*
import java.util.zip.*
import groovy.xml.XmlSlurper
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
target.mkdirs()

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def f = new File(dir, e.name)
            if (e.directory) { f.mkdirs() } else {
                f.parentFile.mkdirs()
                zf.getInputStream(e).withCloseable { s -> Files.copy(s, f.toPath(), StandardCopyOption.REPLACE_EXISTING) }
            }
        }
    }
}

// aapt v1 rejects three newer forms in library resources: rewrite the unpacked copies.
// Translations of library strings are left out (one of them doesn't pass aapt v1, and nothing here needs them).
def fixRes = { File res ->
    res.listFiles().each { d -> if (d.name ==~ /[a-z]+-([a-z]{2}|b\+[^-]+)(-r[A-Z]{2})?(-.*)?/) d.deleteDir() }
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8'); def o = t
        if (f.parentFile.name.startsWith('values')) {
            t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")/, '$1$2')
            t = t.replaceAll(/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/, '$1')
        }
        if (f.parentFile.name.startsWith('layout')) t = t.replace('="@id/', '="@+id/')
        if (t != o) f.setText(t, 'UTF-8')
    }
}

// Kotlin 1.7 crashes on module files of Kotlin 2.x: use a copy of such jars without them, kept apart by the
// jar's two parent folders (an AAR's classes.jar always has the same name).
def kotlinMajor = { ZipFile zf, ZipEntry e ->
    def s = new DataInputStream(zf.getInputStream(e))
    try { int n = s.readInt(); n > 0 ? s.readInt() : 0 } catch (Exception ignored) { 0 } finally { s.close() }
}
def stripKotlin2 = { File jar ->
    def bad = false
    new ZipFile(jar).withCloseable { zf ->
        bad = zf.entries().any { e -> e.name.startsWith('META-INF/') && e.name.endsWith('.kotlin_module') && kotlinMajor(zf, e) >= 2 }
    }
    if (!bad) return jar
    def out = new File(target, "kotlin-compat/${jar.parentFile.parentFile.name}/${jar.parentFile.name}/${jar.name}")
    out.parentFile.mkdirs()
    new ZipFile(jar).withCloseable { zf ->
        new ZipOutputStream(new FileOutputStream(out)).withCloseable { zo ->
            zf.entries().each { e ->
                if (e.name.endsWith('.kotlin_module')) return
                zo.putNextEntry(new ZipEntry(e.name))
                if (!e.directory) zf.getInputStream(e).withCloseable { zo << it }
                zo.closeEntry()
            }
        }
    }
    out
}

def resDirs = []
def packages = ['media.luminary.core', 'media.luminary.audioplayer']
def aarHandler = new DefaultArtifactHandler('aar')
aarHandler.extension = 'aar'; aarHandler.language = 'java'; aarHandler.addedToClasspath = true
project.artifacts.each { a ->
    if (a.type == 'aar') {
        def dir = new File(target, "aar/${a.groupId}/${a.artifactId}-${a.version}")
        def stamp = new File(dir, '.unpacked')
        if (!stamp.exists()) {
            dir.deleteDir(); dir.mkdirs()
            unzip(a.file, dir)
            if (new File(dir, 'res').isDirectory()) fixRes(new File(dir, 'res'))
            stamp.text = 'ok'
        }
        def classes = new File(dir, 'classes.jar')
        if (!classes.exists()) {
            new ZipOutputStream(new FileOutputStream(classes)).close()
        }
        def res = new File(dir, 'res')
        def rtxt = new File(dir, 'R.txt')
        if (res.isDirectory() && res.list().length > 0) resDirs << res
        if (rtxt.exists() && rtxt.length() > 0) {
            def pkg = new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
            if (pkg && !packages.contains(pkg)) packages << pkg
        }
        a.file = stripKotlin2(classes)
        a.artifactHandler = aarHandler
    } else if (a.file?.name?.endsWith('.jar')) {
        a.file = stripKotlin2(a.file)
    }
}

// The class path as the compilers see it, for compiling a single file by hand.
new File(target, 'classpath.txt').text = project.artifacts.collect { it.file.path }.join(File.pathSeparator)

// R classes and the resource apk.
def rDir = new File(target, 'generated-sources/r')
rDir.deleteDir(); rDir.mkdirs()
def appRes = new File(base, 'src/main/res')
appRes.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', rDir.path, '-F', new File(target, 'resources.ap_').path, '-S', appRes.path]
// The flavor's own resources (src/<flavor>/res), as Android adds a flavor's source set to main's.
def flavorRes = new File(base, "src/${project.properties['buildconfig.flavor']}/res")
if (flavorRes.isDirectory()) { cmd << '-S'; cmd << flavorRes.path }
resDirs.each { cmd << '-S'; cmd << it.path }
// Raw assets (fonts the code opens with Typeface.createFromAsset).
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) { cmd << '-A'; cmd << assets.path }
cmd << '--extra-packages'; cmd << packages.join(':')
new File(target, 'aapt-command.txt').text = cmd.join(' ')
def proc = cmd.execute()
def err = new StringBuffer(); def outp = new StringBuffer()
proc.waitForProcessOutput(outp, err)
new File(target, 'aapt-output.txt').text = outp.toString() + err.toString()
if (proc.exitValue() != 0) {
    log.error(err.toString())
    throw new IllegalStateException("aapt failed, see target/aapt-output.txt")
}

// The android-extensions compiler plugin, with the embeddable compiler's relocated names taken back.
def pluginJar = pluginArtifacts.find { it.artifactId == 'kotlin-android-extensions' }.file
def unshaded = new File(target, 'kotlin-plugins/kotlin-android-extensions-unshaded.jar')
if (!unshaded.exists()) {
    unshaded.parentFile.mkdirs()
    def remapper = new org.objectweb.asm.commons.Remapper() {
        String map(String name) { name.startsWith('org/jetbrains/kotlin/com/intellij/') ? name.substring('org/jetbrains/kotlin/'.length()) : name }
    }
    new ZipFile(pluginJar).withCloseable { zf ->
        new ZipOutputStream(new FileOutputStream(unshaded)).withCloseable { zo ->
            zf.entries().each { e ->
                zo.putNextEntry(new ZipEntry(e.name))
                if (!e.directory) {
                    def bytes = zf.getInputStream(e).bytes
                    if (e.name.endsWith('.class')) {
                        def cw = new org.objectweb.asm.ClassWriter(0)
                        new org.objectweb.asm.ClassReader(bytes).accept(new org.objectweb.asm.commons.ClassRemapper(cw, remapper), 0)
                        bytes = cw.toByteArray()
                    }
                    zo.write(bytes)
                }
                zo.closeEntry()
            }
        }
    }
}

// Sources: src/main/java and stubs/ (less stubs/api-server), less the files on build/excluded.txt.
def excluded = [] as Set
// -Dexclusions=none compiles every file, to see all the errors at once.
if (session.userProperties.getProperty('exclusions') != 'none') new File(base, 'build/excluded.txt').eachLine { l ->
    def t = l.trim()
    if (t && !t.startsWith('#')) excluded << t.split(/\s+/)[0]
}
def srcOut = new File(target, 'sources')
srcOut.deleteDir()
def roots = [new File(base, 'src/main/java'), new File(base, 'stubs')]
roots.each { root ->
    if (!root.isDirectory()) return
    def rootPath = root.toPath()
    root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = base.toPath().relativize(f.toPath()).toString()
        if (!(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
        if (rel.startsWith('stubs/api-server/')) return
        if (excluded.any { rel == it || rel.startsWith(it.endsWith('/') ? it : it + '/') }) return
        def to = srcOut.toPath().resolve(root.name).resolve(rootPath.relativize(f.toPath()).toString())
        Files.createDirectories(to.parent)
        Files.createLink(to, f.toPath())
    }
}
project.compileSourceRoots.clear()
roots.each { if (new File(srcOut, it.name).isDirectory()) project.addCompileSourceRoot(new File(srcOut, it.name).path) }
project.addCompileSourceRoot(rDir.path)
// The billing stand-in's store catalogue goes on the class path beside it.
def stubData = new org.apache.maven.model.Resource(); stubData.directory = new File(base, 'stubs').path
stubData.addInclude('com/android/billingclient/api/store-plans.tsv')
project.addResource(stubData)

// BuildConfig of the flavor built: build/BuildConfig.java with the buildconfig.* properties of pom.xml (the stage
// profile, picked by -Dluminary.flavor=stage, sets the staging build's).
def buildConfigDir = new File(target, 'generated-sources/buildconfig')
def buildConfig = new File(buildConfigDir, 'media/luminary/phone/luminary/BuildConfig.java')
buildConfig.parentFile.mkdirs()
buildConfig.text = new File(base, 'build/BuildConfig.java').text.replaceAll(/\$\{(buildconfig\.\w+)\}/) { all, name -> project.properties[name] }
project.addCompileSourceRoot(buildConfigDir.path)

// Robolectric: the app's manifest and resource apk.
def cfgDir = new File(target, 'generated-test-resources/robolectric')
new File(cfgDir, 'com/android/tools').mkdirs()
new File(cfgDir, 'com/android/tools/test_config.properties').text =
    "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}\n" +
    "android_resource_apk=${new File(target, 'resources.ap_').absolutePath}\n" +
    "android_custom_package=media.luminary.phone.luminary\n"
def r = new org.apache.maven.model.Resource(); r.directory = cfgDir.path
project.addTestResource(r)
log.info("prepare-android: ${resDirs.size()} AAR res dirs, ${packages.size()} R packages, ${excluded.size()} excluded paths")
