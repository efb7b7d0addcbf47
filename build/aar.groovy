// Runs in generate-sources (gmavenplus). For every resolved dependency of type aar:
//  - extract classes.jar, res/, AndroidManifest.xml, R.txt into target/aar/<g>_<a>_<v>/
//  - repoint the artifact to its classes.jar with the 'jar' handler, so Maven puts it on the
//    compile/test class paths (kotlinc, javac and surefire all read project.artifacts).
// Then run aapt (v1) over src/main/res + all AAR res dirs -> R.java (+ library R classes) and app.ap_.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.ArtifactHandler

def target = new File(project.build.directory)
def jarHandler = session.container.lookup(ArtifactHandler, 'jar')
def libs = []   // [package, resDir] in resolution order
def fwRes = '/usr/share/android-framework-res/framework-res.apk'   // Debian android-framework-res (API 29)
def fwAttrs = ['aapt', 'dump', 'resources', fwRes].execute().text.findAll(/android:attr\/(\w+)/) { it[1] } as Set
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}_${a.artifactId}_${a.version}")
    def jar = new File(dir, 'classes.jar')
    if (!jar.exists()) {
        new ZipFile(a.file).withCloseable { z ->
            z.entries().findAll { !it.directory && (it.name in ['classes.jar', 'AndroidManifest.xml', 'R.txt'] || it.name.startsWith('res/')) }.each { e ->
                def f = new File(dir, e.name); f.parentFile.mkdirs()
                f.withOutputStream { o -> o << z.getInputStream(e) }
            }
        }
        // aapt v1 compatibility: rewrite aapt2-era values XML into forms aapt v1 accepts
        if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                def s = f.text
                def t = s.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                         .replaceAll(/<attr\b[^>]*name="android:[^"]*"[^>]*>/) { m -> m.replaceAll(/\s+format="[^"]*"/, '') }
                         .replaceAll(/\s*<attr\s+name="android:(\w+)"\s*\/>/) { m, n -> n in fwAttrs ? m : '' } // newer than API 29 (lStar)
                if (t != s) f.text = t
            }
        }
    }
    a.file = jar
    a.artifactHandler = jarHandler
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    def rtxt = new File(dir, 'R.txt')   // libraries with an empty/absent R.txt reference no R class
    if (a.scope != 'test' && rtxt.exists() && rtxt.length() > 0) libs << [pkg, new File(dir, 'res')]
}

// class path as the compilers will see it (for IDEs / running javac or kotlinc by hand)
new File(target, 'compile-classpath.txt').text = project.compileClasspathElements.join(File.pathSeparator) + '\n'

// ---- aapt v1: R.java for the app package + every library package, and the resource apk ----
def gen = new File(target, 'generated-sources/r'); gen.mkdirs()
def ap = new File(target, 'app.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', "${project.basedir}/src/main/AndroidManifest.xml",
           '-I', fwRes,
           '-S', "${project.basedir}/src/main/res"]
libs.each { if (it[1].isDirectory()) cmd += ['-S', it[1].path] }
// the app's assets go into the resource apk, where Robolectric reads them
cmd += ['-A', "${project.basedir}/src/main/assets"]
cmd += ['--extra-packages', libs.collect { it[0] }.unique().join(':'), '-J', gen.path, '-F', ap.path]
new File(target, 'aapt-command.txt').text = cmd.join(' ') + '\n'
def proc = cmd.collect { it.toString() }.execute()
def out = new StringBuilder(), err = new StringBuilder()
proc.waitForProcessOutput(out, err)
if (out) log.info(out.toString())
if (proc.exitValue() != 0) throw new RuntimeException("aapt failed (${proc.exitValue()}):\n" + err)
// Library code expects R.styleable.X_android_Y for attrs that API 29 lacks (core: ColorStateListItem_android_lStar);
// alias those to the same-named app attr (X_Y) that the library also declares.
def missing = libs.collectMany { l -> new File(l[1].parentFile, 'R.txt').readLines() }
        .findResults { (it =~ /^int styleable (\w+)_android_(\w+) /).with { m -> m.find() && !(m.group(2) in fwAttrs) ? [m.group(1), m.group(2)] : null } }.unique()
if (missing) gen.eachFileRecurse { f ->
    if (f.name == 'R.java') {
        def s = f.text
        def add = missing.findAll { st, at -> s.contains(" ${st}_${at}=") || s.contains(" ${st}_${at} =") }
                         .collect { st, at -> "        public static final int ${st}_android_${at} = styleable.${st}_${at};" }
        if (add) f.text = s.replaceFirst(/public static final class styleable \{/) { it + '\n' + add.join('\n') }
    }
}
project.addCompileSourceRoot(gen.path)
