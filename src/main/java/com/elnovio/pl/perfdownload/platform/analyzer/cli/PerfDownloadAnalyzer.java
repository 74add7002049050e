/*
 * Runs one analysis from command line arguments: parses an optional -maxRows option, checks the
 * paths, loads the download and writes the report files into the output directory. The order
 * matters: styles are set before the index page is printed, the CSV files registered while
 * printing are written after it, and the older statistics downloads are then copied as raw bytes.
 * HtmlStyler and CSVLinksHelper hold shared static state, so both are reset in a finally block
 * even when writing fails.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.cli;

import com.elnovio.pl.perfdownload.platform.analyzer.PDAnalyzerParameters;
import com.elnovio.pl.perfdownload.platform.analyzer.PDHtmlStyler;
import com.elnovio.pl.perfdownload.platform.analyzer.PDReportPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.PDSnapshotAnalyzeTime;
import com.elnovio.pl.perfdownload.platform.analyzer.html.CSVLinksHelper;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HtmlStyler;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HtmlTable;

import org.json.simple.parser.ParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipInputStream;

/**
 * Command line analyzer of a performance download:
 * <pre>  PerfDownloadAnalyzer [-maxRows N] DOWNLOAD.zip OUTPUT_DIR</pre>
 * Reads the download (the zip file a collector wrote, see
 * {@link com.elnovio.pl.perfdownload.platform.collector.PDSnapshotFormat}) and writes the HTML
 * report into the output directory: index.html, the tables as CSV files (table_NAME.csv), and the older
 * statistics downloads the download holds.
 */
public class PerfDownloadAnalyzer {
  public static final String USAGE = "usage: PerfDownloadAnalyzer [-maxRows N] DOWNLOAD.zip OUTPUT_DIR";

  /**
   * Analyzes the download the arguments name and writes the report.
   *
   * @return the report's index page, or null when the arguments are wrong (the usage is printed)
   */
  public File execute(String[] args) throws IOException, ParseException {
    PDAnalyzerParameters parameters = new PDAnalyzerParameters();
    int i = 0;
    // The option is recognized only as the first argument; for ["-maxRows", "50", "d.zip", "out"]
    // i becomes 2 and exactly two arguments remain, as required.
    if (args.length > 1 && args[0].equals("-maxRows")) {
      try {
        parameters.withMaxRowsPerTable(Integer.parseInt(args[1]));
      } catch (IllegalArgumentException e) {
        System.err.println(e.getMessage());
        System.err.println(USAGE);
        return null;
      }
      i = 2;
    }
    // A lone "-maxRows" with no value falls through with i at 0 and is reported as a usage error
    // here.
    if (args.length - i != 2) {
      System.err.println(USAGE);
      return null;
    }
    File download = new File(args[i]);
    File outputDir = new File(args[i + 1]);
    if (!download.isFile()) {
      throw new IOException("No such performance download: " + download);
    }
    // An existing directory is used as is; otherwise it and its parents are created.
    if (!outputDir.isDirectory() && !outputDir.mkdirs()) {
      throw new IOException("Cannot create " + outputDir);
    }

    // The snapshot constructor closes the file stream itself, also when it fails.
    PDSnapshotAnalyzeTime snapshot = new PDSnapshotAnalyzeTime(new ZipInputStream(new FileInputStream(download)));
    File index = new File(outputDir, PDReportPrinter.INDEX_PAGE);
    // Must precede print, which embeds the current style sheet.
    PDHtmlStyler.setupPDHtmlStyle();
    try {
      try (PrintWriter out = writer(index)) {
        new PDReportPrinter(snapshot, parameters).print(out);
      }
      // The map holds what print registered, so this loop must follow it; writer creates any
      // parent directory a relative path needs.
      for (Map.Entry<String, HtmlTable> entry : CSVLinksHelper.getHelper().getCSVToPrintByRelativePath().entrySet()) {
        try (PrintWriter out = writer(new File(outputDir, entry.getKey()))) {
          entry.getValue().writeAsCSV(out);
        }
      }
      for (Map.Entry<String, byte[]> entry : snapshot.getOldStyleDownloads().entrySet()) {
        File target = new File(outputDir, entry.getKey());
        // Compares canonical paths, so an entry name such as ../x that resolves outside the output
        // directory ends the run with an error.
        if (!target.getCanonicalPath().startsWith(outputDir.getCanonicalPath() + File.separator)) {
          throw new IOException("Download entry outside the output directory: " + entry.getKey());
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
          out.write(entry.getValue());
        }
      }
    } finally {
      HtmlStyler.resetStyles();
      CSVLinksHelper.reset();
    }
    System.out.println("Report written to " + index);
    return index;
  }

  /**
   * Writes UTF-8, matching the charset the index page declares.
   */
  private static PrintWriter writer(File file) throws IOException {
    File dir = file.getParentFile();
    if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
      throw new IOException("Cannot create " + dir);
    }
    return new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8));
  }

  public static void main(String[] args) throws IOException, ParseException {
    // The returned index file is not used; exceptions propagate out of main.
    new PerfDownloadAnalyzer().execute(args);
  }
}
