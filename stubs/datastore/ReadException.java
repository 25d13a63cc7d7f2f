// Stand-in for DataStore's internal ReadException state: reading failed with the error a.
package p1;

public final class k_2<T> extends J_2<T> {
    public Throwable a;
}
