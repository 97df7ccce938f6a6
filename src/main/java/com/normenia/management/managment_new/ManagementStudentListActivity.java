package com.normenia.management.managment_new;

/**
 * The student search that the Students and Assessment tiles open.
 */
public class ManagementStudentListActivity extends StudentFilterActivity {
}
