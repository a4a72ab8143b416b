package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.wyshan.dydbookmea.R;

/**
 * Shows the user agreement or the privacy policy. Extras: "type" (a PageType name),
 * "replayCompanyName" and "replayAppName", which are put into the text.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PageType {
        agreement,
        privacy
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_agreement);
        findViewById(R.id.common_back).setOnClickListener(v -> finish());

        // Anything but the privacy name shows the agreement.
        boolean privacy = PageType.privacy.name().equals(getIntent().getStringExtra("type"));
        String companyName = getIntent().getStringExtra("replayCompanyName");
        String appName = getIntent().getStringExtra("replayAppName");

        TextView title = findViewById(R.id.common_title);
        title.setText(privacy ? R.string.common_privacy_title : R.string.common_agreement_title);
        TextView content = findViewById(R.id.common_agreement_content);
        content.setText(getString(privacy ? R.string.common_privacy_text : R.string.common_agreement_text,
                companyName, appName));
    }
}
