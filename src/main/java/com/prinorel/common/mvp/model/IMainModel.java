/*
 * Gives MainActivity's presenter the addToken request: the call runs on the IO scheduler and its
 * answer is delivered on the main thread, so the subscriber may update views.
 */
package com.prinorel.common.mvp.model;

import android.content.Context;

import com.prinorel.common.base.BaseModel;
import com.prinorel.common.http.HttpManager;
import com.prinorel.common.mvp.contract.IMain$IModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class IMainModel extends BaseModel implements IMain$IModel {

    public IMainModel(Context context) {
        super(context);
    }

    @Override
    public Flowable<Response<String>> addToken(String token, String noInsClientModel) {
        // getService builds a client from the current BASE_URL every time.
        return HttpManager.getService().addToken(token, noInsClientModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void innerRelease() {
    }
}
