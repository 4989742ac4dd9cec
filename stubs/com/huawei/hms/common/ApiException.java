// Stand-in for Huawei HMS's ApiException (the real SDK isn't served).
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
