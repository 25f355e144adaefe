/*
 * A BaseObserver that discards both failures and returned data.
 */
package com.briroto.drama.ireel.tv.ui.series

import app.api.BaseObserver

class ResultCallback : BaseObserver<Any>() {
    override fun onFailure(code: Int, message: String?) {
    }
    
    override fun onData(result: Any) {
    }
}
