/*
 * Gives the start presenter the appDetail request: the network call runs on the IO scheduler and
 * the answer arrives on the main thread, where the subscriber updates StartActivity.
 */
package com.prinorel.common.mvp.model;

import android.content.Context;

import com.prinorel.common.base.BaseModel;
import com.prinorel.common.constant.WebBean;
import com.prinorel.common.http.HttpManager;
import com.prinorel.common.mvp.contract.IStart$IModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class IStartModel extends BaseModel implements IStart$IModel {

    public IStartModel(Context context) {
        super(context);
    }

    @Override
    public Flowable<Response<WebBean>> appDetail(HashMap<String, String> map) {
        // The map's entries become query parameters; StartActivity puts only packageName in it.
        return HttpManager.getService().appDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void innerRelease() {
    }
}
