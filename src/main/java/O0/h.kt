package O0

interface h {
    fun a(input: o, targetTimestamp: Long): g_2
    fun h()
}
