/*
 * Holds a public Database.QueryCallback field and declares no methods of its own.
 */
package app.room;

public final class StatementWrapper implements h2.f {

    public Database.QueryCallback database;
}
