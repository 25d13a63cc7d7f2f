// Stand-in for DivKit's radial-gradient center base class (Fixed/Relative).
package dimensions;

public abstract class Dimension {}
