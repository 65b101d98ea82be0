/*
 * Runs BuildScript against a fresh Gradle project and prints what it configured. run builds the
 * project in the given folder, passes it and its service registry to init, then calls run on the
 * script. main calls run once and reads the results back from the project: group, version,
 * repositories, Java toolchain, the javaMainClass extra property, the application main class,
 * dependencies of three configurations, the test framework and the jar manifest. It exits with
 * status 2 on a wrong argument count, 1 on a RuntimeException and 0 otherwise.
 */
import java.io.File;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.JavaApplication;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.jvm.tasks.Jar;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Starts the build script the way Gradle's script runner does: a project in the given folder,
 * built by Gradle 7.6's ProjectBuilder, then init(project, services) and run(). Prints what the
 * script configured, read back from that project.
 */
public class RunBuildScript {

    public static Project run(File projectDir) {
        Project project = ProjectBuilder.builder().withProjectDir(projectDir).build();
        BuildScript script = new BuildScript();
        // The cast to ProjectInternal is what exposes the service registry that init takes
        // alongside the project; a project of another type would throw ClassCastException here.
        script.init(project, ((ProjectInternal) project).getServices());
        // Called only after init has handed the script its project and services.
        script.run();
        return project;
    }

    public static void main(String[] args) {
        if (args.length != 1) {
            System.err.println("usage: RunBuildScript <project folder>");
            System.exit(2);
        }
        try {
            // getAbsoluteFile resolves a relative folder against the working directory before
            // ProjectBuilder sees it.
            Project project = run(new File(args[0]).getAbsoluteFile());
            System.out.println("group: " + project.getGroup());
            System.out.println("version: " + project.getVersion());
            for (ArtifactRepository repository : project.getRepositories()) {
                System.out.println("repository: " + repository.getName());
            }
            JavaPluginExtension java = project.getExtensions().getByType(JavaPluginExtension.class);
            // get() throws when the script set no language version, and the catch below turns that
            // into exit status 1.
            System.out.println("toolchain language version: " + java.getToolchain().getLanguageVersion().get());
            // get throws when the script never set javaMainClass.
            System.out.println("ext javaMainClass: " + project.getExtensions().getExtraProperties().get("javaMainClass"));
            System.out.println("application main class: " + project.getExtensions().getByType(JavaApplication.class).getMainClass().get());
            // Only these three configurations are listed; getByName throws if any of them does not
            // exist.
            for (String configuration : new String[]{"implementation", "testImplementation", "testRuntimeOnly"}) {
                for (Dependency dependency : project.getConfigurations().getByName(configuration).getDependencies()) {
                    System.out.println(configuration + ": " + dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
                }
            }
            // getByName throws when no task named test exists, and the cast assumes it is a Test.
            Test test = (Test) project.getTasks().getByName("test");
            System.out.println("test framework: " + test.getTestFramework().getClass().getSimpleName());
            Jar jar = (Jar) project.getTasks().getByName("jar");
            // Prints null when the manifest has no Main-Class attribute.
            System.out.println("jar Main-Class: " + jar.getManifest().getAttributes().get("Main-Class"));
        } catch (RuntimeException e) {
            // A missing configuration, task, extension or property, or any other runtime failure,
            // ends here with status 1.
            System.err.println("failed: " + e);
            System.exit(1);
        }
        // Reached only on success, matching the status codes 2 and 1 used above.
        System.exit(0);
    }
}
