// The Android build step, run by gmavenplus in generate-sources:
// 1. unpacks each AAR and puts its classes.jar (with its libs/*.jar) on the class paths;
// 2. links the app's resources with the libraries' resources through Debian's aapt (v1), after rewriting the
//    library resources that aapt v1 cannot read, and writes R for the app's two R packages and each library;
// 3. writes com/android/tools/test_config.properties, which Robolectric reads to find the manifest and resources.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import java.util.zip.ZipEntry

def base = project.basedir
def target = new File(project.build.directory)
def aarDir = new File(target, 'aars')
def resDir = new File(target, 'aapt-res')
def genDir = new File(target, 'generated-sources/r')
def symDir = new File(target, 'aapt')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def apk = new File(target, 'resources.ap_')
def appPackages = ['igallery.launcher.ios.photos.iphotogallery', 'igallery.launcher.ios.photos.iphotogallery.gallery']

def unzip = { File zip, File to ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def f = new File(to, e.name)
            if (!f.canonicalPath.startsWith(to.canonicalPath)) return
            if (e.directory) { f.mkdirs() } else { f.parentFile.mkdirs(); f.withOutputStream { it << z.getInputStream(e) } }
        }
    }
}

// 1. AAR classes on the class paths
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
handler.extension = 'aar'
handler.language = 'java'
def libraries = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarDir, "${a.groupId}-${a.artifactId}-${a.version}")
    def source = a.file.name.endsWith('.aar') ? a.file : new File(dir, 'source.aar')
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir(); dir.mkdirs()
        unzip(source, dir)
        def libs = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: []
        def classes = new File(dir, 'classes.jar')
        if (!classes.exists()) { new ZipOutputStream(new FileOutputStream(classes)).close() }
        if (libs) {
            // classes.jar merged with the AAR's libs/*.jar
            def merged = new File(dir, 'merged.jar')
            def names = [] as Set
            new ZipOutputStream(new FileOutputStream(merged)).withCloseable { out ->
                ([classes] + libs).each { jar ->
                    new ZipFile(jar).withCloseable { z ->
                        z.entries().each { e ->
                            if (e.directory || !names.add(e.name)) return
                            out.putNextEntry(new ZipEntry(e.name)); out << z.getInputStream(e); out.closeEntry()
                        }
                    }
                }
            }
        }
        new File(dir, '.done').text = ''
    }
    def merged = new File(dir, 'merged.jar')
    a.file = merged.exists() ? merged : new File(dir, 'classes.jar')
    a.artifactHandler = handler
    libraries << dir
}

// 2. Resources
def stamp = new File(symDir, 'stamp')
def inputs = (new File(base, 'src/main/res').exists() ? [new File(base, 'src/main/res')] : []) + [manifest]
def newest = inputs.collect { f -> f.isDirectory() ? (f.listFiles().collect { d -> ([d] + (d.listFiles() as List ?: [])).collect { it.lastModified() }.max() }.max() ?: 0) : f.lastModified() }.max()
if (!stamp.exists() || stamp.lastModified() < newest || !apk.exists()) {
    resDir.deleteDir(); resDir.mkdirs()
    // copies of each library's res, rewritten where aapt v1 rejects them
    def macros = [:]
    def libRes = []
    libraries.each { dir ->
        def res = new File(dir, 'res')
        if (!res.exists()) return
        def copy = new File(resDir, dir.name)
        res.eachDir { d ->
            def m = d.name =~ /-v(\d+)/
            if (m.find() && (m.group(1) as int) >= 30) return
            d.eachFile { f ->
                def t = new File(copy, "${d.name}/${f.name}")
                t.parentFile.mkdirs()
                if (!f.name.endsWith('.xml')) { t.bytes = f.bytes; return }
                def text = f.getText('UTF-8')
                if (d.name.startsWith('values')) {
                    text = text.replaceAll(/(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/) { all, name, value -> macros[name] = value.trim(); '' }
                    text = text.replaceAll(/<id\s+name=/, '<item type="id" name=')
                    text = text.replaceAll(/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/, '$1')
                    text = text.replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
                    text = text.replace('name="android:lStar"', 'name="android_lStar" format="float"')
                    text = text.replaceAll(/<dimen\s+name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" name="$1">$2</item>')
                } else if (d.name.startsWith('layout')) {
                    text = text.replace('"@id/', '"@+id/')
                }
                text = text.replace('android:lStar=', 'app:lStar=')
                t.setText(text, 'UTF-8')
            }
        }
        if (copy.exists()) libRes << copy
    }
    libRes.each { copy ->
        copy.eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.text.contains('@macro/')) {
                def text = f.text
                5.times { text = text.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all } }
                f.text = text
            }
        }
    }
    genDir.deleteDir(); genDir.mkdirs(); symDir.deleteDir(); symDir.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', '/usr/share/android-framework-res/framework-res.apk',
               '-J', genDir.path, '--output-text-symbols', symDir.path, '-F', apk.path]
    if (new File(base, 'src/main/assets').exists()) cmd += ['-A', new File(base, 'src/main/assets').path]
    if (new File(base, 'src/main/res').exists()) cmd += ['-S', new File(base, 'src/main/res').path]
    libRes.each { cmd += ['-S', it.path] }
    def proc = cmd.execute()
    def out = new StringBuilder(), err = new StringBuilder()
    proc.waitForProcessOutput(out, err)
    if (proc.exitValue() != 0) {
        throw new RuntimeException("aapt failed:\n" + err.toString().readLines().take(60).join('\n'))
    }
    // the same R for the second R package
    def rFile = new File(genDir, appPackages[0].replace('.', '/') + '/R.java')
    appPackages.drop(1).each { p ->
        def f = new File(genDir, p.replace('.', '/') + '/R.java')
        f.parentFile.mkdirs()
        f.text = rFile.text.replace("package ${appPackages[0]};", "package ${p};")
    }
    // each library's R: the names of its R.txt, the values of the app's R.txt
    def values = [:]
    new File(symDir, 'R.txt').eachLine { l ->
        def p = l.split(' ', 4)
        values["${p[1]}.${p[2]}".toString()] = [p[0], p[3]]
    }
    libraries.each { dir ->
        def rtxt = new File(dir, 'R.txt')
        def man = new File(dir, 'AndroidManifest.xml')
        if (!rtxt.exists() || !man.exists() || rtxt.length() == 0) return
        def pkg = (man.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
        if (!pkg || pkg in appPackages) return
        def types = [:].withDefault { [] }
        rtxt.eachLine { l ->
            def p = l.split(' ', 4)
            if (p.size() < 4) return
            def v = values["${p[1]}.${p[2]}".toString()]
            def value = v ? v[1] : (p[0] == 'int[]' ? '{ }' : '0')
            types[p[1]] << "    public static ${p[0]} ${p[2]} = ${value};"
        }
        def f = new File(genDir, pkg.replace('.', '/') + '/R.java')
        f.parentFile.mkdirs()
        f.text = "package ${pkg};\n\npublic final class R {\n" + types.collect { t, lines ->
            "  public static final class ${t} {\n" + lines.join('\n') + "\n  }\n"
        }.join('') + "}\n"
    }
    stamp.text = ''
}

// 3. Robolectric's test config
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\n" +
        "android_custom_package=${appPackages[0]}\n"

// the compile class path, for build/errors.sh
new File(target, 'classpath.txt').text = project.compileClasspathElements.join(File.pathSeparator)
