/*
 * Immutable width and height pair; the constructor takes width first.
 */
package app.gameplay;

public final class Size2D {
	public final float height;
	public final float width;

	public Size2D(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
