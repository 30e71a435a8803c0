package com.ralnevan.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Test support: the backend stand-in (stubs/server) started once per JVM, on the ports and folders
 * the -Dstub.* settings name (443/80, stubs/server/data, target/stub-state), with an empty state.
 * The JVM must already point jdk.net.hosts.file and javax.net.ssl.trustStore into that state
 * folder (surefire's argLine); the server writes both files when it starts.
 */
public final class StandIn {

    private StandIn() {
    }

    public static synchronized void start() {
        // A system property, not a static field: every Robolectric sandbox has its own copy of
        // this class, but all share one JVM and so one server.
        if (System.getProperty("stub.running") != null) {
            return;
        }
        try {
            Path state = Paths.get(System.getProperty("stub.state", "target/stub-state"));
            Files.deleteIfExists(state.resolve("state.json"));
            StubServer.main(new String[0]);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
        System.setProperty("stub.running", "true");
    }

    /**
     * Runs the main looper (Robolectric's paused mode) until the condition holds, giving network
     * threads time to answer; false after the timeout.
     */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Moves the main looper's clock on, running what falls due (countdowns, animations). */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
