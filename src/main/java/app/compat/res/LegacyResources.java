/*
 * Holds a single public static int id inside one nested holder class.
 */
package app.compat.res;

public final class LegacyResources {

    public static final class LegacyResourceIds {
        public static int legacyIdA = 2131362553;
    }
}
