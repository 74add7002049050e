package com.elnovio.pl.web.print.process;

import com.elnovio.pl.web.print.FileProcessor;
import com.elnovio.pl.web.print.context.PrintContextFactory;
import com.elnovio.pl.web.util.TempFileManager;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.api.print.PrintSettings;

import java.io.File;
import java.io.IOException;

/**
 * Print processor implementation that outputs an XSL result document.  The logic here is similar
 * to the PdfPrintProcessorImpl with the exception that we don't create a PDF from the generated XML and we
 * set the correct mime type and attachment.
 */
public class XslPrintProcessorImpl extends PdfPrintProcessorImpl {
  /**
   * Constant containing the mime type used for XSL files
   */
  private static final String XSL_MIME_TYPE = "application/xml";

  /**
   * Constructor.
   *
   * @param generator the print action to take to generate the content of the print
   * @param settings PrintSettings for the print request
   * @param printContextFactory the context factory that creates PrintContext
   */
  public XslPrintProcessorImpl(XslGenerator generator, final PrintSettings settings, PrintContextFactory printContextFactory) {
    super(generator, settings, printContextFactory);
  }

  /**
   * Generates a temporary XSL file and sends it up to the client.
   * @throws java.io.IOException is thrown if closing the temporary file stream fails
   */
  protected void generatePdfAndSend() throws IOException {
    // Only the temporary file's suffix is .csv; the client receives it as Print.xml with an XML
    // mime type.
    TempFileManager tfm = new TempFileManager("Print", ".csv", true);
    tfm.processWithTempFile(new FileProcessor() {
      public boolean processFile(File file)
              throws IOException {
        String attachmentName = "Print.xml";
        // Reuses the parent's XML generation, including its size limit, but skips PDF conversion.
        generateXslFile(file);
        WebFileUtil.copyFileToClient(file, attachmentName, XSL_MIME_TYPE);
        return true;
      }
    });
  }
}
