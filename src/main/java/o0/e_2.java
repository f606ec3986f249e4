package o0;

/**
 * A query run through a_2.rawQuery.
 */
public interface e_2 {
    /** The SQL text of the query. */
    String a();
}
