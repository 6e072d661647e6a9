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
    private TextView tvBalance;
    private LinearLayout layoutAmounts;
    private LinearLayout layoutList;
    private TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
    }

    @Override
    public BasePresenter getPresenter() {
        return new WithdrawalPresenter(this);
    }

    @Override
    public void initView() {
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        layoutAmounts = (LinearLayout) findViewById(R.id.layout_amounts);
        layoutList = (LinearLayout) findViewById(R.id.layout_list);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
    }

    @Override
    public void bindEvent() {
        load();
    }

    private void load() {
        String deviceId = SPUtil.getInstance().getString("device_id");
        String uid = SPUtil.getInstance().getString("uid");
        ((WithdrawalPresenter) mPresenter).doWithdrawalInfo(deviceId, uid);
        ((WithdrawalPresenter) mPresenter).doWithdrawalList(deviceId, uid);
    }

    @Override
    public void WithdrawalInfoSuccess(final WithdrawalBean withdrawalBean) {
        tvBalance.setText(getString(R.string.balance, withdrawalBean.getBalance()));
        layoutAmounts.removeAllViews();
        for (final Integer amount : withdrawalBean.getAmounts()) {
            Button button = new Button(this);
            button.setText(getString(R.string.withdraw_amount, amount));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((WithdrawalPresenter) mPresenter).doWithdrawal(SPUtil.getInstance().getString("device_id"),
                            SPUtil.getInstance().getString("uid"), amount, withdrawalBean.getCode_status(),
                            SPUtil.getInstance().getString("token"));
                }
            });
            layoutAmounts.addView(button);
        }
    }

    @Override
    public void WithdrawalListSuccess(AccountsProgressInfo progressInfo) {
        layoutList.removeAllViews();
        for (AccountsProgressInfo.Item item : progressInfo.getList()) {
            TextView textView = new TextView(this);
            textView.setText(getString(R.string.withdrawal_item, item.getMoney(), item.getProgress(), item.getTime()));
            layoutList.addView(textView);
        }
        tvEmpty.setVisibility(progressInfo.getList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void WithdrawalSuccess(WithdrawalSuccessBean successBean) {
        ToastUtils.showShort(successBean.getMsg());
        load();
    }

    @Override
    public void noNet() {
        ToastUtils.showShort(getString(R.string.net_error));
    }

    @Override
    public void accountError() {
        ToastUtils.showShort(getString(R.string.account_error));
    }

    @Override
    public void requestFailture(String info) {
        ToastUtils.showShort(info);
    }

    @Override
    public void noData() {
        layoutList.removeAllViews();
        tvEmpty.setVisibility(View.VISIBLE);
    }
}
