// Stand-in for an unidentified class under an obfuscated name in the appcompat package (the first field of DivKit's pager PageChangeListener).
package androidx.appcompat.widget;

public class o1 {}
