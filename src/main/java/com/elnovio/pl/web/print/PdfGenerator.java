package com.elnovio.pl.web.print;

import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.config.manager.SystemConfiguration;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.system.PLConfigParameters;
import gw.pl.util.IOExceptionWithCause;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.lang.StringUtils;
import org.apache.fop.apps.FOPException;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.xml.sax.SAXException;

/**
 * A class that turns an XSL Formatting Object file into a PDF.
 */
public final class PdfGenerator {

  /**
   * The only instance of PdfGenerator.
   */
  public static final PdfGenerator INSTANCE = new PdfGenerator();

  /**
   * Our instance of a FOP factory, re-used for every PDF generated.
   */
  private final FopFactory _fopFactory = FopFactory.newInstance();

  /**
   * Our instance of a Transformer factory. The TransformerFactory instance can be reused to create as
   * many Transformers as desired. The TransformerFactory is not thread-safe, however it can be
   * used synchronously to generate Transformers.
   */
  private final TransformerFactory _transformerFactory = TransformerFactory.newInstance();  

  /**
   * The name of the log used by the class that called this.
   */
  private static final String LOGGER_NAME = "com.elnovio.cc.web.print.PrintAction";

  /**
   * Constructs an instance of the PDFGenerator. This is private because it's a singleton.
   */
  private PdfGenerator() {
    // Runs once while the singleton is built, so a failing config file makes the class initializer
    // throw.
    maybeLoadUserConfiguration();
  }

  /**
   * Generates a PDF from a file and writes it to an output stream
   * @param tempXmlFile Temp File with the XML to format
   * @param pdfOut a stream to get the output
   * @throws IOException if anything goes wrong.
   */
  public void generatePdf(File tempXmlFile, OutputStream pdfOut)
      throws IOException
  {
    // Only IOExceptions are rewrapped with the file's parent directory and name;
    // UserDisplayableException from the transform passes through unchanged.
    try
    {
      generatePdf(new StreamSource(tempXmlFile),pdfOut);
    }
    catch (IOException ex)
    {
      throw new IOExceptionWithCause(PLDisplayKeys.Java_Print_Error_FOPException_File.localize(getFileNameForErrorString(tempXmlFile), ex.getLocalizedMessage()), ex);
    }
  }

  /**
   * Generates a PDF from a file and writes it to an output stream
   * @param input the XML to format
   * @param pdfOut a stream to get the output
   * @throws IOException if anything goes wrong.
   */
  public void generatePdf(StreamSource input, OutputStream pdfOut) throws IOException {
    try {
      // FOP writes the PDF straight into pdfOut as the SAX events arrive; this stream is not
      // closed here.
      Fop fop = _fopFactory.newFop("application/pdf", pdfOut);
      // Setup Transformer
      Transformer transformer = _transformerFactory.newTransformer(); // identity transformer

      // Make sure the XSL transformation's result is piped through to FOP
      SAXResult result = new SAXResult(fop.getDefaultHandler());

      // Run the transformation, producing the PDF
      transformer.transform(input, result);
    } catch (TransformerException e) {
      // Both transform and FOP failures become a localized message shown to the user.
      throw new UserDisplayableException(PLDisplayKeys.Java_Print_Error_FOPException.localize(e.getLocalizedMessage()), e);
    } catch (FOPException e) {
      throw new UserDisplayableException(PLDisplayKeys.Java_Print_Error_FOPException.localize(e.getLocalizedMessage()), e);
    }
  }

  /**
   * Generates a PDF from a file and writes it to a file.
   * This version sets up the output stream correctly.
   * @param inputSourceFOPFile the file that contains the FO content to transform into a PDF
   * @param outputPdfFile the file to write the PDF to
   * @throws IOException when nasty things happen.
   */
  public void generatePdf(File inputSourceFOPFile, File outputPdfFile) throws IOException {
    // Setup output
    OutputStream pdfOut = null;
    try {
      pdfOut = new BufferedOutputStream(new FileOutputStream(outputPdfFile));
      generatePdf(inputSourceFOPFile, pdfOut);
    } finally {
      // The null check covers a FileOutputStream constructor failure; closing also flushes the
      // buffered PDF bytes.
      if (pdfOut != null) {
        pdfOut.close();
      }
    }
  }

  /**
   * Returns a filename formatted for an error String. Such a file will have the form
   * PARENTDIR/FILE.EXT (e.g., pc/_debug.xml).
   * @param tempFile The temp file to generate the filename for.
   * @return the name of the generated filename.
   */
  private String getFileNameForErrorString(File tempFile) {
    return tempFile.getParentFile().getName() + File.separator + tempFile.getName();
  }

  /**
   * Load FOP User Configuration from config param if possible
   */
  private void maybeLoadUserConfiguration() {
    // Try to load user configuration, if specified, in the PrintFOPUserConfigFile parameter.

    // Skip when no system configuration is available
    if (ServerDependencies.getSystemConfiguration() == null) {
      // Without a system configuration the FOP factory keeps its default settings.
      return;
    }

    // Load the user configuration
    SystemConfiguration conf = ServerDependencies.getSystemConfiguration();
    String userConfigFilename = conf == null ? null : conf.getParameterValue(PLConfigParameters.PrintFOPUserConfigFile);
    // A null or empty parameter leaves the defaults in place; a bad file is reported by name.
    if (!StringUtils.isEmpty(userConfigFilename)) {
      try {
        _fopFactory.setUserConfig(new File(userConfigFilename));
      } catch (SAXException e) {
        throw new UserDisplayableException(PLDisplayKeys.Java_Print_Error_CannotOpenFOPConfigFileError.localize(userConfigFilename), e);
      } catch (IOException e) {
        throw new UserDisplayableException(PLDisplayKeys.Java_Print_Error_CannotOpenFOPConfigFileError.localize(userConfigFilename), e);
      }
    }
  }

}
