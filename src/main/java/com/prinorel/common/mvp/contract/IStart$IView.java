/*
 * Start-screen view that receives the fetched WebBean from the presenter.
 */
package com.prinorel.common.mvp.contract;

import com.prinorel.common.base.IBase$IView;
import com.prinorel.common.constant.WebBean;

public interface IStart$IView extends IBase$IView {

    void showAppDetail(WebBean webBean);
}
