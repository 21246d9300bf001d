/*
 * Runs one scroll-capture request as a coroutine body: converts the Android rectangle to a Compose
 * IntRect, has the controller capture that area for the session, and passes the returned area back
 * as an Android Rect.
 */
package ui.scroll

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope

internal class ScrollCaptureCoroutine(
    private val controller: ScrollCaptureController,
    private val session: ScrollCaptureSession,
    private val rect: Rect,
    private val consumer: Consumer<Rect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val localRect = IntRect(rect.left, rect.top, rect.right, rect.bottom)
        val result = controller.capture(session, localRect)
        // The consumer is called only after capture returns, so if capture throws, no rectangle is
        // ever delivered.
        consumer.accept(result.toAndroidRect())
    }
}
