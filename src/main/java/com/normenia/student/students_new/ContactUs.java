package com.normenia.student.students_new;

import com.normenia.global.BaseActivity;

/**
 * The "Contact Us" tile's screen, titled by its manifest label.
 */
public class ContactUs extends BaseActivity {
}
