/*
 * Builds a coroutine dispatcher for the main looper from an asynchronous Handler, whose messages
 * are not held back by sync barriers. If setup throws, the dispatcher is null and object
 * initialisation still succeeds.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    // Built eagerly; null when the main-thread handler cannot be set up
    private val mainHandlerWrapper = runCatching {
        Looper.getMainLooper().createHandler().asCoroutineDispatcher(null)
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    // Async handler: public factory on API 28+, hidden constructor before that
    fun Looper.createHandler(): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            // createAsync is static, so it is invoked through reflection with a null receiver.
            return Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, this) as Handler
        } else {
            val constructor = try {
                @Suppress("BlockedPrivateApi")
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // If the hidden constructor is not found, this falls back to an ordinary
                // synchronous Handler.
                return Handler(this)
            }
            constructor.newInstance(this, null, true)
        }
    }
}
