/*
 * Holds a public Database.QueryCallback field and declares no methods of its own.
 */
package app.room;

public final class DatabaseWrapper implements h2.b_2 {

    public Database.QueryCallback database;
}
