/*
 * Carries the messages the signed-in user has sent, as getSentMessages returns them for a
 * from_user_id. Each message has its text, category name and image, date, attachment link and a
 * nested list of receivers. Each receiver has a name, an image path, a standard and a section.
 */
package com.normenia.management.managment_new;

import com.normenia.api.response.ApiResponse;

import java.util.List;

/**
 * The messages the signed-in user has sent, each with its category and the receiver's details.
 */
public class InboxSentData extends ApiResponse<InboxSentData.ParametersBean> {

    public static class ParametersBean {
        String message;
        String message_category_name;
        String date;
        String category_image;
        String attachment_url;
        /**
         * Gson fills this list from a JSON array. It stays null when the key is absent, which is
         * not the same as an empty list.
         */
        List<UserDetailsBean> user_details;

        public String getMessage() {
            return message;
        }

        public String getMessage_category_name() {
            return message_category_name;
        }

        public String getDate() {
            return date;
        }

        public String getCategory_image() {
            return category_image;
        }

        public String getAttachment_url() {
            return attachment_url;
        }

        public List<UserDetailsBean> getUser_details() {
            return user_details;
        }
    }

    public static class UserDetailsBean {
        String name;
        String imagePath;
        String standard;
        String section;

        public String getName() {
            return name;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getStandard() {
            return standard;
        }

        public String getSection() {
            return section;
        }
    }
}
