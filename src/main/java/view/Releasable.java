/*
 * Implemented by objects that free the resources they hold when release is called.
 */
package view;

public interface Releasable {
    void release();
}
