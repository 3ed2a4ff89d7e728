/*
 * Used by the models' Flowables so every request handles loading and transport failure the same
 * way, leaving only results and server codes to each subclass.
 */
package com.prinorel.common.http;

import com.prinorel.common.base.IBase$IView;
import com.prinorel.common.mvp.model.Response;

import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

/**
 * Subscriber for server calls. The view's loading shows while the call runs. A success hands
 * data to onSuccess, another code goes to disposeErrorCode, and a failure reaches the view's
 * showError with its message and code "-1".
 */
public abstract class ResourceSubscribe<T> extends ResourceSubscriber<Response<T>> {

    private final IBase$IView mView;

    public ResourceSubscribe(IBase$IView view) {
        mView = view;
    }

    public abstract void onSuccess(T data);

    public abstract void disposeErrorCode(String code, String message);

    @Override
    protected void onStart() {
        mView.showLoading(true);
        // super.onStart requests unbounded items, so the loading shows before any answer can
        // arrive.
        super.onStart();
    }

    @Override
    public void onNext(Response<T> response) {
        // Any other code, null included, goes to disposeErrorCode; loading then closes in
        // onComplete.
        if ("200".equals(response.code)) {
            onSuccess(response.data);
        } else {
            disposeErrorCode(response.code, response.msg);
        }
    }

    @Override
    public void onError(Throwable t) {
        // onError and onComplete are exclusive, so each must close the loading.
        mView.showLoading(false);
        mView.showError(t.getMessage(), "-1");
    }

    @Override
    public void onComplete() {
        mView.showLoading(false);
    }
}
