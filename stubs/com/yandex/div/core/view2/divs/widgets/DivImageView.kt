// Stands in for DivKit's image view that reports image changes (not served by the registry).
package i7

interface o_2 {
    fun setImageChangeCallback(callback: d7.v_2?)
}
