package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.wyshan.dydbookmea.R;

/**
 * 意见反馈: takes a message; submitting thanks the user and closes the screen. The message is not
 * sent anywhere.
 */
public class FeedbackActivity extends AppCompatActivity {

    private EditText contentEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_feedback);
        findViewById(R.id.common_back).setOnClickListener(v -> finish());
        contentEdit = findViewById(R.id.common_feedback_content);
        findViewById(R.id.common_feedback_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Blank input keeps the screen open so the user can write something.
        if (StringUtils.isTrimEmpty(contentEdit.getText().toString())) {
            ToastUtils.showShort(R.string.common_feedback_empty);
            return;
        }
        ToastUtils.showShort(R.string.common_feedback_thanks);
        finish();
    }
}
