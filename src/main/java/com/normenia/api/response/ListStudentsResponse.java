/*
 * Carries the students a search by admission number, father's name or first name returns.
 * ManagementStudentsProfileActivity reads one entry as a sticky EventBus event.
 */
package com.normenia.api.response;

/**
 * The students that match a search.
 */
public class ListStudentsResponse extends ApiResponse<ListStudentsResponse.ParametersBean> {

    /**
     * One student. The profile screen passes section_id on as the "section_ID" extra to open that
     * section's subject-staff allocation.
     */
    public static class ParametersBean {
        String first_name;
        String admission_number;
        String standard_description;
        String section_description;
        String section_id;
        String father_name;
        String image_path;

        public String getFirst_name() {
            return first_name;
        }

        public String getAdmission_number() {
            return admission_number;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public String getSection_description() {
            return section_description;
        }

        public String getSection_id() {
            return section_id;
        }

        public String getFather_name() {
            return father_name;
        }

        public String getImage_path() {
            return image_path;
        }
    }
}
