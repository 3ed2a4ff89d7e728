/*
 * Presenter base holding one view and one model, collecting RxJava subscriptions into a lazily
 * created CompositeDisposable. checkPermissions reports the result of a permission request back to
 * the view. release runs subclass cleanup, disposes all subscriptions, then releases and nulls the
 * view and the model, so later getView calls return null.
 */
package com.prinorel.common.base;

import androidx.fragment.app.FragmentActivity;

import com.prinorel.common.R;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public abstract class BasePresenter<V extends IBase$IView, M extends IBase$IModel> {

    public M mModel;

    public V mView;

    public CompositeDisposable mCompositeDisposable;

    public void innerRelease() {
    }

    public BasePresenter(V view, M model) {
        mView = view;
        mModel = model;
    }

    /**
     * 取消订阅
     */
    public void unSubscribe() {
        // The composite is null if addSubscribe was never called. After dispose the same composite
        // is kept, and RxJava disposes any subscription added to it later at once.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    /**
     * RxJava 添加订阅关系
     */
    public <T extends Disposable> T addSubscribe(T disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
        return disposable;
    }

    /**
     * RxPermissions emits true only when every requested permission is granted. Otherwise the view
     * gets the localized no-permission message with code "0000".
     */
    public void checkPermissions(FragmentActivity activity, String... permissions) {
        addSubscribe(new RxPermissions(activity)
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Throwable {
                        if (granted) {
                            getView().checkPermissionsSuccessful(permissions);
                        } else {
                            getView().showError(activity.getString(R.string.no_permission), "0000");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        throwable.printStackTrace();
                        mView.showError(throwable.getMessage(), "0000");
                    }
                }));
    }

    public final M getModel() {
        return mModel;
    }

    public final V getView() {
        return mView;
    }

    /**
     * Subclass cleanup runs first, while the view and model are still set.
     */
    public void release() {
        innerRelease();
        this.unSubscribe();
        if (mView != null) {
            mView.release();
            mView = null;
        }
        if (mModel != null){
            mModel.release();
            mModel = null;
        }
    }
}
