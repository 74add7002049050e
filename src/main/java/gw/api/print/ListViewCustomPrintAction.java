/*
 * Prints a list view widget as PDF or CSV, depending on the choice held in its
 * ListViewPrintOptions. print stores the options and takes the settings, location and widget from
 * them, and rejects a custom CSV that has no checked columns. It then either renders the widget
 * for PDF or runs a CSV print processor, which calls back into generateCsvContent. The static
 * block lets internal print code reach the CSV generation and the options, and builds the default
 * factory that wraps the output writer in a CSV context.
 */
package gw.api.print;

import com.elnovio.pl.print.ListViewCustomPrintActionInternal;
import com.elnovio.pl.print.ListViewPrintOptionsInternal;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.listview.ListViewWidget;
import com.elnovio.pl.web.listview.RowIteratorWidget;
import com.elnovio.pl.web.listview.print.ListViewPrintUtils;
import com.elnovio.pl.web.navigation.PrintableLocation;
import com.elnovio.pl.web.print.context.CsvPrintContext;
import com.elnovio.pl.web.print.context.CsvPrintContextImpl;
import com.elnovio.pl.web.print.context.PdfPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.context.PrintContextFactory;
import com.elnovio.pl.web.print.process.CsvGenerator;
import com.elnovio.pl.web.print.process.PrintProcessorFactory;

import gw.lang.PublishInGosu;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * List View Print Action that prints either as PDF or as CSV, depending on the chosen print options.
 * If a custom CSV is selected, at least one column must have been checked.
 */
@PublishInGosu
public final class ListViewCustomPrintAction
    extends ListViewPrintAction
    implements CsvGenerator {
  /**
   * Assigned in the static block, which runs before any instance exists, so the field initializer
   * below always sees it set.
   */
  private static final PrintContextFactory CSV_CONTEXT_FACTORY;

  /**
   * The print options being printed; set when printing starts.
   */
  private ListViewPrintOptions _printOptions = null;

  private PrintProcessorFactory _csvPrintFactory;
  private PrintContextFactory _csvPrintContextFactory = CSV_CONTEXT_FACTORY;

  public static void printListViewWithSettings(ListViewPrintOptions options) {
    new ListViewCustomPrintAction().print(options);
  }

  /**
   * This calls setContextFactory, not setCsvPrintContextFactory, so _csvPrintContextFactory keeps
   * the default that the constructor assigns.
   */
  static void printListViewWithSettings(ListViewPrintOptions options, PrintProcessorFactory processorfactory, PrintContextFactory contextFactory) {
    ListViewCustomPrintAction action = new ListViewCustomPrintAction(processorfactory);
    action.setContextFactory(contextFactory);
    action.print(options);
  }

  /**
   * Registers the friend accessor and creates the default CSV context factory.
   */
  static {
    // Gives internal print code a way to call generateCsvContent and getPrintOptions on a given
    // action.
    ListViewCustomPrintActionInternal.FRIEND_ACCESSOR.init(new ListViewCustomPrintActionInternal.FriendAccess() {
      @Override
      public void generateCsvContent(ListViewCustomPrintAction lvcp, CsvPrintContext context)
          throws IOException {
        lvcp.generateCsvContent(context);
      }

      @Override
      public ListViewPrintOptions getPrintOptions(ListViewCustomPrintAction lvcp) {
        return lvcp.getPrintOptions();
      }
    });

    // The settings are ignored, so every CSV context just wraps the writer.
    CSV_CONTEXT_FACTORY = new PrintContextFactory() {
      @Override
      public PrintContext newPrintContext(Writer out, PrintSettings settings) {
        //settings not used
        return new CsvPrintContextImpl(out);
      }
    };
  }

  /**
   * Creates the action with the given print processor factory.
   */
  ListViewCustomPrintAction(PrintProcessorFactory factory) {
    // The CSV factories are set by the no-arg constructor before the given processor factory is
    // applied.
    this();
    setPrintProcessorFactory(factory);
  }

  ListViewCustomPrintAction() {
    // use the standard CSV processor and context factory
    setCsvPrintFactory(PrintProcessorFactory.CSV_FACTORY);
    setCsvPrintContextFactory(CSV_CONTEXT_FACTORY);
  }

  static void printListView(ListViewPrintOptions options, PrintProcessorFactory factory) {
    new ListViewCustomPrintAction(factory).print(options);
  }

  /**
   * This no-arg form is the one renderOutputAsCsv calls, and it does nothing; the private
   * initialize(options) is the one that stores state.
   */
  @Override
  protected void initialize() {
  }

  /**
   * Prints only the list view if the settings ask for it; otherwise prints the whole body location.
   */
  @Override
  protected void generateBody(PdfPrintContext context, PrintableLocation bodyLocation)
      throws IOException {
    // printListViewOnlyWithOptions sets this flag; when it is off, the whole body location is
    // printed rather than just the widget.
    if (context.getPrintSettings().getInternalSettings().isPrintListViewOnly()) {
      super.generateBody(context, bodyLocation);
    } else {
      bodyLocation.print(context);
    }
  }

  void setCsvPrintFactory(PrintProcessorFactory csvPrintFactory) {
    _csvPrintFactory = csvPrintFactory;
  }

  void setCsvPrintContextFactory(PrintContextFactory csvPrintContextFactory) {
    _csvPrintContextFactory = csvPrintContextFactory;
  }

  /**
   * Generate the CSV output.
   */
  @Override
  public void generateCsvContent(CsvPrintContext context)
      throws IOException {
    getWidgetToPrint().print(context);
  }

  void print(ListViewPrintOptions options) {
    // Must run first, because the format check below reads getPrintOptions, which stays null until
    // this call stores the options.
    initialize(options);
    parseUserSelectionsFromPopup(options);

    // Only "pdf" in any case takes the PDF path; "csv", "customcsv" and any other value produce
    // CSV.
    if (ListViewPrintOptionsInternal.isPdf(getPrintOptions())) {
      renderWidgetForOutput();
    } else {
      renderOutputAsCsv();
    }
  }

  private void initialize(ListViewPrintOptions options) {
    setPrintOptions(options);
    // print settings for the widget being printed
    setOrCreatePrintSettings(options.getPrintSettings());
    customizePrintProcessFactory(options.getPrintSettings());
    setPrintableLocation((PrintableLocation) options.getListViewWidget().getLocation());
    setWidgetToPrint(options.getListViewWidget());
  }

  private void parseUserSelectionsFromPopup(ListViewPrintOptions options) {
    if (ListViewPrintOptionsInternal.isCustomCsv(options)) {
      // Example: "customcsv" with zero checked columns throws a user-visible error before anything
      // is rendered, while plain "csv" skips this check.
      if (options.numCheckedColumns() < 1) {
        throw new UserDisplayableException(PLDisplayKeys.Java_Print_CSV_Error);
      }
    }
  }

  private void renderOutputAsCsv() {
    initialize();
    prePrint();

    try {
      // Set before the rows are refreshed so the widgets render in CSV mode; the finally block
      // clears it and calls postPrint even when generation fails.
      PrintUtil.setPrintCSV(true);

      if (!ListViewPrintUtils.isPicker()) {
        forceListViewRefresh();
      }

      // The processor receives this action as its CsvGenerator, so it writes rows through
      // generateCsvContent.
      _csvPrintFactory.newPrintProcessor(this, getPrintSettings(), _csvPrintContextFactory).process();
    } catch (IOException e) {
      throwCsvGenerationException(e);
    } finally {
      PrintUtil.setPrintCSV(false);
      postPrint();
    }
  }

  /**
   * The print options this action is printing with.
   */
  @Override
  public ListViewPrintOptions getPrintOptions() {
    return _printOptions;
  }

  private void setPrintOptions(ListViewPrintOptions printOptions) {
    _printOptions = printOptions;
  }

  private void forceListViewRefresh() {
    // Only the first row iterator is invalidated and reloaded; a list view that has none is left
    // unchanged.
    ListViewWidget listViewWidget = (ListViewWidget) getWidgetToPrint();
    List rowIteratorWidgetsList = listViewWidget.getChildren(RowIteratorWidget.class);
    RowIteratorWidget rowIterator;

    if (rowIteratorWidgetsList != null && !rowIteratorWidgetsList.isEmpty()) {
      rowIterator = (RowIteratorWidget) rowIteratorWidgetsList.get(0);
      rowIterator.invalidateIteratorData();
      rowIterator.refreshEntries();
    }
  }
}
