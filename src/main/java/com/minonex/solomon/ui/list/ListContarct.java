/*
 * Pairs the list screen's callbacks with the presenter's request: list(plateKey) ends in either
 * listSuccess with the parsed response or listFaild with an error message.
 */
package com.minonex.solomon.ui.list;

import com.minonex.solomon.base.BaseContract;
import com.minonex.solomon.net.resp.List;

public class ListContarct {
    public interface View extends BaseContract.BaseView {
        void listSuccess(List l);

        void listFaild(String str);
    }

    public interface Presenter extends BaseContract.BasePresenter<ListContarct.View> {
        void list(String plateKey);
    }
}
