/*
 * Signs in against a stub backend on port 8089, opens the Menu tab and taps the Ticket row, then
 * waits for a dialog holding an image bitmap. That bitmap is decoded with ZXing's QR reader, and
 * both the decoded text and the dialog window's full screen brightness are checked.
 */
package start

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/** The Menu's "Ticket" row opens the seed's ticket channel: the full-screen ticket shows the channel's ticket as a QR code. */
@RunWith(RobolectricTestRunner::class)
class TicketTest {

    @Test
    fun theTicketRowShowsTheTicketsQrCode() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            openTab(activity, "Menu")
            // The row's label may not be clickable itself, so this climbs to the first ancestor
            // with a click listener; first throws if there is none.
            generateSequence(find(activity.window.decorView, "Ticket")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            // FloatingActionButton is an ImageView too, so it is skipped so that only the ticket
            // image's bitmap is taken.
            val bitmap = awaitUntil({ ShadowDialog.getLatestDialog()?.window?.decorView?.let(::images).orEmpty().filter { it !is FloatingActionButton }.firstNotNullOfOrNull { (it.drawable as? BitmapDrawable)?.bitmap } }) { it != null }!!
            val screen = ShadowDialog.getLatestDialog().window!!.decorView
            println("TICKET: ${texts(screen)} QR ${bitmap.width}x${bitmap.height} attributes brightness ${ShadowDialog.getLatestDialog().window!!.attributes.screenBrightness}")
            // A stride equal to the width gives one row-major ARGB array, the layout
            // RGBLuminanceSource expects.
            val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
            println("QR TEXT: $text")
            assertEquals("TICKET-4711-ANN-LEE", text)
            // A window brightness of 1.0f means full brightness.
            assertEquals(1.0f, ShadowDialog.getLatestDialog().window!!.attributes.screenBrightness)
        } finally {
            // Closing in finally frees the port for the next test even when an assertion fails.
            server.close()
        }
    }

    private fun images(view: View): List<ImageView> = when (view) {
        is ImageView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { images(view.getChildAt(it)) }
        else -> emptyList()
    }
}
