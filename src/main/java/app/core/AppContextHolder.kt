/*
 * Gives code that has no Context the Application stored in AppContext, and turns the configured
 * page paths into full addresses on the server RequestClient points at. Each page getter reads its
 * meta-data key through setting(), which resolves the value against RequestClient.baseUrl().
 * HeaderHelper copies HeaderStore's headers into JSON, but only for addresses on that same server.
 */
package app.core

import android.app.Application
import android.content.Context
import app.display.PrefsFacade
import com.calbetor.lib.base.Tools
import com.google.gson.JsonObject
import network.HeaderStore
import network.RequestClient
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Holds the Application for code that has no Context (workers, services, ViewModel factories),
 * and the web-page addresses, which are settings: meta-data of the application.
 */
object AppContextHolder {
    fun setApplication(application: Application) {
        AppContext.application = application
    }

    fun getApplication(): Application? = AppContext.application

    /**
     * setApplication must run before this is called; until then the !! throws
     * NullPointerException, and getApplication is the nullable form.
     */
    fun getContext(): Context = AppContext.application!!

    /** The signed-in user's id, "" for none. */
    val currentUserId: String
        get() = PrefsFacade.getUserId() ?: ""

    fun termsOfServiceUrl(): String = termsUrl()

    fun privacyPolicyUrl(): String = privacyUrl()

    fun termsUrl(): String = setting("terms_url")

    fun privacyUrl(): String = setting("privacy_url")

    fun cancelAccountUrl(): String = setting("cancel_account_url")

    fun getFeedbackUrl(): String = setting("feedback_url")

    /** A path is a page of the app's server, at the address network.RequestClient is set to. */
    private fun setting(key: String): String {
        // Before setApplication, every page getter returns an empty string.
        val application = AppContext.application ?: return ""
        val value = Tools.getConfigUrl(application, key)
        // An unset key comes back empty instead of resolving to the server address itself.
        if (value.isEmpty()) return value
        return RequestClient.baseUrl().toHttpUrl().resolve(value)?.toString() ?: value
    }

    object HeaderHelper {
        /**
         * The headers the app's own requests carry, as a JSON object, for pages that call the
         * app's server themselves.
         */
        @JvmStatic
        fun buildHeader(url: String): String {
            val header = JsonObject()
            val target = url.toHttpUrlOrNull()
            val server = RequestClient.baseUrl().toHttpUrlOrNull()
            if (target == null || server == null || target.scheme != server.scheme ||
                target.host != server.host || target.port != server.port
            ) return header.toString()
            for ((name, value) in HeaderStore.getInstance().getHeaders()) {
                header.addProperty(name, value)
            }
            return header.toString()
        }
    }
}
