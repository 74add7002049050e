package com.elnovio.pl.web.print.process;

import com.elnovio.pl.print.PrintActionInternal;
import com.elnovio.pl.web.print.FileProcessor;
import com.elnovio.pl.web.print.PdfGenerator;
import com.elnovio.pl.web.print.context.PdfPrintContext;
import com.elnovio.pl.web.print.context.PrintContextFactory;
import com.elnovio.pl.web.util.TempFileManager;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.api.print.PdfGeneratorInputTooLargeException;
import gw.api.print.PrintSettings;
import gw.pl.util.FileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;

/**
 * PrintProcessor implementation class that handles PDF documents
 */
public class PdfPrintProcessorImpl implements PdfPrintProcessor {
  /**
   * Constant representing one MB via bit-shifting
   */
  private static final int MEGABYTE = 1 << 20;

  /**
   * The XSL generator used by the processor
   */
  private XslGenerator _generator;

  /**
   * PrintContext factory used by the processor
   */
  private PrintContextFactory _printContextFactory;

  /**
   * PrintSettings used for generating this print file
   */
  private PrintSettings _printSettings;

  /**
   * Creates a PrintProcessor that generates PDF output and sends it to the client via the
   * servlet API
   *
   * @param generator the implementation of the XSL print action to take when generating this print content
   * @param settings the PrintSettings that will handle this print processor's request
   * @param printContextFactory the context factory that creates PRintContext
   */
  public PdfPrintProcessorImpl(final XslGenerator generator, final PrintSettings settings,
                               final PrintContextFactory printContextFactory) {
    _generator = generator;
    _printContextFactory = printContextFactory;
    _printSettings = settings;
  }

  /**
   * Processes the print request.
   *
   * @throws java.io.IOException if generating or sending the file fails
   */
  public void process()
          throws IOException {
    generatePdfAndSend();
  }

  public PrintSettings getPrintSettings() {
    return _printSettings;
  }

  /**
   * Generates PDF content in a temporary PDF file using the provided temporary XML file and
   * sends it to the servlet object.
   *
   * @param tempXmlFile temporary file containing the generated content
   * @throws java.io.IOException passed from temp file manager
   */
  private void generatePdfFromXslAndSend(final File tempXmlFile) throws IOException {
    // The PDF goes to its own temporary file; the XML input file stays open through the outer
    // manager until this returns.
    TempFileManager tfm = new TempFileManager("PrintClaim", ".pdf");
    tfm.processWithTempFile(new FileProcessor() {
      public boolean processFile(File file)
              throws IOException {
        String attachmentName = "Print.pdf";
        String mime = "application/pdf";
        // Conversion reads the XML file, which has already been written and closed by
        // generateXslFile.
        PdfGenerator.INSTANCE.generatePdf(tempXmlFile, file);
        WebFileUtil.copyFileToClient(file, attachmentName, mime);
        return true;
      }
    });
  }

  /**
   * Generates PDF content in a temporary PDF file and
   * sends it to the servlet object.
   *
   * @throws java.io.IOException passed up from temp file manager
   */
  protected void generatePdfAndSend()
          throws IOException {
    // Outer temp file holds the intermediate XML; the PDF step runs inside its callback so the XML
    // file still exists for it.
    TempFileManager tfm = new TempFileManager("PrintClaim", ".xml", true);
    tfm.processWithTempFile(new FileProcessor() {
      public boolean processFile(File file)
              throws IOException {
        // Must come before the PDF step: it writes the XML, closes it and enforces the size limit
        // before any PDF work starts.
        generateXslFile(file);
        generatePdfFromXslAndSend(file);
        return true;
      }
    });
  }

  /**
   * Generates the XML content into the given file and checks that its size
   * is within the configured limit
   *
   * @param tempXmlFile the temporary file containing the generated XML content
   *
   * @throws java.io.IOException opened streams are closed in a finally block
   *                             and still throw exception if one occured
   */
  protected void generateXslFile(File tempXmlFile) throws IOException {
    // The writer is handed to the factory, and the one closed below is taken back from the
    // renderer, so the renderer must expose the same writer.
    PdfPrintContext context = (PdfPrintContext) _printContextFactory.newPrintContext(new BufferedWriter(FileUtil.getFileWriter(tempXmlFile)), getPrintSettings());
    Writer writer = context.getPrintRenderer().getWriter();
    try {
      PrintActionInternal.generateContent(_generator, context);
      writer.flush();
    } finally {
      // Closed even on failure; the size check runs only after a successful write.
      writer.close();
    }
    checkXslFileSize(tempXmlFile);
  }

  /**
   * Checks if the PDF generation will succeed bases on the size of the generated XML file.  If this check fails, then
   * a {@link PdfGeneratorInputTooLargeException} is thrown
   *
   * @param tempXmlFile the temporary XML file
   * @throws PdfGeneratorInputTooLargeException if the generated XML is too large to use for PDF generation
   */
  private void checkXslFileSize(File tempXmlFile) throws PdfGeneratorInputTooLargeException {
    // Limit is configured in megabytes.
    int limitInMB = getPrintSettings().getInternalSettings().getMaxFOPClaimPrintFileSize();

    // The cast avoids int overflow; for example 4096 MB gives 4,294,967,296 bytes, which does not
    // fit in an int.
    long limitInBytes = (long) limitInMB * MEGABYTE;

    // A negative limit disables the check; a limit of zero rejects any non-empty file.
    if (limitInBytes >= 0L && tempXmlFile.exists() && tempXmlFile.length() > limitInBytes)
      throw new PdfGeneratorInputTooLargeException();
  }
}
