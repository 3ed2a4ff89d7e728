/*
 * setUp and tearDown bracket every test with a running server; await polls a condition while
 * sleeping and idling the main looper, which delivers the results that observeOn posted there.
 */
package com.prinorel.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prinorel.common.http.HttpManager;
import com.prinorel.stubs.ServerStub;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

/**
 * Points the app at a fresh server's stand-in for each test.
 */
public abstract class ServerTest {

    static final String URL = "https://example.com/app";

    ServerStub server;

    @Before
    public void setUp() throws Exception {
        // Port 0 asks the system for a free port.
        server = new ServerStub(0);
        HttpManager.BASE_URL = server.url();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, while the server answers. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, before the final check fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
