/*
 * Debug settings: whether this is a test device, plus a TaggedState, b.
 */
package k3

class ConsentDebugSettings(@JvmField val isTestDevice: Boolean, @JvmField val b: app.dispatch.TaggedState)
