/*
 * Holds one resource id as a public static int inside a nested holder class.
 */
package androidx.savedstate;

public final class a_2 {

    public static final class a_3 {
        public static int a = 2131362552;
    }
}
