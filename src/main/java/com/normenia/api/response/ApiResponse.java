package com.normenia.api.response;

import java.util.List;

/**
 * The server's answer to every call: a success flag, a message and a list of parameters.
 */
public class ApiResponse<T> {
    boolean success;
    String message;
    List<T> parameters;

    public boolean isSuccess() {
        return success;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getParameters() {
        return parameters;
    }
}
