// Stands in for DivKit's JSON source wrapper of a ParsingException (not served by the registry).
package H7

class b_2(val value: Any)
