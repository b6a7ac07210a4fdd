package k3

/** [a] is a test device. */
class ConsentDebugSettings(@JvmField val a: Boolean, @JvmField val b: app.dispatch.TaggedState)
