package com.normenia.global;

/**
 * Shared-preference keys used across screens.
 */
public class Constants {
    public static final String is_sub_admin = "is_sub_admin";
}
