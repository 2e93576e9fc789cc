package app.room;

import u5.g_2;

public abstract class EntityWriteAdapter<T> extends SharedStatement {

    public abstract void bind(h2.f statement, T entity);

    public EntityWriteAdapter(Database database) {
        g_2.n(database, "database");
        super(database);
    }

    /**
     * Binds one entity and calls y2 on the shared statement. Release runs in finally, so it
     * happens even if either step throws.
     */
    public final void insert(T entity) {
        h2.f statement = acquire();
        try {
            bind(statement, entity);
            statement.y2();
        } finally {
            release(statement);
        }
    }
}
