// Stand-in for DivKit's BindingContext (the div view and expression resolver a binder works with).
package binding;

public class BindingContext {}
