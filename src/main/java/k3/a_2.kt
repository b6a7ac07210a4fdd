package k3

/** Consent debug settings: [a] is a test device. */
class a_2(@JvmField val a: Boolean, @JvmField val b: app.dispatch.TaggedState)
