// Stand-in for DataStore's internal State (unreachable from outside its module): the state of a data store.
package datastore;

public abstract class State<T> {}
