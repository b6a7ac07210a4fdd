package O0

interface h {
    fun a(input: o, maxAllowedValue: Long): g_2
    fun h()
}
