/*
 * Drives the management student search. The search helper fills the admission, father-name and
 * name fields, clears the list's adapter, taps Go and hands the expected count to rows. One test
 * searches by name, checks the second row's bound text, taps it to start the profile screen, and
 * from there starts the subject allocation screen with the student's section. The other shows that
 * a search with no match empties the earlier results and toasts the server's message.
 */
package com.normenia;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.davinder.mm.R;
import com.normenia.management.managment_new.ManagementStudentListActivity;
import com.normenia.management.managment_new.ManagementStudentsProfileActivity;
import com.normenia.management.managment_new.SubjectStaffAllocatonActivity;
import com.normenia.stubs.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StudentSearchTest extends AppTestBase {

    private static RecyclerView search(Activity screen, String admission, String father, String name, int results) {
        ((EditText) screen.findViewById(R.id.AdmissionNoEdt)).setText(admission);
        ((EditText) screen.findViewById(R.id.FatherNameEdt)).setText(father);
        ((EditText) screen.findViewById(R.id.SearchStudentNameEdt)).setText(" " + name + " ");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Clearing the adapter keeps an earlier search's rows from meeting the expected count
        // before this search is answered.
        list.setAdapter(null);
        screen.findViewById(R.id.SearchStudentNameBtnGo).performClick();
        rows(list, results);
        return list;
    }

    @Test
    public void searchShowsTheMatchesAndOpensAProfile() throws Exception {
        signIn("principal");
        Activity screen = open(ManagementStudentListActivity.class, new Intent());
        RecyclerView list = search(screen, "", "", "ravi", 2);
        // Position 1 is the second of the two matches, whose first names contain "ravi" in any
        // case.
        RecyclerView.ViewHolder row = Host.row(list, 1);
        assertEquals("Ravina Singh", text(row, R.id.name_tv));
        assertEquals("A1003", text(row, R.id.rollno_tv));
        assertEquals("VI - A", text(row, R.id.ClassAndSectionTv));
        assertEquals("Harpreet Singh", text(row, R.id.FatherNameTv));

        row.itemView.findViewById(R.id.student_LL).performClick();
        Intent profileIntent = shadowOf(screen).getNextStartedActivity();
        // Building the activity from the started intent gives the profile the extras that the
        // row's click put there.
        Activity profile = Host.open(profileIntent);
        assertEquals(ManagementStudentsProfileActivity.class, profile.getClass());
        // describe writes each visible, non-empty text view one per line in view-tree order, so
        // this checks that name, admission number, father and class appear consecutively.
        assertTrue(Host.describe(profile).contains("Ravina Singh\nA1003\nHarpreet Singh\nVI - A\n"));

        profile.findViewById(R.id.profileClass_TV).performClick();
        Intent allocation = shadowOf(profile).getNextStartedActivity();
        assertEquals(SubjectStaffAllocatonActivity.class.getName(), allocation.getComponent().getClassName());
        assertEquals("SEC6A", allocation.getStringExtra("section_ID"));
    }

    @Test
    public void noMatchEmptiesTheEarlierResults() throws Exception {
        Activity screen = open(ManagementStudentListActivity.class, new Intent());
        // A father-name search fills the list with two rows first, so emptying it afterwards is a
        // visible change.
        RecyclerView list = search(screen, "", "kumar", "", 2);
        ((EditText) screen.findViewById(R.id.SearchStudentNameEdt)).setText("zed");
        screen.findViewById(R.id.SearchStudentNameBtnGo).performClick();
        assertEquals(true, Host.waitFor(() -> list.getAdapter().getItemCount() == 0));
        assertEquals("No student matches the search", ShadowToast.getTextOfLatestToast());
    }
}
