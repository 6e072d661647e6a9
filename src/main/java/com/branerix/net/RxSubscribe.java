/*
 * Subscriber base that routes outcomes to four hooks. Non-null values go to _onNext and null
 * values to _onNoData. An ApiException with a negative code goes to _onAccountError, and anything
 * else goes to _onError with a message.
 */
package com.branerix.net;

import android.content.Context;

import com.branerix.R;

import rx.Subscriber;

public abstract class RxSubscribe<T> extends Subscriber<T> {
    private Context mContext;

    //showDialog：所有调用处都传 false，不显示加载框
    public RxSubscribe(Context context, boolean showDialog) {
        mContext = context;
    }

    /**
     * Does nothing, so subclasses only hear about values and errors.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        if (t == null) {
            _onNoData();
        } else {
            _onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            int code = ((ApiException) e).code;
            if (code < 0) {
                _onAccountError(code);
            } else {
                _onError(e.getMessage());
            }
        } else {
            e.printStackTrace();
            // Failures that are not an ApiException, such as I/O errors, show the generic
            // net_error string instead of their own message.
            _onError(mContext.getString(R.string.net_error));
        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);

    protected abstract void _onNoData();

    protected abstract void _onAccountError(int code);

    public static class ApiException extends RuntimeException {
        /**
         * Read only by onError to choose between the account-error and message paths.
         */
        final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
