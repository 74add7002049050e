package com.elnovio.pl.perfdownload.platform.analyzer.internal.dmv;

import com.elnovio.pl.perfdownload.platform.analyzer.PDReportPrinter;

import net.sf.cotta.TDirectory;
import net.sf.cotta.io.OutputMode;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Prints the report of a SQL Server DMV download into a directory: the report page, the older
 * statistics downloads it holds, and the download itself as {@value #RAW_DOWNLOAD_FILE_NAME}. The
 * CSV files the page links to are collected in the CSV links helper for the caller to write.
 */
public class DMVInfoPagePrinter {
  public static final String RAW_DOWNLOAD_FILE_NAME = "download.zip";

  private final TDirectory _out;
  private final MicrosoftDMVData _data;
  private final InputStream _rawDownload;

  public DMVInfoPagePrinter(TDirectory out, MicrosoftDMVData data, InputStream rawDownload) {
    _out = out;
    _data = data;
    _rawDownload = rawDownload;
  }

  /**
   * Existing files with the same names are overwritten. Once its copy starts, the raw download
   * stream is closed here, whether or not the copy succeeds.
   */
  public void print() throws IOException {
    _out.ensureExists();
    try (PrintWriter writer = new PrintWriter(new OutputStreamWriter(
        _out.file(PDReportPrinter.INDEX_PAGE).outputStream(OutputMode.OVERWRITE), StandardCharsets.UTF_8))) {
      new PDReportPrinter(_data.getSnapshot(), _data.getParameters()).print(writer);
    }
    // Each key is used as a file name inside the output directory.
    for (Map.Entry<String, byte[]> entry : _data.getSnapshot().getOldStyleDownloads().entrySet()) {
      try (OutputStream out = _out.file(entry.getKey()).outputStream(OutputMode.OVERWRITE)) {
        out.write(entry.getValue());
      }
    }
    try (OutputStream out = _out.file(RAW_DOWNLOAD_FILE_NAME).outputStream(OutputMode.OVERWRITE)) {
      byte[] buffer = new byte[8192];
      // read blocks until at least one byte arrives for a non-empty buffer, so the loop ends only
      // at end of stream (-1).
      for (int n; (n = _rawDownload.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
    } finally {
      _rawDownload.close();
    }
  }
}
