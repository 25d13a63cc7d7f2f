// Stand-in for DataStore's internal Final state: the store is closed with finalException.
package datastore;

public final class Final<T> extends State<T> {
    public Throwable finalException;
}
