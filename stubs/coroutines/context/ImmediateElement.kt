// Stand-in for kotlinx.coroutines.Unconfined (internal), the dispatcher that needs no dispatch, in this merged copy.
package coroutines.context

internal abstract class ImmediateElement : ContextElement()
