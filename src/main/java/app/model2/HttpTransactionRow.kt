package app.model2

import androidx.room.ColumnInfo
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.support.FormatUtils
import com.chuckerteam.chucker.internal.support.FormattedUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * A transaction row, with only the basic information so as to make list display.
 */
class HttpTransactionRow(
    /**
     * Get the ID of a HTTP transaction row.
     * @return HTTP transaction ID.
     */
    @get:JvmName("getId")
    @ColumnInfo
    val id: Long,
    /**
     * Get the date of a HTTP request row
     */
    @get:JvmName("getRequestDate")
    @ColumnInfo
    val requestDate: Long?,
    @ColumnInfo
    private val durationMs: Long?,
    @ColumnInfo
    private val requestBody: String?,
    /**
     * Get the HTTP method of a HTTP request row.
     */
    @get:JvmName("getMethod")
    @ColumnInfo
    val method: String?,
    /**
     * Get the host name of a HTTP request row.
     */
    @get:JvmName("getHost")
    @ColumnInfo
    val host: String?,
    @ColumnInfo
    private val url: String?,
    @ColumnInfo
    private val scheme: String?,
    /**
     * Get the response code of a HTTP request row
     */
    @get:JvmName("getResponseCode")
    @ColumnInfo
    val responseCode: Int?,
    @ColumnInfo
    private val requestSize: Long?,
    @ColumnInfo
    private val responseSize: Long?,
    @ColumnInfo
    private val error: String?
) {
    /**
     * An error wins over a response code, so a row with both is Failed. No error and no code means
     * the request is still Requested.
     */
    val status: HttpTransaction.Status
        get() = when {
            error != null -> {
                HttpTransaction.Status.Failed
            }
            responseCode == null -> {
                HttpTransaction.Status.Requested
            }
            else -> {
                HttpTransaction.Status.Complete
            }
        }

    /**
     * Null when no duration was recorded; for example, 250 gives "250 ms".
     */
    val durationText: String?
        get() = durationMs?.let { "$it ms" }

    /**
     * A missing size counts as zero, so a 100-byte request with no response size is formatted as
     * 100.
     */
    val totalSize: String
        get() = formatSize((requestSize ?: 0L) + (responseSize ?: 0L))

    private fun formatSize(size: Long): String {
        return FormatUtils.formatByteCount(size, true)
    }

    /**
     * @return whether the scheme is HTTPS, ignoring case.
     */
    val isHttps: Boolean
        get() = scheme.equals("https", ignoreCase = true)

    /**
     * Parses the stored path against a placeholder host and formats it;
     * [shortened] is passed on to the formatter.
     * @return the formatted URL, or an empty string when there is no path or it cannot be parsed.
     */
    fun getFormattedUrl(shortened: Boolean): String {
        val fullUrl = url ?: return ""
        // The stored url is treated as a path and joined to this placeholder origin, so the parser
        // gets an absolute URL. Only the path part means anything.
        val prefix = "https://www.example.com"
        // If the joined string cannot be parsed, the result is an empty string, the same as when
        // there is no path.
        val parsedUrl = (prefix + fullUrl).toHttpUrlOrNull() ?: return ""

        return FormattedUrl.fromHttpUrl(parsedUrl, shortened).pathWithQuery
    }
}
