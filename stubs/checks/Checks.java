// Stand-in for Google Play services Preconditions.
package checks;

public final class Checks {
    public static String notEmpty(String value) { return value; }
}
