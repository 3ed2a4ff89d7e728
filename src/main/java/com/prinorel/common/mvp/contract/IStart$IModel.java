/*
 * Start-screen model contract: fetches app details from a string map of request parameters,
 * emitting a response that wraps a WebBean.
 */
package com.prinorel.common.mvp.contract;

import com.prinorel.common.base.IBase$IModel;
import com.prinorel.common.constant.WebBean;
import com.prinorel.common.mvp.model.Response;

import io.reactivex.rxjava3.core.Flowable;

import java.util.HashMap;

public interface IStart$IModel extends IBase$IModel {

    Flowable<Response<WebBean>> appDetail(HashMap<String, String> map);
}
