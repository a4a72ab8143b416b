/*
 * Screen showing the app's label and version name; the back view finishes it.
 */
package com.brarefen.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.wyshan.dydbookmea.R;

/**
 * 关于我们: shows the app's label and version name from the package manager.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_about);
        findViewById(R.id.common_back).setOnClickListener(v -> finish());

        TextView appName = findViewById(R.id.common_app_name);
        appName.setText(getApplicationInfo().loadLabel(getPackageManager()));

        TextView appVersion = findViewById(R.id.common_app_version);
        // The version name fills the format argument of the string resource, and an empty name
        // leaves only the surrounding text.
        appVersion.setText(getString(R.string.common_about_version, getVersionName()));
    }

    private String getVersionName() {
        try {
            // Flags 0 requests no extra package details, because only versionName is read.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Cannot happen for the app's own package.
            return "";
        }
    }
}
