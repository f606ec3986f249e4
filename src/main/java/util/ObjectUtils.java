/*
 * equal is true when both values are null or when a.equals(b) holds; a null first argument does
 * not throw.
 */
package util;

import java.util.Objects;

/**
 * Null-safe object helpers.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
