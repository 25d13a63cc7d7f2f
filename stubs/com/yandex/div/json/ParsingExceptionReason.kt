// Stands in for DivKit's ParsingExceptionReason (not served by the registry).
package com.yandex.div.json

enum class ParsingExceptionReason { INVALID_VALUE, MISSING_VALUE, TYPE_MISMATCH, DEPENDENCY_FAILED }
