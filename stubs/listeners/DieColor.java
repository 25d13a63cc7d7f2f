// Stand-in for the DivKit text-input listener type that TextChangeListener dispatches to.
package listeners;

public interface DieColor {}
