/*
 * Drives the launcher for principal, sub-admin, teacher and student users. It checks which home
 * fragment is shown, which tiles the grid lists once hidden modules are left out, which dashboard
 * values are saved, and what a tile tap opens. Other cases cover a user the server no longer
 * knows, users with no dashboard, a modules answer that arrives late or after the screen is gone,
 * and a rebuilt home view. SchoolServer.lateCall names the call that is answered late.
 */
package com.normenia;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.davinder.mm.R;

import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.OnlineClassVideos.OnlineAdminWiseSelectionActivity;
import com.normenia.OnlineTest.OnlineTestActivity;
import com.normenia.management.managment_new.ManagementStudentListActivity;
import com.normenia.stubs.Host;
import com.normenia.stubs.SchoolServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HomeScreensTest extends AppTestBase {

    @After
    public void answerOnTime() {
        // Clearing lateCall keeps a delay set by one test from reaching the next.
        SchoolServer.lateCall = "";
    }

    /**
     * Tile names in grid order, as Host reads them.
     */
    private static List<String> tileNames(NewDashboard home) {
        List<String> names = new ArrayList<>();
        Host.tiles(home).forEach(tile -> names.add(Host.name(tile)));
        return names;
    }

    @Test
    public void launcherShowsTheHomeOfTheUsersType() throws Exception {
        // Each pair is a user and the simple class name of the fragment that user's home puts in
        // the content view.
        String[][] cases = {{"principal", "ManagementHomeFrag"}, {"teacher", "StaffHomeFrag"}, {"student", "StudentHomeFrag"}};
        for (String[] c : cases) {
            Fragment shown = home(c[0]).getSupportFragmentManager().findFragmentById(android.R.id.content);
            assertEquals(c[1], shown.getClass().getSimpleName());
        }
    }

    @Test
    public void managementTilesLeaveOutHiddenModulesWhateverTheirCase() throws Exception {
        List<String> names = tileNames(home("principal"));
        // the server hides "gallery" and "VIDEO GALLERY"
        assertFalse(names.contains("Gallery"));
        assertFalse(names.contains("Video Gallery"));
        // After hiding, 24 tiles remain, and Dashboard comes first.
        assertEquals(24, names.size());
        assertEquals("Dashboard", names.get(0));
        assertTrue(names.contains("Fees Report"));
        // is_sub_admin is a static field, so it shows what the most recent home set.
        assertEquals("0", NewDashboard.is_sub_admin);
    }

    @Test
    public void subAdminHasNoFeesReport() throws Exception {
        List<String> names = tileNames(home("subadmin"));
        assertEquals("1", NewDashboard.is_sub_admin);
        assertFalse(names.contains("Fees Report"));
        // One fewer than the principal's 24, with only Fees Report gone.
        assertEquals(23, names.size());
    }

    @Test
    public void managementSavesTheDashboardValues() throws Exception {
        home("principal");
        assertEquals("#1A237E", pref("actionbar_color"));
        assertEquals("#0D1442", pref("statusbar_color"));
        assertEquals("https://facebook.example/school", pref("fb_url"));
        assertEquals("2025-26", pref("academic_year"));
        assertFalse(flag("is_college"));
        // A sub-admin's home loaded after the principal's flips is_college, so the saved flag
        // follows the latest answer.
        home("subadmin");
        assertTrue(flag("is_college"));
    }

    @Test
    public void forceLogOutSignsTheUserOut() throws Exception {
        for (String user : new String[]{"principal", "teacher", "student"}) {
            signIn(user);
            // a user the server no longer knows
            MyFunctions.setSharedPrefs(app(), "from_user_id", "ghost");
            NewDashboard home = Robolectric.buildActivity(NewDashboard.class).setup().get();
            // For each of the three user types the home finishes itself and the saved user_type is
            // gone.
            assertTrue(user, Host.waitFor(home::isFinishing));
            assertNull(pref("user_type"));
        }
    }

    @Test
    public void staffTilesAndSavedValues() throws Exception {
        List<String> names = tileNames(home("teacher"));
        assertFalse(names.contains("Competitions"));
        assertEquals(23, names.size());
        // the server sends no status bar colour: the staff home saves its own
        assertEquals("#047f50", pref("statusbar_color"));
        assertEquals("http://localhost:8089/uploads/staff/teacher.png", pref("imagePath"));
        assertEquals("VI", pref("stud_std"));
        assertEquals("A", pref("stud_sec"));
        assertEquals("2025-26", pref("academic_year"));
        // A second teacher's home overwrites the first teacher's saved colour and year.
        home("teacher2");
        assertEquals("#87000A", pref("statusbar_color"));
        assertEquals("2024-25", pref("academic_year"));
    }

    @Test
    public void studentTilesAndSavedValues() throws Exception {
        List<String> names = tileNames(home("student"));
        // The student grid hides Library and still has 23 tiles.
        assertFalse(names.contains("Library"));
        assertEquals(23, names.size());
        assertEquals("SC-2201", pref("smart_class_user_id"));
        assertEquals("14", pref("Student_roll_number"));
        assertEquals("6", pref("stud_std_id"));
        assertEquals("SEC6A", pref("stud_sEC_id"));
        assertEquals("uploads/students/asha.png", pref("image"));
    }

    @Test
    public void aTileTapOpensItsScreen() throws Exception {
        Intent intent = Host.tap(home("principal"), "Students");
        assertEquals(ManagementStudentListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Students", Host.open(intent).getTitle());
        // The same "subjective test" tile opens one screen for management and another for staff
        // and students.
        String[][] tests = {{"principal", OnlineAdminWiseSelectionActivity.class.getName()},
                {"teacher", OnlineTestActivity.class.getName()}, {"student", OnlineTestActivity.class.getName()}};
        for (String[] c : tests) {
            assertEquals(c[0], c[1], Host.tap(home(c[0]), "subjective test").getComponent().getClassName());
        }
    }

    @Test
    public void aUserWithNoDashboardYetStillGetsTheTiles() throws Exception {
        // The tile counts match those of users who have a dashboard: 24 for management, 23 for
        // staff and students.
        String[][] cases = {{"newprincipal", "24"}, {"newteacher", "23"}, {"newstudent", "23"}};
        for (String[] c : cases) {
            NewDashboard home = launch(c[0]).get();
            // Only the modules answer is waited for here.
            assertTrue(Host.waitFor(() -> pref("hidden_modules") != null));
            assertEquals(c[0], Integer.parseInt(c[1]), Host.tiles(home).size());
        }
    }

    @Test
    public void hiddenModulesAnsweredAfterTheDashboardLeaveAWholeGrid() throws Exception {
        // Modules are answered after the dashboard, so the grid must still grow to the full list
        // once they arrive.
        SchoolServer.lateCall = "getModules";
        for (String user : new String[]{"principal", "teacher", "student"}) {
            NewDashboard home = home(user);
            RecyclerView grid = home.findViewById(R.id.rvModules);
            // the grid scrolls over the tiles it was told of
            grid.scrollBy(0, 100_000);
            Host.settle();
            View last = grid.getChildAt(grid.getChildCount() - 1);
            assertEquals(user, "Contact Us", ((TextView) last.findViewById(R.id.tile_TV)).getText().toString());
            // Contact Us at the adapter's last position shows that the grid holds every tile after
            // the late answer, for each user type.
            assertEquals(grid.getAdapter().getItemCount() - 1, grid.getChildAdapterPosition(last));
        }
    }

    @Test
    public void leavingTheHomeBeforeTheAnswersComeIsNoCrash() throws Exception {
        SchoolServer.lateCall = "getModules";
        for (String user : new String[]{"principal", "teacher", "student"}) {
            // The activity runs all the way to destroy before the late modules answer; settle then
            // lets that answer arrive.
            launch(user).pause().stop().destroy();
            Host.settle();
            // nothing is saved for a screen the user has left
            assertNull(user, pref("hidden_modules"));
        }
    }

    @Test
    public void aHomeViewMadeAgainShowsEachTileOnce() throws Exception {
        for (String user : new String[]{"principal", "teacher", "student"}) {
            NewDashboard home = home(user);
            List<String> before = tileNames(home);
            FragmentManager fragments = home.getSupportFragmentManager();
            Fragment shown = fragments.findFragmentById(android.R.id.content);
            // Detach and attach rebuild the fragment's view; clearing hidden_modules in between
            // lets the wait see the new answer being saved.
            fragments.beginTransaction().detach(shown).commitNow();
            MyFunctions.setSharedPrefs(app(), "hidden_modules", (String) null);
            fragments.beginTransaction().attach(shown).commitNow();
            assertTrue(user, Host.waitFor(() -> pref("hidden_modules") != null));
            // The same names in the same order show that the rebuilt view added no tile twice.
            assertEquals(user, before, tileNames(home));
        }
    }
}
