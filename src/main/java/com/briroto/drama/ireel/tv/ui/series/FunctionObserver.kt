/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and forwards each changed value to
 * it.
 */
package com.briroto.drama.ireel.tv.ui.series

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }
    
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
    
    /**
     * Wrappers are equal and hash alike when they hold equal functions, so two separate wrappers
     * around one function match each other.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        
        return getFunctionDelegate() == other.getFunctionDelegate()
    }
    
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
