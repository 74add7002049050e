/*
 * Runs a batch job that takes a Microsoft DMV snapshot, renders it as an HTML report with CSV side
 * files in an in-memory file system, zips that tree and stores the zip on a DBPerfReport record.
 * checkInitialConditions must run before doWork, because it sets the run parameters that doWork
 * and takeSnapshot read. The record is committed as RUNNING first and then updated to SUCCESS or
 * FAILED. Report generation sets up shared static styling and CSV-link state, and clears it again
 * afterwards.
 */
package com.elnovio.pl.system.database.dmv;

import com.elnovio.pl.perfdownload.platform.analyzer.PDAnalyzerParameters;
import com.elnovio.pl.perfdownload.platform.analyzer.PDHtmlStyler;
import com.elnovio.pl.perfdownload.platform.analyzer.PDSnapshotAnalyzeTime;
import com.elnovio.pl.perfdownload.platform.analyzer.html.CSVLinksHelper;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HtmlStyler;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HtmlTable;
import com.elnovio.pl.perfdownload.platform.analyzer.internal.dmv.DMVInfoPagePrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.internal.dmv.MicrosoftDMVData;
import com.elnovio.pl.perfdownload.platform.collector.PerfDownloadHelper;
import com.elnovio.pl.perfdownload.platform.collector.dmv.MicrosoftDMVCollector;
import com.elnovio.pl.system.batchprocessing.SinglePhaseBatchProcess;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.perfdownload.AppMicrosoftDMVClientCallback;
import com.elnovio.pl.system.database.perfdownload.AppPDQueryExecutor;
import com.elnovio.pl.system.exception.BatchProcessException;
import com.elnovio.pl.system.exception.ParameterTypeException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.tools.PerfReportHelper;
import gw.api.util.DateUtil;
import gw.lang.Blob;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.database.entity.DBPerfReport;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.FileUtil;
import gw.util.StreamUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import net.sf.cotta.PathContent;
import net.sf.cotta.TDirectory;
import net.sf.cotta.TFile;
import net.sf.cotta.TFileFactory;
import net.sf.cotta.TPath;
import net.sf.cotta.memory.InMemoryFileSystem;

import org.json.simple.parser.ParseException;

/**
 * A batch process to create and save Microsoft DMV info reports.
 */
public class DMVReportBatchProcess extends SinglePhaseBatchProcess{

    /**
     * Null or zero-length constructor arguments both end up as null, so checkInitialConditions has
     * a single "no arguments" case to test.
     */
    private Object[] _args = null;
    /**
     * Assigned only in checkInitialConditions; until that runs it is null and doWork would fail on
     * it.
     */
    DMVReportParams _runParms;
    

    public DMVReportBatchProcess(BatchProcessType type, Object [] args) {
        super(type);
        _args = ((args == null) || (args.length <= 0)) ? null : args;
    }

    @Override
    public boolean checkInitialConditions()
    {
        if(null != _args)
        {
            // Exactly one argument, of type DMVReportParams, is accepted; two arguments, or one of
            // another type, throws.
            if( (1==_args.length) && (_args[0] instanceof DMVReportParams) )
            {
                // we got what we needed
                _runParms = (DMVReportParams) _args[0];
            }
            else
            {
                throw new ParameterTypeException("First argument to DMVReportBatchProcess, if provided, must be DMVReportParms", new BatchProcessException(getType()));
            }
        }
        else
        {
            // construct default values
            _args = new Object[1];
            // With no arguments the run defaults to including DB statistics.
            _runParms = new DMVReportParams(true);
        }
        
        // Reaching here means the parameters are usable; bad input has already thrown.
        return true;
    }
    
    @Override
    protected void doWork() {

        Bundle bundle = new EntityBundleImpl();
        // The record is created and committed before the snapshot, so a RUNNING row exists while
        // the long work runs.
        DBPerfReport perfReport = DBPerfReport.TYPE.newInstance(bundle);
        perfReport.setStartTime(DateUtil.currentDate());
        // The localized description gets "" or "not " inserted, depending on the statistics flag.
        perfReport.setDescription(PLDisplayKeys.Java_InternalTools_InfoPages_DMV_PerfDownloadDescription.localize(_runParms.isIncludeDBStatistics() ? "" : "not "));
        perfReport.setStatus(PerfReportHelper.DBPerfReportStatus.RUNNING.getValue());
        bundle.commit();

        try {
            byte[] internaldataBytes = takeSnapshot();
            byte[] resultBytes = generateReport(internaldataBytes);

            perfReport.setEndTime(DateUtil.currentDate());
            perfReport.setPerfDownload(new Blob(resultBytes));
            perfReport.setStatus(PerfReportHelper.DBPerfReportStatus.SUCCESS.getValue());
            bundle.commit();
        } catch (Exception e) {
            try {
                perfReport.setEndTime(DateUtil.currentDate());
                perfReport.setStatus(PerfReportHelper.DBPerfReportStatus.FAILED.getValue());
                final StringWriter writer = new StringWriter();
                e.printStackTrace(new PrintWriter(writer));
                perfReport.setErrorMessages("Error creating DMV Info download file\n" +
                    "Start time: " + perfReport.getStartTime() + "\n" +
                    "End time:  " + perfReport.getEndTime() + "\n" +
                    "Report description:  " + perfReport.getDescription() + "\n" +
                    "Exception message:  " + e.getMessage() + "\n" +
                    "Stack trace:\n" + writer.getBuffer().toString());
                bundle.commit();
            } catch (Throwable t) {
                PLLoggerCategory.SERVER_DATABASE.error(PLDisplayKeys.Java_InternalTools_InfoPages_DBPerfReport_ErrorWritingReport.localize(), t);
            }
            PLLoggerCategory.SERVER_DATABASE.error(PLDisplayKeys.Java_InternalTools_InfoPages_DMV_DownloadError.localize(), e);
            throw new RuntimeException(PLDisplayKeys.Java_InternalTools_InfoPages_DMV_DownloadError.localize(), e);
        }
    }


    //  Generates a report from the snapshot bytes, returns the report bytes.
    public static byte[] generateReport(byte[] internalData) throws IOException, ParseException {
        // The whole report is built under /DMVInfo in memory, so nothing touches the real disk
        // before zipping.
        final InMemoryFileSystem fileSystem = new InMemoryFileSystem();
        final TPath path = TPath.parse("/DMVInfo");
        generatePerfReport(internalData, fileSystem, path);
        final ByteArrayOutputStream os = zipFileSystem(fileSystem, path);
        return os.toByteArray();
    }
    
    
    private byte[] takeSnapshot() {
        return PerfDownloadHelper.takeSnapshot(new AppPDQueryExecutor(), new MicrosoftDMVCollector(), new AppMicrosoftDMVClientCallback(_runParms.isIncludeDBStatistics(), true, null, null));
    }
    
    
    // Generates a perf report with links to included CSV files, in the path given. 
    private static void generatePerfReport(byte[] data, InMemoryFileSystem in, TPath p) throws IOException, ParseException {
        final TDirectory out = new TDirectory(new TFileFactory(in), p);
        PDHtmlStyler.setupPDHtmlStyle();
        // The snapshot bytes are read twice through separate streams: once unzipped for the
        // analyzer data and once raw for the page printer.
        new DMVInfoPagePrinter(out, new MicrosoftDMVData(new PDSnapshotAnalyzeTime(new ZipInputStream(new ByteArrayInputStream(data))),
            new PDAnalyzerParameters()), new ByteArrayInputStream(data)).print();
        // Each table held by the shared CSVLinksHelper after printing is written as a CSV file,
        // with its map key used as the path relative to the report directory.
        for (Map.Entry<String, HtmlTable> entry : CSVLinksHelper.getHelper().getCSVToPrintByRelativePath().entrySet()) {
            writeEntry(out, entry);
        }
        // Clears the shared static style and CSV-link state so that the next report starts empty.
        HtmlStyler.resetStyles();
        CSVLinksHelper.reset();
    }


    // Zips up the given file system into a sets of bytes or throws IOException
    private static ByteArrayOutputStream zipFileSystem(InMemoryFileSystem fs, TPath base) throws IOException {
        // Try-with-resources closes zipout after the return value is taken, which writes the zip
        // trailer into os; the caller's later toByteArray therefore sees a complete archive.
        try (final ByteArrayOutputStream os = new ByteArrayOutputStream();
            final ZipOutputStream zipout = new ZipOutputStream(os)) 
        {
            zipFileSystem(zipout, fs, base);
            return os;
        }
    }

    private static void zipFileSystem(ZipOutputStream zipout, InMemoryFileSystem fs, TPath dir) throws IOException {
        // Walks depth first, adding a directory's files before recursing into its subdirectories,
        // so the zip mirrors the whole tree.
        final PathContent contents = fs.list(dir);
        for (TPath file : contents.files()) {
            String filePath = file.toPathString();
            // Only the leading slash is removed: "/DMVInfo/index.html" gives indexOf 0 and becomes
            // the entry name "DMVInfo/index.html".
            filePath = filePath.substring(filePath.indexOf('/') + 1);
            zipout.putNextEntry(new ZipEntry(filePath));
            StreamUtil.copy(fs.createInputStream(file), zipout);
        }
        for (TPath directory : contents.dirs()) {
            zipFileSystem(zipout, fs, directory);
        }
    }

    // Does the unglamorous task of writing CSV data out to a file
    private static void writeEntry(final TDirectory out, Map.Entry<String, HtmlTable> entry) throws IOException {
        // The key is resolved inside the report directory, so a key with subfolders lands in
        // matching nested files.
        final TFile file = out.file(entry.getKey());
        try (final Writer csvDataWriter = FileUtil.getFileWriter(file);) {
            entry.getValue().writeAsCSV(new PrintWriter(csvDataWriter));
        }
    }

    
    @Override
    protected String getDescription() {
        // The description comes from the batch process typekey rather than from this run's
        // parameters.
        return BatchProcessType.TC_MSDMVREPORT.get().getDescription();
    }
}
