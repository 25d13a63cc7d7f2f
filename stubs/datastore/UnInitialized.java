// Stand-in for DataStore's internal UnInitialized state: nothing read yet.
package datastore;

public final class UnInitialized extends State<Object> {}
