/*
 * Holds one shared static boolean, false until code sets it.
 */
package f.j.c;

public class e_2 {
    public static boolean a;
}
