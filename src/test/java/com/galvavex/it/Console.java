package com.galvavex.it;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.server.Main;

/**
 * Drives the one stand-in server of this JVM as its start does: started once (reading
 * fabric.mod.json and calling the mod's entrypoint), then fed console lines.
 */
final class Console {
    private static String startup;

    /** What the server printed while it started. */
    static synchronized String startup() throws Exception {
        if (startup == null) {
            startup = capture(Main::start);
        }
        return startup;
    }

    /** Runs the console lines and returns what the server printed. */
    static String run(String... lines) throws Exception {
        startup();
        return capture(() -> {
            for (String line : lines) {
                Main.run(line);
            }
        });
    }

    /** Joins both players, X blocks apart, and bonds them. */
    static void partners(String a, String b, double x) throws Exception {
        run("join " + a, "join " + b + " " + x + " 64 0", a + " /partner request " + b, b + " /partner accept " + a);
    }

    static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    private interface Step {
        void run() throws Exception;
    }

    private static String capture(Step step) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            step.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }
}
