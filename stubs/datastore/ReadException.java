// Stand-in for DataStore's internal ReadException state: reading failed with readException.
package datastore;

public final class ReadException<T> extends State<T> {
    public Throwable readException;
}
