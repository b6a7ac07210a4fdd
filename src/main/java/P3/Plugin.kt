/*
 * A plugin keeps its channel in r, and the channel's a forwards a method name and its arguments to
 * the messenger function it was built with.
 */
package P3

/** [r] is its method channel while attached. */
class Plugin {
    @JvmField var r: Channel? = null
}

/** Method channel: [messenger] is the engine's side, given by the caller. */
class Channel(private val messenger: (String?, Any?) -> Unit) {
    fun a(method: String?, arguments: Any?, result: Any?) {
        messenger(method, arguments)
    }
}
