/*
 * Withdrawal screen driven by a WithdrawalPresenter. bindEvent requests account info and history
 * using the stored device_id and uid. The presenter answers through the IWithdrawalView callbacks,
 * which rebuild the balance, one button per amount and one row per record. A successful withdrawal
 * reruns bindEvent so everything refreshes, and failures show as toasts.
 */
package com.branerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branerix.R;
import com.branerix.baseview.IWithdrawalView;
import com.branerix.bean.AccountsProgressInfo;
import com.branerix.bean.WithdrawalBean;
import com.branerix.bean.WithdrawalSuccessBean;
import com.branerix.presenter.BasePresenter;
import com.branerix.presenter.WithdrawalPresenter;
import com.branerix.utils.SPUtil;
import com.branerix.utils.ToastUtils;

public class WithdrawalActivity extends BaseActivity implements IWithdrawalView {
    /**
     * Values are read at each request, so values written after creation are seen; a missing key
     * gives "".
     */
    private SPUtil sp = SPUtil.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
    }

    @Override
    public BasePresenter getPresenter() {
        // bindEvent and the button handler cast mPresenter back to this type, so this factory must
        // keep returning a WithdrawalPresenter.
        return new WithdrawalPresenter(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        ((WithdrawalPresenter) mPresenter).doWithdrawalInfo(sp.getString("device_id"), sp.getString("uid"));
        ((WithdrawalPresenter) mPresenter).doWithdrawalList(sp.getString("device_id"), sp.getString("uid"));
    }

    @Override
    public void WithdrawalInfoSuccess(final WithdrawalBean withdrawalBean) {
        ((TextView) findViewById(R.id.tv_balance)).setText(getString(R.string.balance, withdrawalBean.getBalance()));
        LinearLayout layoutAmounts = (LinearLayout) findViewById(R.id.layout_amounts);
        // Clearing first stops a refresh after WithdrawalSuccess from stacking a second set of
        // buttons.
        layoutAmounts.removeAllViews();
        for (final Integer amount : withdrawalBean.getAmounts()) {
            Button button = new Button(this);
            button.setText(getString(R.string.withdraw_amount, amount));
            // Each listener captures its own amount and this response's code_status, and reads the
            // token at click time.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((WithdrawalPresenter) mPresenter).doWithdrawal(sp.getString("device_id"), sp.getString("uid"),
                            amount, withdrawalBean.getCode_status(), sp.getString("token"));
                }
            });
            layoutAmounts.addView(button);
        }
    }

    @Override
    public void WithdrawalListSuccess(AccountsProgressInfo progressInfo) {
        // Empties the list before adding rows, for the same reason the buttons are cleared on
        // refresh.
        noData();
        for (AccountsProgressInfo.Item item : progressInfo.getList()) {
            TextView textView = new TextView(this);
            textView.setText(getString(R.string.withdrawal_item, item.getMoney(), item.getProgress(), item.getTime()));
            ((LinearLayout) findViewById(R.id.layout_list)).addView(textView);
        }
    }

    @Override
    public void WithdrawalSuccess(WithdrawalSuccessBean successBean) {
        ToastUtils.showShort(successBean.getMsg());
        // Repeats both requests so the balance, buttons and history reflect the withdrawal.
        bindEvent();
    }

    @Override
    public void noNet() {
        requestFailture(getString(R.string.net_error));
    }

    @Override
    public void accountError() {
        requestFailture(getString(R.string.account_error));
    }

    @Override
    public void requestFailture(String info) {
        ToastUtils.showShort(info);
    }

    @Override
    public void noData() {
        ((LinearLayout) findViewById(R.id.layout_list)).removeAllViews();
    }
}
