// Stand-in for DataStore's internal State (unreachable from outside its module): the state of a data store.
package p1;

public abstract class J_2<T> {}
