// Stand-in for the DivKit text-input listener type that TextChangeListener dispatches to (name as the decompiled code gives it).
package listeners;

public interface DieColor {}
