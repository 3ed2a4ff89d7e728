/*
 * Asks the model for app details with the given map and hands the resulting WebBean to the view;
 * the subscription is tracked so release disposes it.
 */
package com.prinorel.common.mvp.presenter;

import com.prinorel.common.base.BasePresenter;
import com.prinorel.common.constant.WebBean;
import com.prinorel.common.http.ResourceSubscribe;
import com.prinorel.common.mvp.contract.IStart$IModel;
import com.prinorel.common.mvp.contract.IStart$IView;

import java.util.HashMap;

public class IStartPresenter extends BasePresenter<IStart$IView, IStart$IModel> {

    public IStartPresenter(IStart$IView view, IStart$IModel model) {
        super(view, model);
    }

    public void appDetail(HashMap<String, String> map) {
        addSubscribe(getModel().appDetail(map)
                .subscribeWith(new ResourceSubscribe<WebBean>(getView()) {
                    @Override
                    public void onSuccess(WebBean bean) {
                        getView().showAppDetail(bean);
                    }

                    @Override
                    public void disposeErrorCode(String code, String message) {
                        // The server's own code and message are dropped, so the view always gets
                        // an empty message with the fixed code GET_DEPLOY_ERROR.
                        getView().showError("", "GET_DEPLOY_ERROR");
                    }
                }));
    }
}
