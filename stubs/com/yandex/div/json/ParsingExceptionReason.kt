// Stands in for DivKit's ParsingExceptionReason (not served by the registry).
package S7

enum class e_2 { INVALID_VALUE, MISSING_VALUE, TYPE_MISMATCH, DEPENDENCY_FAILED }
