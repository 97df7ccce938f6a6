/*
 * Picks a home fragment from the saved user type and places it over the activity's whole content
 * view.
 */
package com.normenia.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.normenia.global.BaseActivity;
import com.normenia.global.Constants;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementHomeFrag;
import com.normenia.staff.staff_new.StaffHomeFrag;
import com.normenia.student.students_new.fragments.StudentHomeFrag;

/**
 * The launcher: shows the home screen of the signed-in user's type.
 */
public class NewDashboard extends BaseActivity {

    /**
     * "1" for a sub-admin; the management home reads it to leave out the fees tile.
     */
    public static String is_sub_admin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is read on every create, including after recreation, so the static field follows
        // the saved flag; a missing flag reads as "0".
        is_sub_admin = MyFunctions.getSharedPrefs(this, Constants.is_sub_admin, "0");
        // After recreation the fragment manager restores the fragment already placed, so replacing
        // it again would rebuild the home for no reason.
        if (savedInstanceState == null) {
            String userType = MyFunctions.getSharedPrefs(this, "user_type", "");
            Fragment home;
            // Only the exact lowercase values "management" and "staff" match; any other value,
            // including the empty default, gets the student home.
            if (userType.equals("management")) {
                home = new ManagementHomeFrag();
            } else if (userType.equals("staff")) {
                home = new StaffHomeFrag();
            } else {
                home = new StudentHomeFrag();
            }
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, home).commit();
        }
    }
}
