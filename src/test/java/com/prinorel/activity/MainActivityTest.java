/*
 * Drives MainActivity under Robolectric with the local server: each test opens it on URL, calls
 * addToken on the object registered as "android" just as the page would, and checks the loading
 * dialog, the tokens the server kept, the log lines or release on destroy.
 */
package com.prinorel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.prinorel.common.mvp.model.IMainModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {

    private ActivityController<MainActivity> controller;

    /** Opens the page and sends the token through its JavaScript interface. */
    private MainActivity addToken(String token) {
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("url", URL)).setup();
        // getView gives the platform WebView inside the binding's web view, which Robolectric can
        // shadow.
        ShadowWebView webView = shadowOf((WebView) controller.get().binding.mWebView.getView());
        assertEquals(URL, webView.getLastLoadedUrl());
        ((MainActivity) webView.getJavascriptInterface("android")).addToken(token, "model");
        return controller.get();
    }

    @Test
    public void pageTokenReachesTheServer() throws Exception {
        MainActivity activity = addToken("token");

        // runOnUiThread runs at once on the main thread, so loading is already showing.
        assertTrue(activity.dialog.isShowing());
        // The dialog goes once the answer was delivered and the subscriber completed.
        await(() -> !activity.dialog.isShowing());
        assertEquals("model", server.tokens.get("token"));
        // The presenter logs "adding token", then showAddToken "token added".
        assertEquals(2, ShadowLog.getLogsForTag("addTokens").size());
    }

    @Test
    public void emptyTokenIsRefusedAndTheDialogStillGoes() throws Exception {
        MainActivity activity = addToken("");

        await(() -> !activity.dialog.isShowing());
        assertTrue(server.tokens.isEmpty());
        // An empty token gets an error code from the server, so only the presenter's log line
        // appears.
        assertEquals(1, ShadowLog.getLogsForTag("addTokens").size());
    }

    @Test
    public void closingDisposesThePendingRequest() {
        MainActivity activity = addToken("token");
        IMainModel model = (IMainModel) activity.mPresenter.getModel();

        // Destroyed before the looper runs, so the request is still pending when released.
        controller.destroy();

        assertTrue(activity.mPresenter.mCompositeDisposable.isDisposed());
        assertNull(model.mWeakReference.get());
        assertNull(activity.mPresenter.getView());
    }
}
