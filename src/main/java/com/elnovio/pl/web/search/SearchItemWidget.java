/*
 * Runs a quick search from a text box using method calls taken from the compiled config. A
 * non-null query result goes to the configured result navigation. A null result triggers the
 * failure path: navigate to a search page, post an error message on a live location, and rerun the
 * search there with criteria seeded from the typed text.
 */
package com.elnovio.pl.web.search;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.value.TextValueWidget;
import com.elnovio.pl.web.widget.WebMessage;
import com.elnovio.pl.web.widget.Widget;

import gw.entity.IEntityPropertyInfo;

import java.io.Serializable;

public class SearchItemWidget extends Widget
{

  private String _searchValue;

  public SearchItemWidget(SearchItemWidgetConfig config)
  {
    super(config);
  }

  /**
   * Final, so subclasses customise the steps through the protected hooks, not this flow. A null
   * search result is the only sign of failure.
   */
  protected final void performSearch()
  {
    String searchText = getTextValue().getCurrentValueAsString();
    Object searchResult = runSearchQuery(searchText);
    if (searchResult != null)
    {
      navigateToSearchResult(searchResult);
    }
    else
    {
      Location searchLocation = navigateToSearchPage(searchText);
      // The validation error is taken after navigating to the search page, and the message is
      // added regardless of whether that page is null.
      String validationError = getValidationError(searchText);

      // If the search fails then display a message.

      // Find a location to add a message to.
      // If the current location can be resolved then use it, otherwise use the top location.
      Location currentLocation = getLocation();
      Navigator navigator = PLDependencies.getNavigator();
      // The widget's own location may already be gone from the navigator after navigating, so the
      // message falls back to the top location.
      if (!navigator.containsLocation(currentLocation))
        currentLocation = navigator.getTopLocation();
      currentLocation.getWebMessageContext().addRequestScopeMessage(
          new WebMessage(
              this,
              new SearcherFailedException(validationError)));

      // Pre set the criteria into the search page and perform the search there.
      if (searchLocation != null)
      {
        // The criteria are reset before being modified, so stale values from an earlier search do
        // not mix with the new text.
        SearchPanelWidget searchPanel = PCFElementFindUtil.findDescendent(searchLocation, SearchPanelWidget.class);
        if (searchPanel != null)
        {
          searchPanel.resetSearchCriteria();
          modifySearchPageCriteria(searchPanel.getCriteriaValue(), searchText);
          searchPanel.search();
        }
      }
    } 

    // If clearSearchText is configured then clear the text box value.
    if (getConfig().isClearSearchText())
      getTextValue().setModelValue(null);
  }

  protected Object runSearchQuery(String searchText)
  {
    return getConfig().getSearch().invoke(this, searchText);
  }

  protected void navigateToSearchResult(Object searchResult) {
    getConfig().getOnResult().invoke(this, searchResult);
  }

  protected Location navigateToSearchPage(String searchText) {
    return (Location)getConfig().getOnFailure().invoke(this, searchText);
  }

  protected void modifySearchPageCriteria(Serializable searchCriteria, String searchText)
  {
    // afterFailure is optional and skipped when absent. The search, result, failure and
    // validation-error calls are invoked without a null check.
    BaseMethodCall afterFailure = getConfig().getAfterFailure();
    if (afterFailure != null)
      afterFailure.invoke(this, searchCriteria, searchText);
  }

  protected String getValidationError(String searchText)
  {
    return (String)getConfig().getValidationError().invoke(this, searchText);
  }

  private SearchItemWidgetConfig getConfig() {
    // The compiled element is cast to this widget's config type, so the widget must be built from
    // a SearchItemWidgetConfig.
    return (SearchItemWidgetConfig) getCompiledElement();
  }

  public IEntityPropertyInfo getProperty()
  {
    BaseMethodCall type = getConfig().getProperty();
    // Returns null when no property call is configured, which makes the renderer add no
    // property-based input mask.
    return type == null ? null : (IEntityPropertyInfo)type.invoke(this);
  }

  public TextValueWidget getTextValue()
  {
    return getChild(TextValueWidget.class);
  }

  public String getLabel() {
    return ExpressionUtil.asStringOrNull(((SearchItemWidgetConfig) getCompiledElement()).getLabel(), this);
  }

  public String getSearchValue() {
    return _searchValue;
  }

  public void setSearchValue(String searchValue) {
    _searchValue = searchValue;
  }

}
