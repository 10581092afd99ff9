/*
 * Returns obj when it is non-null, otherwise defaultObj, which must itself be non-null or a
 * NullPointerException naming "defaultObj" is thrown.
 */
package pl.melletia.zeto.emik.serwis;

import java.util.Objects;

public final class ObjectDefaults {
    public static Object defaultIfNull(final Object obj, final Object defaultObj) {
        return obj != null ? obj : Objects.requireNonNull(defaultObj, "defaultObj");
    }
}
