package app.datastore;

import androidx.datastore.core.CorruptionException;

import u5.g_2;

import wb.l_2;

public final class ReplaceCorruptionHandler<T> implements b1.a_2<T> {

    public final l_2<CorruptionException, T> produceNewData;

    public ReplaceCorruptionHandler(l_2<? super CorruptionException, ? extends T> produceNewData) {
        g_2.n(produceNewData, "produceNewData");
        this.produceNewData = (l_2<CorruptionException, T>) produceNewData;
    }

    @Override
    public final T a(CorruptionException exception) {
        return produceNewData.invoke(exception);
    }
}
