package com.yanzhenjie.kalle.simple;

/** Replacement (stubs/) for Kalle's callback, Kalle not being served: all of it is called on the main thread. */
public abstract class Callback<S, F> {
    public abstract void onStart();

    public abstract void onResponse(SimpleResponse<S, F> response);

    public abstract void onException(Exception e);

    public abstract void onCancel();

    public abstract void onEnd();
}
