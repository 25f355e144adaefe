/*
 * Signs and compresses each outgoing HTTP request, then unpacks, checks and times each response
 * before sending timing and error events to analytics. intercept saves the plain request text and
 * passes the request through encryptRequest, which adds a sign header and a gzip body. It then
 * calls proceed and runs decryptResponse, which gunzips octet-stream replies and replaces them
 * with an "Illegal Data" JSON body when the sign header does not match. Last, intercept reads the
 * JSON "code" from the final body and passes everything to reportLog, which sends a timing event
 * and adds a server-error event when the code is not 200.
 */
package app.api

import app.analytics.AnalyticsReporter
import app.display.CryptoUtil
import app.display.ErrorHandler
import app.display.Logger
import app.core.AppContext
import app.utils.StringRequestBody
import com.calbetor.lib.base.NetWorkHelper
import com.briroto.drama.ireel.tv.utils.ForegroundTimer
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.promisesBody
import okhttp3.internal.http.HttpMethod
import okio.Buffer
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class HttpLogInterceptor : Interceptor {

    /**
     * Builds one timing event from the measured values and, when code is not 200, a second error
     * event. isError picks error_type: true maps the code through ErrorHandler.errorCodeToName,
     * false uses errorDesc itself, so an HTTP failure with message "Not Found" is reported with
     * error_type "Not Found".
     */
    fun reportLog(type:String, api:String, start:Long, code:Int, consume:Long, response: Int, errorDesc:String,requestData:String,isError:Boolean,contentLength: Int){
        val params = hashMapOf<String, Any?>()
        params["interface_type"] = type;
        params["interface_name"] = api;
        params["start_time"] = start;
        params["code"] = code;
        params["consume_time"] = consume;
        params["error_description"] = errorDesc;
        params["response_Time"] = response;
        params["content_length"] = contentLength
        AnalyticsReporter.reportInterfaceTime(params);

        //上报API 错误埋点
        if (code != 200) {
            // The error event for the campaign report path carries "{}" instead of its request
            // text; every other path sends the captured request text.
            var uploadData = if ("/api/campaigns/report" == api) "{}" else requestData
            val errParams = hashMapOf<String, Any?>()
            errParams["error_type"] = if (isError) ErrorHandler.errorCodeToName(code) else errorDesc
            errParams["error_code"] = code.toString()
            errParams["error_description"] = errorDesc
            errParams["URL_location"] = api
            errParams["interface_parameter"] = uploadData
            AnalyticsReporter.reportServerError(errParams)
        }
    }

     /**
      * Inflates a complete gzip byte array in memory, copying 1024-byte chunks until read returns
      * 0 or -1; use closes the streams even when inflation throws, and the exception then reaches
      * the caller.
      */
     fun gunzip(data: ByteArray): ByteArray {
        ByteArrayInputStream(data).use { byteArrayInputStream ->
            GZIPInputStream(byteArrayInputStream).use { gzipInputStream ->
                ByteArrayOutputStream().use { byteArrayOutputStream ->
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    while (gzipInputStream.read(buffer).also { bytesRead = it } > 0) {
                        byteArrayOutputStream.write(buffer, 0, bytesRead)
                    }
                    return byteArrayOutputStream.toByteArray()
                }
            }
        }
    }

    /**
     * A response without a body is returned unchanged. Otherwise the whole body is read into raw,
     * which uses up the original stream, so a new response carrying raw is built straight away;
     * only octet-stream bodies are changed further.
     */
    fun decryptResponse(response: Response): Response {
        if (!response.promisesBody()) {
            return response
        }
        var resultResponse = response;
        response.body?.let { body ->
            val raw = body.byteStream().readBytes()
            val resp =
                NetWorkHelper.log3(raw)
            val contentType = body.contentType()
            resultResponse = response.newBuilder().body(raw.toResponseBody(contentType)).build()
            Logger.debug("====>>>>  contentType= $contentType")
            contentType?.let { type ->
                if (type.toString().contains("application/octet-stream")) {
                    val o = gunzip(resp)
                    val contentBuilder = String(o, Charsets.UTF_8)
                    val key = AppContext.getSignKey()
                    // 根据响应内容计算签名
                    val headerSign = CryptoUtil.transform(contentBuilder, key)
                    var lastSign = response.header("sign");
                    var body: ResponseBody
                    // 本地数据签名作为验证依据
                    if (response.header("sign").isNullOrEmpty() || headerSign != lastSign) {
                       // 签名验签失败
                        body = """
                            {
                              "code": 0,
                              "msg": "Illegal Data",
                              "data": ""
                            }
                        """.trimIndent()
                            .toResponseBody("application/json; charset=utf-8".toMediaType())
                    } else {
                        // 签名验签通过
                        body = o.toResponseBody("application/json; charset=utf-8".toMediaType())
                    }

                    // In both cases the new body is labelled application/json, whatever type the
                    // server sent.
                    resultResponse = response.newBuilder().body(body).build()
                }
            }
        }

        return resultResponse
    }

    /**
     * Closes the gzip stream before reading the output, because the gzip trailer is written only
     * on close; the compressed bytes are then passed through NetWorkHelper.log2, and its result is
     * returned.
     */
    fun gzip(data: ByteArray): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val gzipOutputStream = GZIPOutputStream(byteArrayOutputStream)
        gzipOutputStream.write(data)
        gzipOutputStream.close()
       return NetWorkHelper.log2(byteArrayOutputStream.toByteArray())
    }

    fun encryptRequest(original: Request): Request {
        val originBody = original.body
        // A missing or zero-length body is signed as "{}"; methods that cannot carry a body, such
        // as GET, are sent without one; an unknown length of -1 keeps the original.
        val requestBody = if (originBody == null || originBody.contentLength() == 0L) {
            StringRequestBody("{}")
        } else {
            originBody
        }
        // The body is copied into an okio Buffer so its bytes can be both signed and compressed;
        // for the default body these are the two bytes of "{}".
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        val arr = buffer.readByteArray()
        val key = AppContext.getSignKey()
        // The sign header covers the uncompressed text, so the receiver has to decompress the body
        // before it can check the header.
        val sign = CryptoUtil.transform(String(arr, Charsets.UTF_8), key)

        //GZIP压缩
        val gzipCompressed = gzip(arr)
        // The method is kept; where it permits a body, the body is replaced with the compressed
        // octet-stream bytes, and the "sign" header is always added.
        val compressedRequestBody = gzipCompressed.toRequestBody("application/octet-stream".toMediaType())
        val encryptedRequest = original.newBuilder()
            .header("sign", sign)
            .method(original.method, if (HttpMethod.permitsRequestBody(original.method)) compressedRequestBody else null)
            .build()

        return encryptedRequest
    }

    /**
     * Reads Content-Length as an Int and returns 0 when the header is missing or empty or parsing
     * throws, for example for "abc" or for "3000000000", which is outside the Int range.
     */
    fun getContentLength(headers: Headers): Int {
        return try {
            val length = headers["Content-Length"]
            length?.takeIf{ it.isNotEmpty() }?.toInt()?: 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Follows the same rules for X-Response-Time: "120" gives 120, and a missing or non-integer
     * value gives 0.
     */
    fun getResponseTime(headers: Headers): Int {
        return try {
            val time = headers["X-Response-Time"]
            time?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * The steps run in a set order. The plain request text is saved first, because encryptRequest
     * replaces the body with compressed bytes. Timing covers only proceed and decryptResponse, and
     * the status, header values and JSON code are read afterwards and reported.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Logger.info("HttpLog: url: ${request.url}")
        Logger.info("HttpLog: method: ${request.method}")
        Logger.info("HttpLog: header: ${request.headers}")
        val path = request.url.toUri().path
        val reqBody = request.body
        // A request without a body is logged as "{}", which is also what encryptRequest signs in
        // that case.
        val reqData: String  =  if(reqBody != null){
           val buffer = Buffer()
           reqBody.writeTo(buffer)
           buffer.readUtf8()
        }else{
           "{}"
        }
        // startTime is wall-clock milliseconds reported as start_time, while the duration is the
        // difference between two ForegroundTimer readings.
        val startTime = System.currentTimeMillis()
        val start = ForegroundTimer.getInstance().getElapsedTime()
        var request2 = encryptRequest(request)
        val response = chain.proceed(request2)
        val result = decryptResponse(response)
        val consumeTime = ForegroundTimer.getInstance().getElapsedTime() - start
        Logger.info("HttpLog: 耗时: $consumeTime")

        // code starts as the HTTP status and is replaced by the JSON "code" field when a
        // successful body parses; a body without that field gives 0 through optInt.
        var code = response.code
        var responseTime = getResponseTime(response.headers)
        var length = getContentLength(response.headers)
        //是否是错误， 默认不是错误
        var isError = false
        var errorMsg = ""
        // 请求HTTP状态不对
        if (!response.isSuccessful){
            isError = false
            errorMsg = response.message
        } else{
            try {
                val source = result.body?.source()
                // Requesting Long.MAX_VALUE buffers the whole body, and reading from a clone of
                // the buffer leaves the bytes in place for whoever reads result.
                source?.request(Long.MAX_VALUE)
                val buffer = source?.buffer
                // UTF-8 is the default and is overridden when the content type names a charset.
                var charset = Charset.forName("UTF-8")
                val contentType = result.body?.contentType()
                if (contentType != null) {
                    val temp = contentType.charset(charset)
                    if (temp != null) {
                        charset = temp
                    }
                }
                val responseString = buffer?.clone()?.readString(charset)
                if (responseString == null) {
                    isError = false
                    errorMsg = ""
                } else {
                    try {
                        // A body that is not a JSON object throws here; the exception is printed
                        // and code stays the HTTP status, so a 200 produces no error event.
                        val jsonObject = JSONObject(responseString)
                        code = jsonObject.optInt("code")
                        if (code != 200) {
                            isError = true
                            errorMsg = jsonObject.optString("msg")
                        }

                        Logger.debug("Response: Code=${response.code}, Message=${response.message}, Headers=${response.headers}, Body=${responseString}")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                isError = false
                e.printStackTrace()
            }
        }

        // The method is reported in lower case, for example "post", together with the URL path
        // only, without the query.
        reportLog(request.method.lowercase(), path, startTime, code, consumeTime, responseTime,errorMsg,reqData,isError,length)
        // The caller receives the processed response from decryptResponse, not the raw one
        // returned by proceed.
        return result
    }
}
