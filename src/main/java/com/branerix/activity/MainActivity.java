/*
 * Shows the activity_main layout. open starts SettingActivity when the clicked view is btn_setting
 * and WithdrawalActivity for any other view.
 */
package com.branerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.branerix.R;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void open(View view) {
        Class<?> cls = view.getId() == R.id.btn_setting ? SettingActivity.class : WithdrawalActivity.class;
        startActivity(new Intent(this, cls));
    }
}
