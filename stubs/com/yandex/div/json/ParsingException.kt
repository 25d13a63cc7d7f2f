// Stands in for DivKit's com.yandex.div.json.ParsingException (not served by the registry).
package com.yandex.div.json

class ParsingException(
    val reason: S7.e_2,
    message: String,
    cause: Throwable? = null,
    val source: H7.b_2? = null,
    val jsonSummary: String? = null
) : RuntimeException(message, cause)
