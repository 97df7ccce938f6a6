package com.normenia.data;

import com.normenia.api.response.ApiResponse;

/**
 * The slider images of the home screens.
 */
public class BannerImagesResponse extends ApiResponse<BannerImagesResponse.Parameter> {

    public static class Parameter {
        String image_path;

        public String getImage_path() {
            return image_path;
        }
    }
}
