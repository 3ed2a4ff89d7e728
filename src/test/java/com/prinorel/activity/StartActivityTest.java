/*
 * Checks the start-up chain under Robolectric with the local server: a registered deploy opens
 * MainActivity with its url, a missing deploy or an unreachable server shows the error layout,
 * retry recovers once the deploy exists, and denied permissions show the error with the
 * no-permission toast.
 */
package com.prinorel.activity;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.prinorel.official.vn78win.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest extends ServerTest {

    private StartActivity grantAndStart() {
        // Granted ahead, so the permission step passes at once and the chain goes straight to
        // appDetail.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.setupActivity(StartActivity.class);
    }

    private void assertOpensMain(StartActivity activity) throws Exception {
        // peek leaves the intent in place for getNextStartedActivity below.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(URL, intent.getStringExtra("url"));
        assertTrue(activity.isFinishing());
    }

    private void awaitError(StartActivity activity) throws Exception {
        await(() -> activity.binding.layoutError.getVisibility() == View.VISIBLE);
        // Together these show the error replaced the loading indicator.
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
        // No deploy is registered yet, so the server answers with an error code.
        awaitError(activity);

        server.deploys.put(activity.getPackageName(), URL);
        activity.binding.tvRetry.performClick();

        assertOpensMain(activity);
    }

    @Test
    public void deniedPermissionsShowErrorWithNoPermissionText() throws Exception {
        // Nothing is granted, so starting asks the system, and the test answers that request
        // itself.
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();

        // One denial for each of the two requested permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PERMISSION_DENIED, PERMISSION_DENIED});

        awaitError(activity);
        assertEquals(activity.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServerShowsError() throws Exception {
        // With the server down the request itself fails, so the error comes through onError.
        server.stop();

        awaitError(grantAndStart());
    }
}
