/*
 * Checks what BuildScript configures by running it once through RunBuildScript.run in a JUnit
 * temporary folder and asserting on the resulting project. The static project is shared by every
 * test, so the tests only read it. The dependencies helper turns a configuration's declared
 * dependencies into group:name:version strings, compared as sets so order is ignored. The tests
 * cover coordinates and the single repository, toolchain 17, and the main class passing from the
 * extra property to the application extension, run task and jar manifest. They also cover
 * dependencies of three configurations and JUnit Platform for the test task.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.gradle.api.Project;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.plugins.JavaApplication;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.JavaExec;
import org.gradle.api.tasks.testing.Test;
import org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions;
import org.gradle.jvm.tasks.Jar;
import org.gradle.jvm.toolchain.JavaLanguageVersion;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

class BuildScriptTest {
    /**
     * Static so the folder exists before the BeforeAll method runs; JUnit creates it once for the
     * class.
     */
    @TempDir
    static File projectDir;

    /**
     * Built once and shared by every test method, so no test may change it.
     */
    static Project project;

    /**
     * Runs the script a single time for the whole class; if it throws, every test in the class
     * fails.
     */
    @BeforeAll
    static void runScript() {
        project = RunBuildScript.run(projectDir);
    }

    /**
     * A dependency without a group or version shows null in that place, for example null:foo:null.
     */
    private Set<String> dependencies(String configuration) {
        return project.getConfigurations().getByName(configuration).getDependencies().stream()
                .map(d -> d.getGroup() + ":" + d.getName() + ":" + d.getVersion())
                .collect(Collectors.toSet());
    }

    @org.junit.jupiter.api.Test
    void setsCoordinatesAndRepository() {
        assertEquals("org.example", project.getGroup());
        assertEquals("1.0-SNAPSHOT", project.getVersion());
        // Compared as a list, so it requires exactly one repository, named MavenRepo, the name
        // Gradle gives mavenCentral() by default.
        assertEquals(List.of("MavenRepo"),
                project.getRepositories().stream().map(ArtifactRepository::getName).collect(Collectors.toList()));
    }

    @org.junit.jupiter.api.Test
    void asksForJavaToolchain17() {
        JavaPluginExtension java = project.getExtensions().getByType(JavaPluginExtension.class);
        // getOrNull yields null when no version was set, so the test fails on the assertion
        // instead of throwing.
        assertEquals(JavaLanguageVersion.of(17), java.getToolchain().getLanguageVersion().getOrNull());
    }

    @org.junit.jupiter.api.Test
    void handsMainClassFromExtToApplication() {
        assertEquals("org.em.main.MainClass", project.getExtensions().getExtraProperties().get("javaMainClass"));
        assertEquals("org.em.main.MainClass",
                project.getExtensions().getByType(JavaApplication.class).getMainClass().getOrNull());
        // The application plugin's run task is a JavaExec, and its main class must match too, so
        // the value has to reach all three places.
        assertEquals("org.em.main.MainClass", ((JavaExec) project.getTasks().getByName("run")).getMainClass().getOrNull());
    }

    @org.junit.jupiter.api.Test
    void declaresDependencies() {
        // Set equality, so declaration order does not matter, but any extra or missing dependency
        // fails the test.
        assertEquals(Set.of("org.springframework.boot:spring-boot-starter:2.6.3",
                "org.springframework.boot:spring-boot-starter-websocket:2.6.3",
                "javax.activation:activation:1.1.1",
                "com.sun.mail:javax.mail:1.6.2"), dependencies("implementation"));
        assertEquals(Set.of("org.junit.jupiter:junit-jupiter-api:5.8.2"), dependencies("testImplementation"));
        assertEquals(Set.of("org.junit.jupiter:junit-jupiter-engine:5.8.2"), dependencies("testRuntimeOnly"));
    }

    @org.junit.jupiter.api.Test
    void runsTestsOnJUnitPlatform() {
        // The options type shows which framework the test task uses; JUnitPlatformOptions appears
        // only when the JUnit Platform was chosen.
        assertInstanceOf(JUnitPlatformOptions.class, ((Test) project.getTasks().getByName("test")).getOptions());
    }

    @org.junit.jupiter.api.Test
    void writesMainClassIntoJarManifest() {
        // The manifest must carry the same main class as the extra property.
        assertEquals("org.em.main.MainClass",
                ((Jar) project.getTasks().getByName("jar")).getManifest().getAttributes().get("Main-Class"));
    }
}
