package div.builder

import f8.B_2
import T7.h

/**
 * Pairs a built B_2 with the h it was built with.
 */
data class DivItemBuilderResult(
    val div: B_2,
    val expressionResolver: h,
)
