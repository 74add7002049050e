package gw.api.print;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.listview.ListViewWidget;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.PLConstructors;
import com.elnovio.pl.web.widget.Widget;

import gw.lang.PublishInGosu;

/**
 * Prints a ListView after showing a popup with the print options.
 */
@PublishInGosu
public final class ListViewPrintOptionPopupAction extends ListViewPrintAction {

  /**
   * Static helper method for executing the action with the widget and
   * PrintSetting objects. May be called from Gosu for external APIs.
   *
   * @param widgetId The widget to be printed.
   */
  public static final void printListViewWithOptions(String widgetId) {
    printListViewWithOptions(widgetId, null);
  }

  public static final void printListViewWithOptions(String widgetId, PrintSettings printSettings) {
    ListViewPrintOptionPopupAction listViewPrintOptionPopupAction = new ListViewPrintOptionPopupAction();
    // A null settings argument is replaced by fresh default PrintSettings.
    printSettings = loadDefaultPrintSettingsIfUndefined(printSettings);

    listViewPrintOptionPopupAction.printWidget(widgetId, printSettings);
  }

  public static final void printListViewOnlyWithOptions(String widgetId) {
    printListViewOnlyWithOptions(widgetId, null, null);
  }

  public static final void printListViewOnlyWithOptions(String widgetId, String title, PrintSettings printSettings) {
    printSettings = loadDefaultPrintSettingsIfUndefined(printSettings);
    // The list-view-only flag and the title are written into the settings object, so a
    // caller-supplied PrintSettings is changed in place.
    printSettings.getInternalSettings().setPrintListViewOnly(true);
    printSettings.getInternalSettings().addListViewTitle(widgetId, title);
    ListViewPrintOptionPopupAction listViewPrintOptionPopupAction = new ListViewPrintOptionPopupAction();

    listViewPrintOptionPopupAction.printWidget(widgetId, printSettings);
  }

  /**
   * Print the given ListView widget. Show the popup containing print options.
   *
   * @param widgetId      The id of the widget that will be printed
   * @param printSettings Contains the print settings of the page.
   */
  @Override
  protected void printWidget(String widgetId, PrintSettings printSettings) {
    initialize();
    Location printlocation = (Location) getPrintableLocation();
    // The search runs within the screen of the current printable location, set up by initialize().
    Widget widget = findWidgetToPrint(printlocation, widgetId, ListViewWidget.class);

    // Also covers a null result, since instanceof is false for null.
    if (!(widget instanceof ListViewWidget)) {
      throw new UserDisplayableException(PLDisplayKeys.Java_Print_Error_NotListViewWidgetError.localize(widget));
    }

    showListViewOptionsPopupAndGoPrint((ListViewWidget) widget, printSettings);
  }

  /**
   * Show popup with options for list view printing.
   *
   * @param listViewWidget The ListView to be printed.
   * @param printSettings  The print settings to use.
   */
  protected void showListViewOptionsPopupAndGoPrint(ListViewWidget listViewWidget, PrintSettings printSettings) {
    setWidgetToPrint(listViewWidget);

    // Headers are gathered now so the popup can list them as column choices for custom CSV.
    ListViewPrintOptions printOptions = new ListViewPrintOptions(listViewWidget, printSettings);

    extractListViewHeadersForCsvCustomPicker(printOptions);
    final Destination destination = PLConstructors.PrintOptionPopup.getDestination(printOptions);

    // Printing happens later, from the popup; this only navigates to it.
    PLDependencies.getNavigator().push(destination);
  }

  private void extractListViewHeadersForCsvCustomPicker(ListViewPrintOptions printOptions) {
    printOptions.refreshCsvColumnHeaders();
  }

  private static PrintSettings loadDefaultPrintSettingsIfUndefined(PrintSettings printSettings) {
    if (printSettings == null) {
      printSettings = new PrintSettings();
    }
    return printSettings;
  }
}
