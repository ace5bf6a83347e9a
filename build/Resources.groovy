// Runs in generate-sources (gmavenplus): puts each AAR's classes.jar on the class path, links the app's and the
// AARs' resources with Debian's aapt (pinning every resource a hand-written R.java names to its number), and
// copies the sources that compile into target/app-src, where kotlinc, kapt and javac read them.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.*
import java.util.zip.ZipFile
import groovy.xml.XmlSlurper

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def appSrc = new File(target, 'app-src')
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dest, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { o -> z.getInputStream(e).withCloseable { o << it } }
        }
    }
}

// aapt 1 cannot read some modern AAR resources: rewrite them to forms it reads.
def rewriteRes = { File res ->
    res.eachDir { d -> if (d.name =~ /-v(3\d|[4-9]\d)\b/) d.deleteDir() }
    def macros = [:]
    res.eachFileRecurse { f ->
        if (f.parentFile.name.startsWith('values') && f.name.endsWith('.xml'))
            (f.getText('UTF-8') =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2] }
    }
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8'), o = t
        if (f.parentFile.name.startsWith('values')) {
            t = t.replaceAll(/<id name=("[^"]+")\s*\/>/, '<item type="id" name=$1/>')
                 .replaceAll(/<id name=("[^"]+")\s*>\s*<\/id>/, '<item type="id" name=$1/>')
            t = t.replaceAll(/<attr name="android:lStar"[^>]*\/>/, '<attr name="android_lStar" format="float"/>')
            t = t.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1').replaceAll(/<attr format="[^"]*" (name="android:)/, '<attr $1')
            t = t.replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '')
            t = t.replaceAll(/<dimen name=("[^"]+")>([-0-9.]+%p?)<\/dimen>/, '<item type="dimen" format="fraction" name=$1>$2</item>')
        } else {
            t = t.replace('"@id/', '"@+id/').replaceAll(/\s+android:lStar="[^"]*"/, '')
        }
        macros.each { k, v -> t = t.replace("@macro/$k\"", "$v\"").replace("@macro/$k<", "$v<") }
        if (t != o) f.setText(t, 'UTF-8')
    }
}

// 1. AARs: unpack, put classes.jar on the class path, collect res/ and package names.
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def aarRes = [], aarPackages = [] as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' || it.file?.name?.endsWith('.aar') }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}_${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) {
        unzip(a.file, dir)
        if (new File(dir, 'res').isDirectory()) rewriteRes(new File(dir, 'res'))
    }
    def jar = new File(dir, 'classes.jar')
    if (!jar.exists()) { jar = new File(dir, 'empty.jar'); if (!jar.exists()) new java.util.jar.JarOutputStream(new FileOutputStream(jar)).close() }
    a.file = jar
    a.artifactHandler = jarHandler
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) aarRes << res
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)
    if (pkg.find()) aarPackages << pkg.group(1)
}

// 2. The hand-written R files: every (type, name) -> number.
def pinned = [:] as TreeMap, handWritten = [] as TreeSet
new File(base, 'src/main/java').eachFileRecurse { f ->
    if (f.name != 'R.java') return
    def type = null
    f.eachLine { l ->
        def c = (l =~ /static\s+final\s+class\s+(\w+)/)
        if (c.find()) { type = c.group(1); return }
        def m = (l =~ /static\s+int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)\s*;/)
        if (m.find() && type && !(type in ['anim', 'attr', 'styleable'])) {
            pinned["$type/${m.group(1)}".toString()] = Long.decode(m.group(2)) & 0xffffffffL
        }
    }
    handWritten << ((f.text =~ /package\s+([\w.]+)/)[0][1])
}

// 3. The app's resources, plus public.xml pinning what they define and a hand-written R names.
def res = new File(target, 'app-res')
res.deleteDir()
def mainRes = new File(base, 'src/main/res')
def copyTree = { File from, File to ->
    from.eachFileRecurse { f ->
        if (!f.file) return
        def out = new File(to, from.toPath().relativize(f.toPath()).toString())
        out.parentFile.mkdirs()
        Files.copy(f.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING)
    }
}
if (mainRes.isDirectory()) copyTree(mainRes, res)
def defined = [] as Set
res.eachDir { d ->
    def type = d.name.split('-')[0]
    d.eachFile { f ->
        if (type == 'values') {
            def x = new XmlSlurper().parse(f)
            x.children().each { n ->
                def t = n.name(), name = n.@name.text()
                if (t == 'item' && n.@type.text()) t = n.@type.text()
                if (t in ['string-array', 'integer-array']) t = 'array'
                if (t == 'declare-styleable') return
                defined << "$t/$name".toString()
            }
        } else {
            defined << "$type/${f.name.replaceFirst(/(\.9)?\.[^.]+$/, '')}".toString()
        }
    }
}
new File(res, 'values').mkdirs()
def ids = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
def pub = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
pinned.each { k, v ->
    def (type, name) = k.split('/')
    if (type == 'id') ids << "  <item type=\"id\" name=\"$name\"/>\n"
    else if (!defined.contains(k.toString())) return
    pub << "  <public type=\"$type\" name=\"$name\" id=\"0x${Long.toHexString(v)}\"/>\n"
}
new File(res, 'values/zz_pinned_ids.xml').text = ids.append('</resources>\n').toString()
new File(res, 'values/public.xml').text = pub.append('</resources>\n').toString()

// 4. The sources that compile: src/main/java and stubs/java less the named excludes.
appSrc.deleteDir()
def excludes = (session.userProperties['app.excludes'] ?: project.properties['app.excludes'] ?: '').readLines()*.trim().findAll { it && !it.startsWith('#') }
def matchers = excludes.collect { FileSystems.default.getPathMatcher("glob:$it") }
[new File(base, 'src/main/java'), new File(base, 'stubs/java')].findAll { it.isDirectory() }.each { root ->
    def rp = root.toPath()
    root.eachFileRecurse { f ->
        if (!f.file) return
        def rel = rp.relativize(f.toPath())
        if (f.name != 'R.java' && matchers.any { it.matches(rel) || (1..<rel.nameCount).any { i -> it.matches(rel.subpath(0, i)) } }) return
        def out = new File(appSrc, rel.toString())
        out.parentFile.mkdirs()
        Files.copy(f.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING)
    }
}

// 5. aapt: R for the AAR packages and the app packages without a hand-written R, and the resource apk.
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appPackages = (project.properties['app.rPackages'] ?: '').split(/[\s,]+/).findAll { it }
def extra = (aarPackages + appPackages - handWritten).join(':')
def apk = new File(target, 'resources.ap_')
def gen = new File(target, 'r-gen')
gen.deleteDir(); gen.mkdirs()
// aapt 1 refuses asset names that are not ASCII: it packs the others, and those go into the apk after it.
def assets = new File(base, 'src/main/assets'), asciiAssets = new File(target, 'assets-ascii'), otherAssets = []
asciiAssets.deleteDir()
if (assets.isDirectory()) assets.eachFileRecurse { f ->
    if (!f.file) return
    def rel = assets.toPath().relativize(f.toPath()).toString()
    if (rel.every { it < '\u0080' }) { def o = new File(asciiAssets, rel); o.parentFile.mkdirs(); Files.copy(f.toPath(), o.toPath()) }
    else otherAssets << rel
}
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest.path, '-I', frameworkRes,
           '-S', res.path] + aarRes.collectMany { ['-S', it.path] } +
          (asciiAssets.isDirectory() ? ['-A', asciiAssets.path] : []) +
          ['-J', gen.path, '--extra-packages', extra, '-F', apk.path]
def p = cmd.execute()
def err = new StringBuffer()
p.consumeProcessOutput(new StringBuffer(), err)
if (p.waitFor() != 0) throw new RuntimeException("aapt failed:\n$err")
if (otherAssets) FileSystems.newFileSystem(apk.toPath(), [:]).withCloseable { fs ->
    otherAssets.each { rel -> def o = fs.getPath('assets', rel); if (o.parent) Files.createDirectories(o.parent); Files.copy(new File(assets, rel).toPath(), o) }
}
handWritten.each { new File(gen, it.replace('.', '/') + '/R.java').delete() }
copyTree(gen, appSrc)

project.compileSourceRoots.clear()
project.addCompileSourceRoot(appSrc.path)
def servers = new File(base, 'stubs/servers')
if (servers.isDirectory()) project.addTestCompileSourceRoot(servers.path)

// 6. Robolectric reads the linked resources, manifest and assets through this file.
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.path}
android_merged_resources=${res.path}
android_merged_assets=${new File(base, 'src/main/assets').path}
android_resource_apk=${apk.path}
android_custom_package=${(manifest.text =~ /package="([^"]+)"/)[0][1]}
"""
