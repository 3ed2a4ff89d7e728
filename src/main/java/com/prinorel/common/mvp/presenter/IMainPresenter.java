/*
 * Forwards addToken to the model, tracks the subscription so release disposes it, and tells the
 * view on success.
 */
package com.prinorel.common.mvp.presenter;

import android.util.Log;

import com.prinorel.common.base.BasePresenter;
import com.prinorel.common.http.ResourceSubscribe;
import com.prinorel.common.mvp.contract.IMain$IModel;
import com.prinorel.common.mvp.contract.IMain$IView;

public class IMainPresenter extends BasePresenter<IMain$IView, IMain$IModel> {

    public IMainPresenter(IMain$IView view, IMain$IModel model) {
        super(view, model);
    }

    public void addToken(String id, String identification) {

        Log.i("addTokens", "adding token");

        // ResourceSubscribe is given the view. Error codes are ignored here, so only onSuccess
        // reaches the view, and its string result is discarded.
        addSubscribe(getModel().addToken(id, identification)
                .subscribeWith(new ResourceSubscribe<String>(getView()) {
                    @Override
                    public void onSuccess(String result) {
                        getView().showAddToken();
                    }

                    @Override
                    public void disposeErrorCode(String code, String message) {

                    }
                }));
    }
}
