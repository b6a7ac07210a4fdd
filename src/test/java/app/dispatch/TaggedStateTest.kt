/*
 * Robolectric tests of TaggedState, one class built in a different way for each role it plays
 * here: transport stream timestamp seeker, sparse array lookup, image tint loader, consent
 * settings builder, ordered map builder, JSON path tracker, string splitter and HTTP status line.
 * The tests set and read its shared fields data, extra and index directly, both to arrange cases
 * and to check state. Transport packets are built by hand, and attribute sets come from
 * Robolectric's builder with a custom value parser.
 */
package app.dispatch

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.widget.ImageView
import com.google.android.gms.internal.consent_sdk.zzcm
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.AttributeSetBuilderImpl
import org.robolectric.res.AttributeResource
import org.robolectric.res.ResName

@RunWith(RobolectricTestRunner::class)
class TaggedStateTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** A 188-byte TS packet of [pid], with a PCR base in its adaptation field when [pcr] is given. */
    private fun packet(pid: Int, pcr: Long?): ByteArray {
        val p = ByteArray(188)
        // 0x47 is the transport stream sync byte.
        p[0] = 0x47
        // Only 13 PID bits are read, and PIDs below 0x2000 keep the error and other flag bits
        // clear.
        p[1] = (pid shr 8).toByte()
        p[2] = pid.toByte()
        if (pcr != null) {
            // Sets the adaptation field as present, 7 bytes long and with its PCR flag set,
            // matching what readPcrFromPacket checks.
            p[3] = 0x20
            p[4] = 7
            p[5] = 0x10
            // Writes bits 32 to 1 of the PCR, high byte first, into bytes 6–9.
            for (i in 0..3) p[6 + i] = (pcr shr (25 - 8 * i)).toByte()
            // The PCR's lowest bit goes in byte 10's high bit.
            p[10] = ((pcr and 1) shl 7).toByte()
        }
        return p
    }

    private fun seek(target: Long, vararg packets: ByteArray, position: Long = 0, skipped: Int = 0): O0.TimestampSearchResult {
        // The input starts with position + skipped zero bytes. The read position comes after the
        // first position bytes, so the skipped bytes lie before the first sync byte.
        val data = ByteArray(position.toInt() + skipped) + packets.reduce { a, b -> a + b }
        return TaggedState(0x100, q0.TimestampAdjuster()).searchForTimestamp(O0.ExtractorInput(data, position), target)
    }

    @Test
    fun timestampSeek() {
        // 90000 ticks of the 90 kHz clock are one second.
        val past = seek(1_000_000, packet(0x100, 180_000))
        // 180000 ticks are 2 s, past the 1 s target, so type -1 is expected with that time at
        // offset 0.
        assertEquals(-1, past.type)
        assertEquals(2_000_000, past.timestamp)
        assertEquals(0, past.offset)

        // Bytes before the sync byte are skipped; the position counts from the input's start.
        val near = seek(1_050_000, packet(0x100, 90_000), position = 4, skipped = 6)
        // The PCR is 1 s, 50 ms short of the target, and type 0 is expected.
        assertEquals(0, near.type)
        assertEquals(10, near.offset)

        val earlier = seek(1_000_000, packet(0x100, 45_000), packet(0x100, 180_000))
        // With PCRs at 0.5 s and 2 s on either side of the target, type 0 is expected at offset 0,
        // the first packet's start.
        assertEquals(0, earlier.type)
        assertEquals(0, earlier.offset)

        // A PCR of another PID is not read.
        val short = seek(1_000_000, packet(0x100, 45_000), packet(0x200, 85_000))
        // Only the 0.5 s PCR counts. Type -2 is expected with that PCR and offset 376, the end of
        // both 188-byte packets.
        assertEquals(-2, short.type)
        assertEquals(500_000, short.timestamp)
        assertEquals(376, short.offset)

        // A packet without a PCR is expected to return the shared NO_TIMESTAMP_IN_RANGE object.
        assertSame(O0.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE, seek(1_000_000, packet(0x100, null)))

        val state = TaggedState(0x100, q0.TimestampAdjuster())
        state.searchForTimestamp(O0.ExtractorInput(packet(0x100, 90_000), 0), 0)
        state.onSeekFinished()
        // After onSeekFinished, extra, the state's ParsableByteArray, is expected to have no bytes
        // left.
        assertEquals(0, (state.extra as q0.ParsableByteArray).bytesLeft())
    }

    @Test
    fun findValue() {
        // When built from an n_2 callback, data is a SparseArray that the test fills directly.
        val state = TaggedState(object : A0.n_2 {})
        val map = state.data as SparseArray<Any?>
        map.put(0, "a")
        map.put(10, "b")
        map.put(20, "c")
        // 15, between keys 10 and 20, is expected to give 10's value; -5, below every key, is
        // expected to give the first value.
        assertEquals("b", state.findValue(15))
        assertEquals("a", state.findValue(-5))
    }

    /** An attribute set of framework attributes, resolved through [context]'s resources. */
    private fun attributes(vararg values: Pair<Int, String>): AttributeSet {
        // Resolver that looks up names and ids in the app's own resources.
        val resolver = object : AttributeSetBuilderImpl.ResourceResolver {
            override fun getPackageName(): String = context.packageName
            override fun getResourceName(id: Int?): String = context.resources.getResourceName(id!!)
            override fun getIdentifier(name: String?, type: String?, packageName: String?): Int =
                context.resources.getIdentifier(name, type, packageName)

            override fun parseValue(attrId: Int?, resName: ResName?, attribute: AttributeResource, value: TypedValue) {
                val text = attribute.value
                // Values starting with # become RGB colours and all others decimal integers, so
                // enum attributes need numeric values such as 14.
                value.type = if (text.startsWith("#")) TypedValue.TYPE_INT_COLOR_RGB8 else TypedValue.TYPE_INT_DEC
                value.data = if (text.startsWith("#")) Color.parseColor(text) else text.toInt()
            }
        }
        val builder = object : AttributeSetBuilderImpl(resolver) {}
        values.forEach { builder.addAttribute(it.first, it.second) }
        return builder.build()
    }

    @Test
    fun imageTint() {
        val view = ImageView(context)
        val state = TaggedState(view)
        // Expected to set the src drawable and apply the red tint and mode 14, the same mapping to
        // MULTIPLY that DrawableUtils.c makes.
        state.loadFromAttributes(
            attributes(
                android.R.attr.src to "@android:drawable/ic_delete",
                android.R.attr.tint to "#ff0000",
                android.R.attr.tintMode to "14",
            ),
            0,
        )
        assertNotNull(view.drawable)
        assertEquals(Color.RED, view.imageTintList!!.defaultColor)
        assertEquals(PorterDuff.Mode.MULTIPLY, view.imageTintMode)

        // A blue list with no mode in extra is expected to become a BLUE SRC_IN filter on the
        // drawable.
        state.extra = l.TintInfo().apply { a = ColorStateList.valueOf(Color.BLUE) }
        state.applyImageTint()
        assertEquals(PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN), view.drawable.colorFilter)
    }

    @Test
    fun consentTestDevice() {
        val state = TaggedState(context)
        assertFalse(state.build().isTestDevice)
        (state.data as ArrayList<Any?>).add(zzcm.zza(context))
        // With this device's hashed id added to the id list in data, build is expected to report a
        // test device.
        assertTrue(state.build().isTestDevice)
    }

    @Test
    fun mapBuilder() {
        val builder = TaggedState(1)
        builder.put("a", 1)
        builder.put("b", 2)
        builder.putAll(mapOf("c" to 3, "d" to 4).entries)
        // Four entries put into a builder made with 1 come back in insertion order, so that
        // argument doesn't cap the count.
        assertEquals(listOf("a" to 1, "b" to 2, "c" to 3, "d" to 4), builder.buildOrThrow().entries.map { it.key to it.value })

        val repeated = TaggedState(4)
        repeated.put("a", 1)
        repeated.put("a", 2)
        // The repeated key is expected to fail only at buildOrThrow, with DuplicateKey's message.
        val error = assertThrows(IllegalArgumentException::class.java) { repeated.buildOrThrow() }
        assertEquals("Multiple entries with same key: a=1 and a=2", error.message)

        assertThrows(NullPointerException::class.java) { repeated.put(null, 3) }
        // The null key is expected to throw at put without being counted, so index stays at the
        // two entries already added.
        assertEquals(2, repeated.index)
    }

    @Test
    fun jsonPath() {
        val element = serializer<Pair<String, String>>().descriptor
        val list = serializer<List<String>>().descriptor
        val path = TaggedState(arrayOf<Any?>(element, list, "key", list), 2, null, 6)
        path.extra = intArrayOf(1, 2, 0, 5)
        // Levels 0 to 2 are read: the pair descriptor's element 1 gives .second, the list gives
        // [2] and the string gives ['key']; the list at level 3 lies past index 2.
        assertEquals("$.second[2]['key']", path.getPath())
        assertEquals("$.second[2]['key']", path.toString())

        val skipped = TaggedState(arrayOf<Any?>(element, list, q5.n_2.a), 2, null, 6)
        skipped.extra = intArrayOf(0, -1, 0)
        // Level 1's index -1 is expected to add nothing and the marker at level 2 to be skipped,
        // leaving $.first.
        assertEquals("$.first", skipped.getPath())
    }

    @Test
    fun splitToList() {
        val splitter = TaggedState(e0.SplitStrategy(","))
        // Empty parts between adjacent separators are kept.
        assertEquals(listOf("a", "b", "", "c"), splitter.splitToList("a,b,,c"))
        splitter.index = 2
        // With index 2, only two parts come back, and the second holds the rest of the string with
        // its separators.
        assertEquals(listOf("a", "b,,c"), splitter.splitToList("a,b,,c"))
    }

    @Test
    fun statusLine() {
        assertEquals("HTTP/1.0 200 OK", TaggedState(okhttp3.Protocol.HTTP_1_0, 200, "OK", 10).toString())
        // A null protocol is expected to print as HTTP/1.1.
        assertEquals("HTTP/1.1 404 Not Found", TaggedState(null, 404, "Not Found", 10).toString())
    }
}
