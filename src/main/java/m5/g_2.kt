package m5

/** Serial descriptor of [kind] with element [names]. */
class g_2(private val kind: j_2, private vararg val names: String) {
    fun getKind(): j_2 = kind

    fun f(index: Int): String = names[index]
}
