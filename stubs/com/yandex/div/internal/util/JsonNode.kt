// Stands in for DivKit's JsonNode, the JSON source of a ParsingException (not served by the registry).
package com.yandex.div.internal.util

class JsonNode(val value: Any)
