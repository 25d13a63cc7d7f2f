// Stand-in for DivKit's com.yandex.div.json.expressions.ExpressionResolver.
package com.yandex.div.json.expressions;

public interface ExpressionResolver {}
