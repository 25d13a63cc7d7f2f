package div.builder

import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.Div

/**
 * Pairs a built Div with the ExpressionResolver it was built with.
 */
data class DivItemBuilderResult(
    val div: Div,
    val expressionResolver: ExpressionResolver,
)
