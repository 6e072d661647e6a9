/*
 * Non-cancellable update prompt listing description lines. Its later button is hidden when update
 * is 1, and its update button starts the caller's download and reveals a progress bar that
 * setProgress drives.
 */
package com.branerix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.branerix.R;

import java.util.ArrayList;

public class Dialog_Update extends Dialog {
    private ProgressBar mProgress;

    public Dialog_Update(Context context, int update, String title, String titleTips, ArrayList<String> title_desc,
                         final setNOListener noListener, setOKListener okListener,
                         final setUpdateListener updateListener) {
        super(context);
        setContentView(R.layout.dialog_update);
        // Back presses cannot close it, so when update is 1 the update button is the only way
        // forward.
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_title_tips)).setText(titleTips);
        LinearLayout layoutDesc = (LinearLayout) findViewById(R.id.layout_desc);
        // A null list just leaves the description area empty.
        if (title_desc != null) {
            for (String desc : title_desc) {
                TextView textView = new TextView(context);
                textView.setText(desc);
                layoutDesc.addView(textView);
            }
        }
        mProgress = (ProgressBar) findViewById(R.id.progress);
        View later = findViewById(R.id.btn_later);
        later.setVisibility(update == 1 ? View.GONE : View.VISIBLE);
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener sees the dialog closed; noListener
                // must be non-null.
                dismiss();
                noListener.setNO();
            }
        });
        findViewById(R.id.btn_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button stops a second tap from starting another download.
                v.setEnabled(false);
                mProgress.setVisibility(View.VISIBLE);
                updateListener.setUpdate();
            }
        });
    }

    /**
     * Takes the 0 to 100 percentage that InstallApkUtil.getFileFromServer computes.
     */
    public void setProgress(int progress) {
        mProgress.setProgress(progress);
    }

    public interface setNOListener {
        void setNO();
    }

    public interface setOKListener {
        void setOK();
    }

    public interface setUpdateListener {
        void setUpdate();
    }
}
