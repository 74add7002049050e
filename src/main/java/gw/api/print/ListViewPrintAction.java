package gw.api.print;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.listview.ListViewWidget;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.widget.Widget;

import gw.lang.PublishInGosu;

/**
 * List View Print Action.
 */
@PublishInGosu
public abstract class ListViewPrintAction extends PrintWidgetAction {
  /**
   * Finds the list view widget to be printed within the screen of the given location.
   *
   * @param location The location whose screen contains the widget to be printed.
   */
  @Override
  protected Widget findWidgetToPrint(PCFElement location, String widgetToPrintId, Class widgetType) {
    // The location must be a Location; the widget is searched within its screen and always as a
    // ListViewWidget, whatever type was passed.
    Location loc = (Location) location;
    ScreenWidget screen = loc.getScreen();
    return super.findWidgetToPrint(screen, widgetToPrintId, ListViewWidget.class);
  }

}
