package gw.api.util;

import com.elnovio.pl.system.expression.WebImmediate;
import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.search.SearchPanelWidget;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WebMessage;

import gw.lang.PublishInGosu;

import java.util.Iterator;

/**
 * Helpers for search panels, normally called from "Search" and "Reset" buttons in a page layout.
 * The search panel is found as an ancestor of the event source, or otherwise within its screen.
 */
@PublishInGosu
public class SearchUtil {

  /**
   * This method assumes a PCF context
   */
  public static void search() {
    SymbolProviderElement eventSource = AbstractActionListener.getCurrentEventSource();
    SearchPanelWidget searchPanel = getSearchPanel(eventSource);
    // getSearchPanel returns null when the screen has no search panel, which would make this call
    // throw a NullPointerException.
    searchPanel.search();
  }

  /**
   * Performs a search, ensuring that the page passes validation before proceeding. Always call this
   * method for custom search actions, only call SearchPanelWidget.search() directly when you know
   * that the page has already been validated
   *
   * @param location the page to search under
   */
  public static void search(Location location) {
    // Validation must run first, because the error check below reads messages that validateModel
    // records.
    location.getScreen().validateModel(true);

    // Only REQUEST_VALIDATION_ERROR messages block the search; messages of other severities are
    // ignored.
    Iterator it = location.getWebMessageContext().getMessages(WebMessage.Severity.REQUEST_VALIDATION_ERROR);
    if (it.hasNext()) {
      // don't perform the search if at least one validation error occurred
      return;
    }

    // A Location is a SymbolProviderElement, so this resolves to getSearchPanel below; a page has
    // no enclosing search panel, so the panel is found within the location's screen.
    SearchPanelWidget searchPanel = getSearchPanel(location);
    searchPanel.search();
  }

  /**
   * Resets the search panel of the current event source.
   * It is marked as WebImmediate, because it can be called using the "immediate" attribute in
   * the PCF layout to run before validation takes place.
   */
  @WebImmediate
  public static void reset() {
    SymbolProviderElement eventSource = AbstractActionListener.getCurrentEventSource();
    SearchPanelWidget searchPanel = getSearchPanel(eventSource);
    searchPanel.resetSearchPanel();
  }

  /**
   * Clears only the search results of the current event source's search panel.
   * It is marked as WebImmediate, because it can be called using the "immediate" attribute in
   * the PCF layout to run before validation takes place.
   */
  @WebImmediate
  public static void resetResultOnly() {
    SymbolProviderElement eventSource = AbstractActionListener.getCurrentEventSource();
    SearchPanelWidget searchPanel = getSearchPanel(eventSource);
    searchPanel.clearSearchResults();
  }

  protected static SearchPanelWidget getSearchPanel(SymbolProviderElement eventSource) {
    // An enclosing panel is preferred over searching the screen. The screen fallback takes
    // whichever panel findDescendent returns first, which may be ambiguous on screens with several
    // panels.
    SearchPanelWidget result = PCFElementFindUtil.findAncestor(eventSource, SearchPanelWidget.class);
    if (result == null) {
      ScreenWidget screen = eventSource.getScreen();
      result = PCFElementFindUtil.findDescendent(screen, SearchPanelWidget.class);
    }
    return result;
  }

  private SearchUtil() {
  }
}
