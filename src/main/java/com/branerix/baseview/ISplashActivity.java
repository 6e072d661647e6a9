/*
 * Splash view contract: IBaseView failures plus delivery of the update-check result.
 */
package com.branerix.baseview;

import com.branerix.bean.UpDateBean;

public interface ISplashActivity extends IBaseView {
    void GetDataSuccess(UpDateBean upDateBean);
}
