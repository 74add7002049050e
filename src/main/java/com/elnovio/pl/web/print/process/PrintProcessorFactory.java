package com.elnovio.pl.web.print.process;

import com.elnovio.pl.web.print.context.PrintContextFactory;

import gw.api.print.PrintSettings;

/**
 * Creates the correct print processor based on desired output type.
 */
public abstract class PrintProcessorFactory {
  /**
   * Creates the factory for XSL print files
   */
  public static final PrintProcessorFactory XSL_FACTORY = new PrintProcessorFactory() {
    // XSL output reuses the PDF pipeline minus the PDF conversion step.
    public PrintProcessor newPrintProcessor(final PrintGenerator generator, final PrintSettings settings, final PrintContextFactory contextFactory) {
      // Each factory casts the generator, so passing the wrong generator type throws
      // ClassCastException at creation time.
      return new XslPrintProcessorImpl((XslGenerator) generator, settings, contextFactory);
    }
  };

  /**
   * Creates the factory for CSV print files
   */
  public static final PrintProcessorFactory CSV_FACTORY = new PrintProcessorFactory() {
    public PrintProcessor newPrintProcessor(final PrintGenerator generator, final PrintSettings settings, final PrintContextFactory contextFactory) {
      return new CsvPrintProcessorImpl((CsvGenerator) generator, settings, contextFactory);
    }
  };

  /**
   * Creates the factory for PDF print files
   */
  public static final PrintProcessorFactory PDF_FACTORY = new PrintProcessorFactory() {
    public PrintProcessor newPrintProcessor(final PrintGenerator generator, final PrintSettings settings, final PrintContextFactory contextFactory) {
      // PDF and XSL both need an XslGenerator; they differ only in the processor that handles the
      // output.
      return new PdfPrintProcessorImpl((XslGenerator) generator, settings, contextFactory);
    }
  };

  /**
   * Abstract creation method to be overridden by subclasses
   *
   * @param generator the generator to be used to generate the print content for the printout
   * @param settings  the PrintSettings for this print request
   * @param contextFactory the factory for creating a PrintContext, the context for the printout's content
   *
   * @return a new PrintProcessor object
   */
  public abstract PrintProcessor newPrintProcessor(PrintGenerator generator, PrintSettings settings, PrintContextFactory contextFactory);
}
