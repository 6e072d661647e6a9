/*
 * View contract with callbacks for two untyped Object results and for LoginBean and CodeBean
 * results, plus IBaseView failures.
 */
package com.branerix.baseview;

import com.branerix.bean.CodeBean;
import com.branerix.bean.LoginBean;

public interface IWeChatActivity extends IBaseView {
    void GetInfoSuccess(Object info);

    void GetUserInfoSuccess(Object userInfo);

    void LoginWXSuccess(LoginBean loginBean);

    void BindWXSuccess(CodeBean codeBean);
}
