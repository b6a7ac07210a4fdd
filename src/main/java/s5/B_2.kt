package s5

/** HTTP protocol version. */
enum class B_2 { HTTP_1_0, HTTP_1_1 }
