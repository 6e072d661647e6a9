/*
 * Callbacks WithdrawalActivity implements to receive account info, the withdrawal history and a
 * withdrawal result, alongside IBaseView's failures.
 */
package com.branerix.baseview;

import com.branerix.bean.AccountsProgressInfo;
import com.branerix.bean.WithdrawalBean;
import com.branerix.bean.WithdrawalSuccessBean;

public interface IWithdrawalView extends IBaseView {
    void WithdrawalInfoSuccess(WithdrawalBean withdrawalBean);

    void WithdrawalListSuccess(AccountsProgressInfo progressInfo);

    void WithdrawalSuccess(WithdrawalSuccessBean successBean);
}
