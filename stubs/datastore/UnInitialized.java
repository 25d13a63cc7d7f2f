// Stand-in for DataStore's internal UnInitialized state: nothing read yet.
package p1;

public final class K_2 extends J_2<Object> {}
