/*
 * Builds the profile from EventBus's sticky store rather than from intent extras, so the student
 * must be posted before this screen starts. The layout is set before any view lookup, since
 * findViewById searches the content view. The student reference is final so that the click
 * listener can capture it for the section id.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.davinder.mm.R;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.global.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the student tapped in the search, posted sticky by SearchedStudentListAdapter. A tap on
 * the class opens the subject-staff allocation of the student's section.
 */
public class ManagementStudentsProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_student_profile);
        // getStickyEvent returns the latest event of this type, or null when none was posted.
        // Reading it does not remove it, so reopening the screen shows the same student.
        final ListStudentsResponse.ParametersBean student = EventBus.getDefault().getStickyEvent(ListStudentsResponse.ParametersBean.class);
        ((TextView) findViewById(R.id.profileName_TV)).setText(student.getFirst_name());
        ((TextView) findViewById(R.id.profileAdmission_TV)).setText(student.getAdmission_number());
        ((TextView) findViewById(R.id.profileFather_TV)).setText(student.getFather_name());
        TextView classTV = findViewById(R.id.profileClass_TV);
        // Standard and section are joined with a spaced dash; for example, "5" and "A" read "5 -
        // A".
        classTV.setText(student.getStandard_description() + " - " + student.getSection_description());
        classTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The section id travels under the key "section_ID", and the allocation screen
                // gets it only by reading that exact key.
                startActivity(new Intent(ManagementStudentsProfileActivity.this, SubjectStaffAllocatonActivity.class).putExtra("section_ID", student.getSection_id()));
            }
        });
    }
}
