package com.normenia.student.students_new;

import com.normenia.global.BaseActivity;

/**
 * The "Video Gallery" tile's screen, titled by its manifest label.
 */
public class VideoGalleryActivity extends BaseActivity {
}
