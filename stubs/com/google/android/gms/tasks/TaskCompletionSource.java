// Stand-in for Google Play services' TaskCompletionSource: the producer side of a Task. The stand-in
// services (location, settings, instance id) complete their tasks through it.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {
    private final SimpleTask<TResult> task = new SimpleTask<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.finish(result, null);
    }

    public void setException(Exception exception) {
        if (exception == null) throw new NullPointerException("exception must not be null");
        task.finish(null, exception);
    }

    private static final class SimpleTask<T> extends Task<T> {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());
        private final List<Runnable> waiting = new ArrayList<>();
        private boolean complete;
        private T result;
        private Exception exception;

        void finish(T value, Exception failure) {
            List<Runnable> run;
            synchronized (this) {
                if (complete) throw new IllegalStateException("task is already complete");
                complete = true;
                result = value;
                exception = failure;
                run = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (Runnable r : run) MAIN.post(r);
        }

        private Task<T> whenDone(Runnable r) {
            synchronized (this) {
                if (!complete) {
                    waiting.add(r);
                    return this;
                }
            }
            MAIN.post(r);
            return this;
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && exception == null;
        }

        @Override
        public synchronized T getResult() {
            if (!complete) throw new IllegalStateException("task is not yet complete");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }

        @Override
        public synchronized <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
            if (!complete) throw new IllegalStateException("task is not yet complete");
            if (exception != null) {
                if (exceptionType.isInstance(exception)) throw exceptionType.cast(exception);
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        @Override
        public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
            return whenDone(() -> {
                if (isSuccessful()) listener.onSuccess(getResult());
            });
        }

        @Override
        public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
            return whenDone(() -> listener.onComplete(this));
        }
    }
}
