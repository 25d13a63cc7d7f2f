// Stands in for DivKit's com.yandex.div.json.ParsingException (not served by the registry).
package com.yandex.div.json

import com.yandex.div.internal.util.JsonNode

class ParsingException(
    val reason: ParsingExceptionReason,
    message: String,
    cause: Throwable? = null,
    val source: JsonNode? = null,
    val jsonSummary: String? = null
) : RuntimeException(message, cause)
