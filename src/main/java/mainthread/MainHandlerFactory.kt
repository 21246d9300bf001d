/*
 * Builds asynchronous Handlers for a Looper and, once at object initialisation, wraps a
 * main-looper handler as a coroutine dispatcher. createHandler uses Handler.createAsync on API 28
 * and above, and the hidden three-argument constructor below that.
 */
package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {
    const val DEFAULT_VALUE = 0

    // 主线程调度器，创建失败时为null
    val mainDispatcher: HandlerDispatcher? = try {
        createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    } catch (e: Throwable) {
        // Any Throwable from createHandler or the wrapping leaves the dispatcher null, so callers
        // must handle null.
        null
    }

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * 创建异步Handler：
     * API 28及以上调用Handler.createAsync，
     * 否则通过反射调用隐藏的异步构造函数，找不到时退回普通Handler
     */
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            // On this path a reflection failure is not caught here and reaches the caller.
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        } else {
            return try {
                // Below API 28 the async constructor is reached via reflection.
                val ctor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE,
                )
                // The boolean true asks for asynchronous messages; only NoSuchMethodException
                // triggers the fallback below, other reflection errors propagate.
                ctor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Fall back to a synchronous handler.
                Handler(looper)
            }
        }
    }
}
