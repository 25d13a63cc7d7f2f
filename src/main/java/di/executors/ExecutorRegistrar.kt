package di.executors

import X4.a_2
import X4.b_2
import X4.c_2
import X4.d_2
import X7.j_2
import Y4.e_2
import Y4.p_2
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

class ExecutorRegistrar(val variant: Int) : e_2 {

    /**
     * One shared instance per variant, 0 through 3.
     */
    companion object{
        @JvmField
        val defaultExecutorComponent: ExecutorRegistrar = ExecutorRegistrar(0)
        @JvmField
        val lightweightExecutorComponent: ExecutorRegistrar = ExecutorRegistrar(1)
        @JvmField
        val backgroundExecutorComponent: ExecutorRegistrar = ExecutorRegistrar(2)
        @JvmField
        val blockingExecutorComponent: ExecutorRegistrar = ExecutorRegistrar(3)
    }


    /**
     * Each variant looks up the Executor under its own qualifier class and wraps it as a coroutine
     * dispatcher; any variant above 2 uses d_2.
     */
    override fun c(container: j_2):  Any? = when(variant) {
        0 -> container.d<Executor>(p_2(a_2::class.java, Executor::class.java)).asCoroutineDispatcher()
        1 -> container.d<Executor>(p_2(c_2::class.java, Executor::class.java)).asCoroutineDispatcher()
        2 -> container.d<Executor>(p_2(b_2::class.java, Executor::class.java)).asCoroutineDispatcher()
        else -> container.d<Executor>(p_2(d_2::class.java, Executor::class.java)).asCoroutineDispatcher()
    }



}
