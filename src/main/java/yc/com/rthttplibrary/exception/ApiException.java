/*
 * An unchecked exception holding a server error code and message. The message also goes to
 * RuntimeException, so getMessage returns the same text as getErrorMsg.
 */
package yc.com.rthttplibrary.exception;

/**
 * A server answer whose code is not 1.
 */
public class ApiException extends RuntimeException {
    private final int errorCode;
    private final String errorMsg;

    public ApiException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
