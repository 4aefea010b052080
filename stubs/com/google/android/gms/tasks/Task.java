// Stand-in for Google Play services' Task: the result of an asynchronous call, ending in a value
// or an exception. Listeners always run on the main looper, also when added after completion.
// Tasks are made and completed through TaskCompletionSource.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** The value; throws IllegalStateException if not complete, RuntimeExecutionException if failed. */
    public abstract TResult getResult();

    /** The value; a failure of the given type is thrown as itself. */
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
