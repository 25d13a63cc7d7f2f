// Stand-in for DataStore's internal Data state: the value was read.
package datastore;

public final class Data<T> extends State<T> {
    public T value;
}
