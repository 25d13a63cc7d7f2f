// Stand-in for DataStore's internal Data state: the value a was read.
package p1;

public final class b_2<T> extends J_2<T> {
    public T a;
}
