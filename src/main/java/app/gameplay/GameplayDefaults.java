/*
 * Holds one shared composable lambda, created once when the class loads, around
 * ComposableSingletons.INSTANCE.
 */
package app.gameplay;

public abstract class GameplayDefaults {

	public static final androidx.compose.runtime.internal.ComposableLambdaImpl defaultConfig = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1523166142, false, ComposableSingletons.INSTANCE);
}
