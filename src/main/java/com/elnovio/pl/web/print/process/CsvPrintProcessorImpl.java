package com.elnovio.pl.web.print.process;

import com.elnovio.pl.print.ListViewCustomPrintActionInternal;
import com.elnovio.pl.print.ListViewPrintOptionsInternal;
import com.elnovio.pl.web.print.FileProcessor;
import com.elnovio.pl.web.print.context.CsvPrintContext;
import com.elnovio.pl.web.print.context.PrintContextFactory;
import com.elnovio.pl.web.util.TempFileManager;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.api.print.ListViewCustomPrintAction;
import gw.api.print.ListViewPrintOptions;
import gw.api.print.PrintSettings;
import gw.pl.community.typekey.CharacterSet;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * PrintProcessor implementation class that handles CSV documents
 */
public class CsvPrintProcessorImpl implements CsvPrintProcessor {

  /**
   * Internal list view print options
   */
  private ListViewPrintOptions _printOptions;

  /**
   * Generator used by the processor
   */
  private CsvGenerator _generator;

  /**
   * PrintContext factory used by the processor
   */
  private PrintContextFactory _contextFactory;

  /**
   * PrintSettings to be used in this print case
   */
  private PrintSettings _printSettings;

  /**
   * Creates a PrintProcessor that generates CSV output and sends it to the client via the
   * servlet API
   *
   * @param generator the implementation of the print action to take
   * @param settings the PrintSettings that will handle this print processor's request
   * @param contextFactory the context factory that creates PrintContext
   */
  public CsvPrintProcessorImpl(final CsvGenerator generator, final PrintSettings settings,
                               final PrintContextFactory contextFactory) {
    // The generator must also be a ListViewCustomPrintAction, otherwise construction throws
    // ClassCastException.
    _printOptions = ListViewCustomPrintActionInternal.getPrintOptions((ListViewCustomPrintAction) generator);
    _generator = generator;
    _contextFactory = contextFactory;
    _printSettings = settings;
  }

  /**
   * Processes the print request.
   *
   * @throws IOException if generating or sending the CSV file fails
   */
  public void process() throws IOException {
    generateCsvFileAndSend();
  }

  public PrintSettings getPrintSettings() {
    return _printSettings;
  }

  public PrintContextFactory getContextFactory() {
    return _contextFactory;
  }

  /**
   * Generates Excel content in a temporary csv file and
   * sends it to the servlet object.
   *
   * @throws IOException passed up from temp file manager
   */
  protected void generateCsvFileAndSend() throws IOException {
    // Content is written to a temporary file first and only copied to the client once generation
    // has finished.
    TempFileManager tfm = new TempFileManager("Print", ".csv", true);
    tfm.processWithTempFile(new FileProcessor() {
      public boolean processFile(File file)
              throws IOException {
        String attachmentName = "Print.csv";
        String mime = "application/excel";
        generateCsvContent(file);
        WebFileUtil.copyFileToClient(file, attachmentName, mime);
        return true;
      }
    });
  }

  private void generateCsvContent(File tempCSVFile) throws IOException {
    Writer writer = null;
    // Byte order mark written at the start of UTF-8 files, ahead of any content.
    final byte[] UTF8_BOM = {(byte) 0xef, (byte) 0xbb, (byte) 0xbf};
    try {
      CharacterSet cs = _printOptions.getCharacterEncoding();
      // No encoding chosen in the options means UTF-8.
      String charsetName = (cs == null ? "UTF-8"
              : cs.getCode());

      OutputStream ostream = new FileOutputStream(tempCSVFile);
      // Comparing Charset objects rather than names matches aliases too, so a code such as "utf8"
      // still gets the mark.
      Charset requestedCS = Charset.forName(charsetName);
      Charset utf8CS = Charset.forName("Utf-8");
      if (requestedCS.equals(utf8CS)) {
        // The mark is written to the raw stream before the writer wraps it, so it is not
        // re-encoded and comes first.
        ostream.write(UTF8_BOM);
      }
      writer = new BufferedWriter(new OutputStreamWriter(ostream, charsetName));
      // The factory must produce a CsvPrintContext around this writer, since the generator writes
      // through its renderer.
      CsvPrintContext context = (CsvPrintContext) _contextFactory.newPrintContext(writer, getPrintSettings());
      if (ListViewPrintOptionsInternal.isCustomCsv(_printOptions)) {
        // Custom exports list only the selected columns; standard exports list every column, so
        // isCustom is true either way whenever any columns exist.
        context.addColumns(ListViewPrintOptionsInternal.getSelectedColumns(_printOptions));
      } else {
        context.addColumns(ListViewPrintOptionsInternal.getAllColumns(_printOptions));
      }
      ListViewCustomPrintActionInternal.generateCsvContent((ListViewCustomPrintAction) _generator, context);
      // Flushes the buffered writer so everything is in the file before it is closed and sent.
      writer.flush();
    } finally {
      if (writer != null) {
        // Closing the writer also closes the file stream; if an exception is thrown before the
        // writer exists, the stream is left open.
        writer.close();
      }
    }
  }
}
