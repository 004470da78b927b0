package com.milatec.frame.web.modle;

/**
 * The server's reply: status 1 is success, any other is a failure told by message.
 */
public class MilaTecResponse<T> {
    private int status;
    private String message;
    private T data;

    public boolean isSuccess() {
        return status == 1;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
