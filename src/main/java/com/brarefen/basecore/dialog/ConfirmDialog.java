/*
 * Builds a confirmation dialog with a title, a message and confirm and cancel buttons, all filled
 * in from a Builder. The Builder collects values, then create makes the dialog, whose constructor
 * inflates the layout. create then pushes each value into the views, decides whether the cancel
 * button shows and attaches the listener. A click on either button calls the matching listener
 * method and then dismisses the dialog. The outside-touch flag is written both to the dialog and
 * to a static field that every instance shares.
 */
package com.brarefen.basecore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brarefen.basecore.R;

import java.util.Objects;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private TextView cancelButton;
    private TextView confirmButton;
    private OnDialogClickListener listener;
    /**
     * Shared by all instances and overwritten by every create call, so it holds the flag passed to
     * the most recently built dialog, not necessarily the one on screen.
     */
    public static boolean canceledOnTouchOutside = true;
    private TextView contentView;
    private TextView titleView;
    /**
     * One of these two methods is called per button press, just before the dialog dismisses
     * itself.
     */
    public interface OnDialogClickListener {
        void onConfirm();

        void cancel();
    }

    /**
     * Must run before any of the private setters below, because they write into the views found
     * here; the constructor calls it first for that reason.
     */
    private void initViews() {
        setContentView(R.layout.basecore_dialog_confirm);
        this.confirmButton = findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);
        this.contentView = findViewById(R.id.content);
        this.titleView = findViewById(R.id.tv_title);
    }

    private void setCancelText(CharSequence cancelText) {
        cancelButton.setText(cancelText);
    }

    private void setConfirmText(CharSequence confirmText) {
        confirmButton.setText(confirmText);
    }

    private void setContentText(CharSequence contentText) {
        contentView.setText(contentText);
    }

    private void setTitleText(CharSequence titleText) {
        titleView.setText(titleText);
    }

    @Override
    public void onClick(View v) {
        // With no listener given to the Builder, the first button press throws
        // NullPointerException with this message, before the dialog is dismissed.
        Objects.requireNonNull(listener, "not found onDialogClickListener");
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            // The listener runs before dismiss, so it sees the dialog still showing.
            listener.onConfirm();
            dismiss();
        } else if (id == R.id.btn_cancel) {
            listener.cancel();
            dismiss();
        }
    }

    /**
     * Private, so instances come only from Builder.create; the theme is applied and the layout
     * inflated here, before any text is set.
     */
    private ConfirmDialog(Context context) {
        super(context, R.style.basecoreDialogTheme);
        initViews();
    }

    public static class Builder {
        private String cancelText;
        private String confirmText;
        private String title;
        private CharSequence content;
        private Context context;
        private OnDialogClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public ConfirmDialog build() {
            // Same as create(true): a touch outside the dialog closes it.
            return create(true);
        }

        /**
         * 生成ConfirmDialog
         *
         * @param canceledOnTouchOutside 点击dialog外部是否关闭dialog
         * @return ConfirmDialog
         */
        public ConfirmDialog create(boolean canceledOnTouchOutside) {
            ConfirmDialog dialog = new ConfirmDialog(context);
            // Fields never set on the Builder are still null here and are passed to setText as
            // they are.
            dialog.setTitleText(title);
            dialog.setContentText(content);
            dialog.setConfirmText(confirmText);
            dialog.setCancelText(cancelText);
            // An empty or null cancel text hides the cancel button, leaving only confirm.
            if (TextUtils.isEmpty(cancelText)) {
                dialog.cancelButton.setVisibility(View.GONE);
            } else {
                dialog.cancelButton.setVisibility(View.VISIBLE);
            }
            // Written for every dialog built, replacing whatever an earlier create stored.
            ConfirmDialog.canceledOnTouchOutside = canceledOnTouchOutside;
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Attached last; if setListener was never called this stays null and onClick throws on
            // the first press.
            dialog.listener = listener;

            return dialog;
        }

        /**
         * A null or empty value here makes create hide the cancel button.
         */
        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
