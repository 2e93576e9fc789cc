/*
 * Wraps another open helper, forwarding write-ahead-logging and database-name calls to delegate
 * and routing close through the held OpenHelperDatabase.
 */
package app.room;

import java.util.Objects;

public final class OpenHelperDelegate implements h2.c_2, DelegatingHelper {

    public h2.c_2 delegate;
    /**
     * Must be set before close is called; while it is null, close throws NullPointerException.
     */
    public OpenHelperDatabase database;

    @Override
    public final h2.b_2 Q0() {
        Objects.requireNonNull(database);
        throw null;
    }

    @Override
    public final h2.c_2 getDelegate() {
        return delegate;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public final String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    public static final class OpenHelperDatabase implements h2.b_2 {
        @Override
        public final void close() {
            throw null;
        }
    }

    @Override
    public final void close() {
        database.close();
    }
}
