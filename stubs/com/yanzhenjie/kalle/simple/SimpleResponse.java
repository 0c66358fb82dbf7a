package com.yanzhenjie.kalle.simple;

/** Replacement (stubs/) for Kalle's response, Kalle not being served: a 2xx status carries succeed, any other failed. */
public class SimpleResponse<S, F> {
    private final int code;
    private final S succeed;
    private final F failed;

    public SimpleResponse(int code, S succeed, F failed) {
        this.code = code;
        this.succeed = succeed;
        this.failed = failed;
    }

    public boolean isSucceed() {
        return code >= 200 && code < 300;
    }

    public S succeed() {
        return succeed;
    }

    public F failed() {
        return failed;
    }
}
