/*
 * Plain code-and-message value handed to onFailure; it is not a Throwable, so it is passed along
 * rather than thrown.
 */
package app.http;

public class ApiException {

    public int code;
    public String message;

    public ApiException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String describe() {
        return toString();
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        /* 以下错误码 不需要使用者显示 ，本模块统一处理 */
        if (code == 1000 || code == 1002 || code == 1003) return null;
        // For example code -2 with message "timeout" gives "timeout [-2]".
        return message + " [" + code + "]";
    }
}
