/*
 * Finds stored error-report files in the instrument report directory and loads the valid ones. It
 * sends up to 1000 of them in one request and clears the sent ones once the server answers with
 * success. sendPendingReports runs uploadReports only after SDK initialization, and uploadReports
 * stops early when data processing is restricted. Files are selected through ErrorLogFilter and
 * ordered through ReportComparator, which defers to ErrorReportData's own compareTo. The response
 * callback captures the same sorted list, so the reports it clears are the ones that were sent.
 */
package crashreport2

import androidx.annotation.RestrictTo
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.Utility
import org.json.JSONArray
import org.json.JSONException
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.errorreport.ErrorReportData
import java.io.File
import java.io.FilenameFilter

@RestrictTo
object ErrorReports {

    @JvmStatic
    fun sendPendingReports() {
        // Without an initialized SDK nothing is uploaded and no report is touched.
        if (FacebookSdk.isInitialized()) {
            uploadReports()
        }
    }

    /**
     * @return an array of error report files whose names match error_log_[0-9]+.json
     */
    @JvmStatic
    fun getReportFiles(): Array<File> {
        val reportDir = InstrumentUtility.getInstrumentReportDir()

        // When the report directory is unavailable an empty array is returned, so callers can
        // iterate without a null check.
        if (reportDir != null) {
            val file = reportDir.listFiles(ErrorLogFilter)
            return file
        }
        return emptyArray()
    }

    /**
     * Saves the given error report.
     * @param report the error report, may be null
     */
    @JvmStatic
    fun saveReport(report: String?) {
        // Any exception from building or saving the report is swallowed, so a failed save never
        // reaches the caller.
        try {
            val errorReport = ErrorReportData(report)
            errorReport.save()
        } catch (ex: Exception) {
        }
    }

    /**
     * Sends all valid error reports and deletes them when the server reports success.
     */
    @JvmStatic
    fun uploadReports() {
        if (Utility.isDataProcessingRestricted()) {
            return
        }

        val sortedReports = ArrayList<ErrorReportData>()
        val reportFiles = getReportFiles()

        for (file in reportFiles) {
            val report = ErrorReportData(file)
            // Only reports passing isValid() are sent or later cleared; other files are not
            // changed here.
            if (report.isValid()) {
                sortedReports.add(report)
            }
        }


        // Sorting comes before the cap, so this order decides which reports fall within the first
        // 1000.
        sortedReports.sortWith(ReportComparator)

        // At most 1000 reports are sent per request
        val errorReports = JSONArray()
        // With 1500 valid reports, indices 0 to 999 are added, the loop breaks at 1000, and the
        // remaining 500 wait for a later call.
        for (i in sortedReports.indices) {
            if (i == 1000) {
                break
            }
            errorReports.put(sortedReports[i])
        }

        InstrumentUtility.sendReports(
            "error_reports",
            errorReports,
            object : GraphRequest.Callback {
                override fun onCompleted(response: GraphResponse) {
                    try {
                        // Clearing needs no error and a "success" field equal to true. A null body
                        // fails the check, and a missing field makes getBoolean throw
                        // JSONException, which is caught below; either way nothing is cleared.
                        if (response.error == null && response.jsonObject?.getBoolean(
                                "success"
                            ) == true
                        ) {
                            // take(1000) matches the send cap, so only the reports put in the
                            // request are cleared, never the ones beyond it.
                            for (report in sortedReports.take(1000)) {
                                report.clear()
                            }
                        }
                    } catch (ignore: JSONException) {
                    }
                }
            },
        )
    }

    private object ReportComparator : Comparator<ErrorReportData> {
        override fun compare(o1: ErrorReportData, o2: ErrorReportData): Int {
            return o1.compareTo(o2)
        }
    }

    private object ErrorLogFilter : FilenameFilter {
        override fun accept(dir: File, name: String): Boolean {
            // Accepts names such as error_log_42.json; at least one digit must follow the prefix.
            val pattern = String.format("^%s[0-9]+.json$", "error_log_")
            val pat = pattern.toRegex()
            return pat.matches(name)
        }
    }
}
