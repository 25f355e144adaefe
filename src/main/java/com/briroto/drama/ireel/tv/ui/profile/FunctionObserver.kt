/*
 * Adapts a one-argument Kotlin function into a LiveData Observer whose equality and hash follow
 * the wrapped function.
 */
package com.briroto.drama.ireel.tv.ui.profile

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * desc：For Function1
 */
class FunctionObserver<T>(@JvmField val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter with an equal delegate.
        return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        this.function.invoke(value)
    }
}
