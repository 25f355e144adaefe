/*
 * Pairs a player error message with an integer action code.
 */
package com.briroto.drama.ireel.tv.bean

data class PlayerErrorResult(var msg: String,var action: Int)
