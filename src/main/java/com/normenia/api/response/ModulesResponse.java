package com.normenia.api.response;

/**
 * The modules hidden from the user's type.
 */
public class ModulesResponse extends ApiResponse<ModulesResponse.ParametersEntity> {

    public static class ParametersEntity {
        String moduleName;

        public String getModuleName() {
            return moduleName;
        }

        /**
         * The home screens match hidden modules to tile names through this.
         */
        @Override
        public String toString() {
            return moduleName;
        }
    }
}
