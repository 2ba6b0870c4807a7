/*
 * Unchecked exception whose message always puts a fixed build-failure prefix before the stored
 * detail, or before a general default when no detail is given.
 */
package com.obbedex.app.weiget.guide;

public class BuildException extends RuntimeException {

    public static final long serialVersionUID = 6208777692136933357L;
    public final String mDetailMessage;

    // 生成默认异常提示信息。
    public BuildException() {
        mDetailMessage = "General error.";
    }

    // 通过给定字符串，生成指定异常提示。
    public BuildException(String message) {
        mDetailMessage = message;
    }

    @Override
    public String getMessage() {
        return "Build GuideFragment failed: " + mDetailMessage;
    }
}
