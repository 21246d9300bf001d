// Puts each AAR's classes.jar on the class path in place of the .aar, and unpacks its res/, assets/ and R.txt
// into target/aar/<name>/ for the aapt step (target/aar/libraries.txt lists them in class-path order).
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def out = new File(project.build.directory, 'aar')
out.mkdirs()
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
def listed = []
project.artifacts.each { a ->
    if (a.type != 'aar' || a.file == null) return
    def dir = new File(out, "${a.groupId}_${a.artifactId}")
    def jar = new File(dir, 'classes.jar')
    if (!jar.exists() || jar.lastModified() < a.file.lastModified()) {
        dir.deleteDir()
        def zip = new ZipFile(a.file)
        zip.entries().each { e ->
            if (e.directory) return
            if (e.name == 'classes.jar' || e.name == 'R.txt' || e.name == 'AndroidManifest.xml' || e.name.startsWith('res/') || e.name.startsWith('assets/')) {
                def f = new File(dir, e.name)
                f.parentFile.mkdirs()
                f.withOutputStream { it << zip.getInputStream(e) }
            }
        }
        zip.close()
        if (!jar.exists()) {   // an AAR with resources only
            new java.util.jar.JarOutputStream(new FileOutputStream(jar)).close()
        }
    }
    a.file = jar
    a.artifactHandler = jarHandler
    listed << dir.name
}
new File(out, 'libraries.txt').text = listed.join('\n') + '\n'

// The compile class path (libraries and android-all), for build/errors.py.
def cp = project.artifacts.findAll { it.artifactHandler.addedToClasspath && it.scope in ['compile', 'provided', 'runtime', 'system'] }
new File(project.build.directory, 'classpath.txt').text = cp.collect { it.file.path }.join(File.pathSeparator) + '\n'
