/*
 * Answers a DataStore corruption by handing the CorruptionException to a supplied function and
 * returning that function's result as the replacement data.
 */
package app.datastore;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceCorruptionHandler<T> implements CorruptionHandler<T> {

    public final Function1<CorruptionException, T> produceNewData;

    public ReplaceCorruptionHandler(Function1<? super CorruptionException, ? extends T> produceNewData) {
        Intrinsics.checkNotNullParameter(produceNewData, "produceNewData");
        this.produceNewData = (Function1<CorruptionException, T>) produceNewData;
    }

    @Override
    public final Object handleCorruption(CorruptionException exception, Continuation<? super T> continuation) {
        // Returns directly without suspending, so the continuation goes unused; an exception
        // thrown by the function propagates to the caller.
        return produceNewData.invoke(exception);
    }
}
