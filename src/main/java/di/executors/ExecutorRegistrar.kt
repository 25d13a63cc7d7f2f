/*
 * Supplies coroutine dispatchers to a Firebase component container. Each instance is a
 * ComponentFactory whose variant number picks the qualified Executor to fetch from the container
 * and wrap. The four shared instances in the companion cover variants 0 to 3, one per qualifier
 * annotation.
 */
package di.executors

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * variant is fixed at construction. 0, 1 and 2 select Background, Lightweight and Blocking, and
 * any other number selects UiThread.
 */
class ExecutorRegistrar(val variant: Int) : ComponentFactory<Any?> {

    /**
     * JvmField exposes these shared instances as static fields for Java callers.
     */
    companion object{
        @JvmField
        val backgroundExecutorComponent: ExecutorRegistrar = ExecutorRegistrar(0)
        @JvmField
        val lightweightExecutorComponent: ExecutorRegistrar = ExecutorRegistrar(1)
        @JvmField
        val blockingExecutorComponent: ExecutorRegistrar = ExecutorRegistrar(2)
        @JvmField
        val uiThreadExecutorComponent: ExecutorRegistrar = ExecutorRegistrar(3)
    }


    /**
     * Each variant looks up the Executor under its own qualifier class and wraps it as a coroutine
     * dispatcher; any variant above 2 uses UiThread.
     */
    override fun create(container: ComponentContainer):  Any? = when(variant) {
        // Each call to create wraps the fetched Executor in a new dispatcher.
        0 -> container.get(Qualified(Background::class.java, Executor::class.java)).asCoroutineDispatcher()
        1 -> container.get(Qualified(Lightweight::class.java, Executor::class.java)).asCoroutineDispatcher()
        2 -> container.get(Qualified(Blocking::class.java, Executor::class.java)).asCoroutineDispatcher()
        else -> container.get(Qualified(UiThread::class.java, Executor::class.java)).asCoroutineDispatcher()
    }



}
