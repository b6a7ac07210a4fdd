/*
 * Attribute array for image views. A TypedArray obtained with e is indexed by position in it, so 0
 * is src, 2 is tint and 3 is tintMode.
 */
package g

object a_2 {
    /**
     * The image view's styleable: src, the image used when the view has none (android:src again, as
     * the project has no resources of its own), tint and tintMode.
     */
    @JvmField
    val e = intArrayOf(android.R.attr.src, android.R.attr.src, android.R.attr.tint, android.R.attr.tintMode)
}
