package app.db;

/**
 * A query run through Database.rawQuery.
 */
public interface DatabaseQuery {
    /** The SQL text of the query. */
    String getSql();
}
