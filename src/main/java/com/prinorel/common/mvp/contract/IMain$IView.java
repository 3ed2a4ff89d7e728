/*
 * Main-screen view that the presenter tells once a token is added.
 */
package com.prinorel.common.mvp.contract;

import com.prinorel.common.base.IBase$IView;

public interface IMain$IView extends IBase$IView {

    void showAddToken();
}
