/*
 * Shows a loading dialog that neither back press nor an outside touch can close, and wraps show
 * and dismiss so their exceptions are logged through LogUtil rather than thrown to the caller.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import yc.com.plan.R;
import yc.com.rthttplibrary.util.LogUtil;

public class LoadDialog extends AlertDialog {

    public Context context;

    public LoadDialog(Context context) {
        super(context, R.style.NoDim);
        this.context = context;
    }

    public void dismissSafely() {

        try {
            dismiss();
        } catch (Exception e) {
            LogUtil.msg("LoadDialog --dismissDialog: " + e);
        }

    }

    public final void setup() {
    }

    public void showSafely() {
        try {
            // The context must be an Activity: any other Context makes this cast throw, the catch
            // logs it, and nothing is shown; a finishing Activity is skipped too.
            if (context != null && !((Activity) context).isFinishing()) {
                // Dismissing first leaves isShowing false, so a dialog already on screen is taken
                // down and shown again.
                dismiss();
                if (!isShowing()) {
                    show();
                }
            }
        } catch (Exception e) {
            LogUtil.msg("LoadDialog --showLoadingDialog: " + e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.loading_dialog_view);
        TextView progressText = (TextView) findViewById(R.id.tv_loading);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setup();
    }
}
