package route

import app.display.PrefsFacade

/** The entry page the user came from, as stored for analytics ("" when none). */
object RouterSource {
    val current: String
        get() = PrefsFacade.getRouterSource() ?: ""
}
