/*
 * Checks that the settings screen's terms and privacy rows each open a dialog fragment tagged
 * "policy" whose text view shows the matching document, and that the dialog's cancel image removes
 * it. The policy helper taps a row, drains the main looper, then looks the fragment up by that
 * tag.
 */
package com.normenia;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.davinder.mm.R;
import com.normenia.student.StudentSettings;

import org.junit.Test;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

public class SettingsTest extends AppTestBase {

    private static DialogFragment policy(StudentSettings settings, int row) {
        settings.findViewById(row).performClick();
        // Idling first lets a fragment commit pending on the main looper finish, so the lookup by
        // tag can see the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("policy");
    }

    @Test
    public void showsTheTermsOrThePrivacyPolicyUntilCancelled() {
        StudentSettings settings = open(StudentSettings.class, new Intent());
        DialogFragment terms = policy(settings, R.id.terms_TV);
        TextView text = terms.getDialog().findViewById(R.id.Policy_wevView);
        assertTrue(text.getText().toString().startsWith("Terms & Conditons"));
        terms.getDialog().findViewById(R.id.cancel_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissal also goes through the looper, hence the idle just above; an empty tag here
        // shows the terms dialog is gone before the privacy row is tapped.
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("policy"));

        DialogFragment privacy = policy(settings, R.id.privacy_TV);
        TextView privacyText = privacy.getDialog().findViewById(R.id.Policy_wevView);
        assertTrue(privacyText.getText().toString().startsWith("Privacy Policy"));
    }
}
