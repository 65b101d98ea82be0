import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class DependenciesClosure extends Closure implements GeneratedClosure, ScriptOrigin {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public java.lang.String getOriginalClassName() { return "_BuildScript_$_run_closure4"; }
    public java.lang.String getContentHash() { return "84d70e3fec7a9c34e0a6d01c8ecfb893"; }

    public DependenciesClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public java.lang.Object doCall(java.lang.Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        sites[0].callCurrent(this, "org.springframework.boot:spring-boot-starter:2.6.3");
        sites[1].callCurrent(this, "org.springframework.boot:spring-boot-starter-websocket:2.6.3");
        sites[2].callCurrent(this, "javax.activation:activation:1.1.1");
        sites[3].callCurrent(this, "com.sun.mail:javax.mail:1.6.2");
        sites[4].callCurrent(this, "org.junit.jupiter:junit-jupiter-api:5.8.2");
        return sites[5].callCurrent(this, "org.junit.jupiter:junit-jupiter-engine:5.8.2");
    }

    @Generated
    public java.lang.Object doCall() throws Throwable {
       $getCallSiteArray();
       return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != DependenciesClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    // callSite array

    private static void $initCallSiteNames(String[] names) {
        names[0] = "implementation";
        names[1] = "implementation";
        names[2] = "implementation";
        names[3] = "implementation";
        names[4] = "testImplementation";
        names[5] = "testRuntimeOnly";
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray)$callSiteArray.get()) == null) {
            array = $createCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }

        return array.array;
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[6];
        $initCallSiteNames(names);

        CallSiteArray array = new CallSiteArray(DependenciesClosure.class, names);
        Instrumented.groovyCallSites(array);
        return array;
    }
}
