package app.gameplay;

public abstract class GameplayDefaults {

	/**
	 * One shared instance, built at class load and reused by every caller.
	 */
	public static final Q.b_2 defaultConfig = new Q.b_2(-1523166142, ComposableSingletons.INSTANCE, false);
}
