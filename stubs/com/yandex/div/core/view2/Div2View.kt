// Stands in for DivKit's Div2View (not served by the registry).
package c7

abstract class r_2 : G6.B_2
