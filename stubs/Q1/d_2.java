// Stand-in for an unidentified ads-SDK interface (obfuscated Q1.d_2, merged into TaggedAdapter with Unity's SCAR adapter).
package Q1;

public interface d_2 {
    String e();

    void f(c_2 c);
}
