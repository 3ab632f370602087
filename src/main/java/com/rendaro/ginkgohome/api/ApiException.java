package com.rendaro.ginkgohome.api;

/**
 * A backend answer whose returnCode is not 200: carries returnCode and returnMessage to the
 * screens' error consumers.
 */
public class ApiException extends RuntimeException {

    /**
     * The backend's returnCode, kept apart from the message so consumers can branch on the code.
     */
    private final int errorCode;

    public ApiException(int code, String message) {
        super(message);
        this.errorCode = code;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
