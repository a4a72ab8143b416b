package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.wyshan.dydbookmea.R;

/**
 * Asks the user to accept the user agreement and privacy policy. It cannot be cancelled: the user
 * has to tap Agree or Disagree, which close it before calling the listener. The two links call the
 * listener and leave the dialog open.
 */
public class PermissionsDialog extends Dialog {

    private final DialogListener listener;

    public interface DialogListener {
        void onUserAgreementClick();

        void onDisagree();

        void onPrivacyPolicyClick();

        void onAgree();
    }

    public PermissionsDialog(@NonNull Context context, DialogListener listener) {
        super(context);
        this.listener = listener;
        initViews();
    }

    private void initViews() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_permissions);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        findViewById(R.id.common_user_agreement).setOnClickListener(v -> listener.onUserAgreementClick());
        findViewById(R.id.common_privacy_policy).setOnClickListener(v -> listener.onPrivacyPolicyClick());
        findViewById(R.id.common_disagree).setOnClickListener(v -> {
            dismiss();
            listener.onDisagree();
        });
        findViewById(R.id.common_agree).setOnClickListener(v -> {
            dismiss();
            listener.onAgree();
        });
    }
}
