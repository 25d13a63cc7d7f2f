// Stand-in for DivKit's radial-gradient radius base class (Fixed/Relative).
package lengths;

public abstract class Length {}
