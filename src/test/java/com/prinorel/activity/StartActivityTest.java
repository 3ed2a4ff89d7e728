package com.prinorel.activity;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.prinorel.common.http.HttpManager;
import com.prinorel.official.vn78win.R;
import com.prinorel.stubs.ServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    static final String URL = "https://example.com/app";

    ServerStub server;

    @Before
    public void setUp() throws Exception {
        server = new ServerStub(0);
        HttpManager.BASE_URL = server.url();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, while the server answers. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private StartActivity grantAndStart() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.setupActivity(StartActivity.class);
    }

    private void assertOpensMain(StartActivity activity) throws Exception {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(URL, intent.getStringExtra("url"));
        assertTrue(activity.isFinishing());
    }

    private void awaitError(StartActivity activity) throws Exception {
        await(() -> activity.binding.layoutError.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.loading.getVisibility());
    }

    @Test
    public void deployedAppOpensMainActivityWithItsUrl() throws Exception {
        server.deploys.put(RuntimeEnvironment.getApplication().getPackageName(), URL);

        assertOpensMain(grantAndStart());
    }

    @Test
    public void missingDeployShowsErrorAndRetryStartsOver() throws Exception {
        StartActivity activity = grantAndStart();
        awaitError(activity);

        server.deploys.put(activity.getPackageName(), URL);
        activity.binding.tvRetry.performClick();

        assertOpensMain(activity);
    }

    @Test
    public void deniedPermissionsShowErrorWithNoPermissionText() throws Exception {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PERMISSION_DENIED, PERMISSION_DENIED});

        awaitError(activity);
        assertEquals(activity.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServerShowsError() throws Exception {
        server.stop();

        awaitError(grantAndStart());
    }
}
