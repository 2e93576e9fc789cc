package app.room;

import java.util.Iterator;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public abstract class BatchInsertionAdapter<T> extends SharedSQLiteStatement {

    public abstract void bind(SupportSQLiteStatement statement, T entity);

    public BatchInsertionAdapter(RoomDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    /**
     * One acquired statement is reused for every entity: bind, then add the int from
     * statement.executeUpdateDelete(). An empty iterable returns 0. Release runs even if a bind or call throws.
     */
    public final int insertAndCount(Iterable<? extends T> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        SupportSQLiteStatement statement = acquire();
        try {
            int total = 0;
            Iterator<? extends T> iterator = entities.iterator();
            while (iterator.hasNext()) {
                T entity = iterator.next();
                bind(statement, entity);
                total += statement.executeUpdateDelete();
            }
            return total;
        } finally {
            release(statement);
        }
    }
}
