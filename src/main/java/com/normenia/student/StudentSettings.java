/*
 * Shows the settings layout and wires its terms and privacy text views so that a tap opens
 * PolicyDialogWebView with the matching page.
 */
package com.normenia.student;

import android.os.Bundle;
import android.view.View;

import com.davinder.mm.R;
import com.normenia.global.BaseActivity;
import com.normenia.global.PolicyDialogWebView;

/**
 * Settings: opens the terms and the privacy policy in PolicyDialogWebView.
 */
public class StudentSettings extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_settings);
        findViewById(R.id.terms_TV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds and shows a fresh dialog.
                showPolicy("1");
            }
        });
        findViewById(R.id.privacy_TV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPolicy("2");
            }
        });
    }

    /**
     * "1" shows the terms, any other url the privacy policy.
     */
    void showPolicy(String url) {
        // The choice reaches the dialog only through this bundle, under the key "url".
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        PolicyDialogWebView dialog = new PolicyDialogWebView();
        // Fragment arguments must be set before the dialog is shown, while it is not yet added.
        dialog.setArguments(arguments);
        // Shown through the support fragment manager under the tag "policy".
        dialog.show(getSupportFragmentManager(), "policy");
    }
}
