/*
 * Turns the web roundtrip timings held by PerfAnalyzer into per-page summary rows for display and
 * into CSV downloads. getServerPerformancePCFRows and exportSummaryToCSV both read the averaged,
 * sorted results from getSortedWebRoundtripResultsAverages. exportRawDataToCSV writes the
 * unaggregated results instead. Both exports build the whole CSV in memory and then send it to the
 * client through writePerfResultsAndCopyStreamToClient. clearData delegates to
 * PerfAnalyzer.clearData, the same static store the other methods read.
 */
package com.elnovio.pl.web.pcf;

import com.elnovio.commons.performance.PerfAnalyzer;
import com.elnovio.commons.performance.PerfAnalyzerResults;
import com.elnovio.commons.performance.op.DataOperation;
import com.elnovio.commons.performance.results.DataResultValue;
import com.elnovio.commons.performance.results.DataResults;
import com.elnovio.commons.performance.results.writer.PerfAnalyzerResultsCSVWriter;
import com.elnovio.commons.performance.results.writer.PerfAnalyzerResultsWriter;
import com.elnovio.commons.performance.web.datum.WebRoundtripDatumAttribute;
import com.elnovio.pl.web.util.WebFileUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ServerPerformancePCFHelper {
    /**
     * Immutable row holding one page's request count and averaged times; each field is set only by
     * the constructor.
     */
    public static class ServerPerformancePCFRow {
        private final String _pageId;
        private final int _numRequest;
        private final long _avgServerTime;
        private final long _avgEndToEndTIme;

        public ServerPerformancePCFRow(String pageId, int numRequests, long avgServerTime, long avgEndToEndTime) {
            this._pageId = pageId;
            this._numRequest = numRequests;
            this._avgServerTime = avgServerTime;
            this._avgEndToEndTIme = avgEndToEndTime;
        }

        public String getPageId() {return _pageId;}
        public int getNumRequests() {return _numRequest;}
        public long getAverageServerTime() {return _avgServerTime;}
        public long getAverageEndToEndTime() {return _avgEndToEndTIme;}
    }

    public static void clearData() {
        PerfAnalyzer.clearData();
    }

    public static List<ServerPerformancePCFRow> getServerPerformancePCFRows() {
        List<ServerPerformancePCFRow> serverPerformancePCFRows = new ArrayList<ServerPerformancePCFRow>();

        DataResults dataResultsAverages = getSortedWebRoundtripResultsAverages();

        for (Object webRoundtripResultsAverageObject : dataResultsAverages) {
            DataResultValue dataResult = (DataResultValue) webRoundtripResultsAverageObject;

            // Each attribute value is cast to Number, so the average may be any numeric type;
            // intValue and longValue truncate it, so a Double of 12.7 becomes 12.
            String pageId = dataResult.getValue(WebRoundtripDatumAttribute.KEY.PAGE_ID).getValue().toString();
            int numRequests = ((Number) dataResult.getValue(WebRoundtripDatumAttribute.KEY.TOTAL_NUM_REQUESTS).getValue()).intValue();
            long avgServerTime = ((Number) dataResult.getValue(WebRoundtripDatumAttribute.KEY.SERVER_RESPONSE_TIME).getValue()).longValue();
            long avgEndToEndTime = ((Number) dataResult.getValue(WebRoundtripDatumAttribute.KEY.END_TO_END_TIME).getValue()).longValue();

            serverPerformancePCFRows.add(new ServerPerformancePCFRow(pageId, numRequests, avgServerTime, avgEndToEndTime));
        }

        return serverPerformancePCFRows;
    }

    public static void exportRawDataToCSV() {
        DataResults webRoundtripResults = PerfAnalyzer.getWebRoundtripResults();
        // The raw export passes a fixed base name as the file name, while the summary export asks
        // the writer's getFileName for one.
        PerfAnalyzerResultsWriter perfAnalyzerResultsCSVWriter = new PerfAnalyzerResultsCSVWriter(new PerfAnalyzerResults[]{webRoundtripResults.generatePerfAnalyzerResults()}); // generate the CSV

        writePerfResultsAndCopyStreamToClient("ServerPerformanceRawDataExport", perfAnalyzerResultsCSVWriter);
    }

    public static void exportSummaryToCSV() {
        DataResults dataResultsAverages = getSortedWebRoundtripResultsAverages();
        PerfAnalyzerResultsWriter perfResultsCSVWriter = new PerfAnalyzerResultsCSVWriter(new PerfAnalyzerResults[]{dataResultsAverages.generatePerfAnalyzerResults()}); // generate the CSV

        writePerfResultsAndCopyStreamToClient(perfResultsCSVWriter.getFileName("ServerPerformanceSummaryExport"), perfResultsCSVWriter);
    }

    private static DataResults getSortedWebRoundtripResultsAverages() {
        // Averaging happens before sorting, so SORT orders the per-page averages rather than the
        // raw samples.
        return PerfAnalyzer.getWebRoundtripResults().
                performAction(DataOperation.DataAction.AVG).
                performAction(DataOperation.DataAction.SORT);
    }

    private static void writePerfResultsAndCopyStreamToClient(String fileName,PerfAnalyzerResultsWriter perfAnalyzerResultsWriter){
        // The full CSV is buffered in memory so that its byte length is known before
        // copyStreamToClient is called.
        ByteArrayOutputStream perfResultsOutputStream = new ByteArrayOutputStream();
        perfAnalyzerResultsWriter.write(perfResultsOutputStream);
        byte[] perfResultsByteArray = perfResultsOutputStream.toByteArray();
        InputStream inputStream = new ByteArrayInputStream(perfResultsByteArray); // feed the CSV into a stream

        try {
            WebFileUtil.copyStreamToClient("application/excel", fileName, inputStream, perfResultsByteArray.length);
        } catch (IOException e) {
            // The checked IOException is wrapped in an unchecked exception, so the public export
            // methods declare no throws clause.
            throw new RuntimeException("Unable to export the server performance data.", e);
        }
    }
}
