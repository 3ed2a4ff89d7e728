/*
 * Main-screen model contract: sends a token plus a second string, emitting a string response.
 */
package com.prinorel.common.mvp.contract;

import com.prinorel.common.base.IBase$IModel;
import com.prinorel.common.mvp.model.Response;

import io.reactivex.rxjava3.core.Flowable;

public interface IMain$IModel extends IBase$IModel {

    Flowable<Response<String>> addToken(String token, String noInsClientModel);
}
