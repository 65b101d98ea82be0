/*
 * Runs a Gradle project script: it applies the java and application plugins, sets group and
 * version, and passes a closure to each configuration block in turn (repositories, ext,
 * application, dependencies, test, jar). It also sets the Java toolchain language version to 17.
 * Each dynamic call goes through a Groovy call-site slot whose name is fixed by index in
 * $initCallSiteNames. The slot array is built lazily and cached behind a static soft reference.
 * ExtClosure runs before ApplicationClosure, which reads the javaMainClass value that ExtClosure
 * sets.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;
import org.gradle.jvm.toolchain.JavaLanguageVersion;

public class BuildScript extends ProjectScript implements ScriptOrigin {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public java.lang.String getOriginalClassName() { return "_BuildScript_"; }
    public java.lang.String getContentHash() { return "b3330411eb47c3c18e56c313419bb201"; }

    public BuildScript() {
        super();
        $getCallSiteArray();
    }

    public java.lang.Object run() {
        try {
            CallSite[] sites = $getCallSiteArray();
            // The two apply calls use slots 11 and 12, so slot indices do not follow statement
            // order.
            sites[11].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "java"}));
            sites[12].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "application"}));
            sites[0].callCurrent(this, "org.example");
            sites[1].callCurrent(this, "1.0-SNAPSHOT");
            sites[2].callCurrent(this, new RepositoriesClosure(this, this));
            // Builds JavaLanguageVersion.of(17) and assigns it to java.toolchain.languageVersion
            // by resolving java on this script, then toolchain on that.
            ScriptBytecodeAdapter.setProperty(sites[3].call(JavaLanguageVersion.class, 17), null, sites[4].callGetProperty(sites[5].callGroovyObjectGetProperty(this)), "languageVersion");
            sites[6].callCurrent(this, new ExtClosure(this, this));
            sites[7].callCurrent(this, new ApplicationClosure(this, this));
            sites[8].callCurrent(this, new DependenciesClosure(this, this));
            sites[9].callCurrent(this, new TestClosure(this, this));
            return sites[10].callCurrent(this, new JarClosure(this, this));
        } catch (Throwable e) {
            // Any Throwable, checked or not, is rethrown unchecked because run() declares no
            // checked exceptions.
            throw UncheckedException.throwAsUncheckedException(e);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get their metaclass through initMetaClass, so only BuildScript itself uses
        // the cached ClassInfo.
        if (this.getClass() != BuildScript.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    /**
     * Each index must match a sites[...] use in run(), and adding a name means growing the array
     * in $createCallSiteArray.
     */
    private static void $initCallSiteNames(String[] names) {
        names[0] = "group";
        names[1] = "version";
        names[2] = "repositories";
        names[3] = "of";
        names[4] = "toolchain";
        names[5] = "java";
        names[6] = "ext";
        names[7] = "application";
        names[8] = "dependencies";
        names[9] = "test";
        names[10] = "jar";
        names[11] = "apply";
        names[12] = "apply";
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // The array is rebuilt from the same names whenever the soft reference was never set or
        // has been cleared.
        if ($callSiteArray == null || (array = (CallSiteArray)$callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }

        return array.array;
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[13];
        $initCallSiteNames(names);

        CallSiteArray array = new CallSiteArray(BuildScript.class, names);
        Instrumented.groovyCallSites(array);
        return array;
    }
}
