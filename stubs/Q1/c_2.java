// Stand-in for an unidentified ads-SDK type (obfuscated Q1.c_2), the argument of Q1.d_2.f.
package Q1;

public interface c_2 {}
