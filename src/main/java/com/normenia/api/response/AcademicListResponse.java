/*
 * Carries the academic years, each an id and a description; ManagementFessSectionActivity shows
 * one row per year, titled with the description.
 */
package com.normenia.api.response;

/**
 * The academic years.
 */
public class AcademicListResponse extends ApiResponse<AcademicListResponse.ParametersEntity> {

    public static class ParametersEntity {
        String academic_id;
        String academic_description;

        public String getAcademic_id() {
            return academic_id;
        }

        public String getAcademic_description() {
            return academic_description;
        }
    }
}
