package app.room;

import java.util.Iterator;

import u5.g_2;

public abstract class BatchInsertionAdapter<T> extends SharedStatement {

    public abstract void bind(h2.f statement, T entity);

    public BatchInsertionAdapter(Database database) {
        g_2.n(database, "database");
        super(database);
    }

    /**
     * One acquired statement is reused for every entity: bind, then add the int from
     * statement.O(). An empty iterable returns 0. Release runs even if a bind or call throws.
     */
    public final int insertAndCount(Iterable<? extends T> entities) {
        g_2.n(entities, "entities");
        h2.f statement = acquire();
        try {
            int total = 0;
            Iterator<? extends T> iterator = entities.iterator();
            while (iterator.hasNext()) {
                T entity = iterator.next();
                bind(statement, entity);
                total += statement.O();
            }
            return total;
        } finally {
            release(statement);
        }
    }
}
