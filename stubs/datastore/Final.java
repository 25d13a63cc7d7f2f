// Stand-in for DataStore's internal Final state: the store is closed with the error a.
package p1;

public final class l_2<T> extends J_2<T> {
    public Throwable a;
}
