/*
 * Adds two menu items to a group text input: a picker item and a search item. Each takes its
 * action from a configured location. When none is set, it falls back to a built-in popup
 * expression. The setters turn a location expression into an ActionListener through the PCF class
 * map, under the property names "selectLocation" and "searchLocation". The fallbacks are resolved
 * when createMenuItems runs, so a location must be set before then to take effect.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.menus.MenuItemWidget;
import com.elnovio.pl.web.menus.MenuItemWidgetConfig;

public class GroupValueWidgetConfig extends TextValueWidgetConfig
{
  /**
   * Reuses the widget's ids, so the config and the widget name the same menu items.
   */
  public static final String GROUP_PICKER_MENU_ICON_ID = GroupValueWidget.GROUP_PICKER_MENU_ICON_ID;
  public static final String GROUP_SEARCH_MENU_ICON_ID = GroupValueWidget.GROUP_SEARCH_MENU_ICON_ID;
  private ActionListener _searchLocation;
  private ActionListener _selectLocation;

  protected void createMenuItems()
  {
    super.createMenuItems();

    MenuItemWidgetConfig browseConfig = new MenuItemWidgetConfig();
    browseConfig.setId(GROUP_PICKER_MENU_ICON_ID);
    browseConfig.markImplicitId();
    browseConfig.setLabel(PLDisplayKeys.Java_GroupValueWidget_SelectGroup);
    // The picker item (GROUP_PICKER_MENU_ICON_ID) takes its action from the select location, and
    // the search item below takes it from the search location; the IDs and labels match
    // the actions.
    browseConfig.copyActionFrom(getSelectRealLocation());
    browseConfig.setElementClass(MenuItemWidget.class);
    // The picker item is added before the search item, which fixes their order among the children.
    addChild(browseConfig);

    MenuItemWidgetConfig searchConfig = new MenuItemWidgetConfig();
    searchConfig.setId(GROUP_SEARCH_MENU_ICON_ID);
    searchConfig.markImplicitId();
    searchConfig.setLabel(PLDisplayKeys.Java_GroupValueWidget_SearchGroup);
    searchConfig.copyActionFrom(getSearchRealLocation());
    searchConfig.setElementClass(MenuItemWidget.class);
    addChild(searchConfig);
  }

  // falls back to the default group search popup when no search location is configured
  private ActionListener getSearchRealLocation()
  {
    // Returns the configured listener when there is one; otherwise builds one that opens the group
    // search popup.
    ActionListener searchLocation = getSearchLocation();

    if (searchLocation == null)
    {
      searchLocation = PLDependencies.getPCFClassMap().buildActionListener(this, "pcf.GroupSearchPopup.push()", "searchLocation");
    }

    return searchLocation;
  }

  private ActionListener getSelectRealLocation()
  {
    // With no select location, falls back to the organization group tree popup.
    ActionListener selectLocation = getSelectLocation();

    if (selectLocation == null)
    {
      selectLocation = PLDependencies.getPCFClassMap().buildActionListener(this, "pcf.OrganizationGroupTreePopup.push()", "selectLocation");
    }

    return selectLocation;
  }

  public void setSearchLocation(String searchLocation)
  {
    // Builds the listener as soon as the value is set, under the same property name the fallback
    // uses.
    _searchLocation = PLDependencies.getPCFClassMap().buildActionListener(this, searchLocation, "searchLocation");
  }

  public void setSelectLocation(String selectLocation)
  {
    _selectLocation = PLDependencies.getPCFClassMap().buildActionListener(this, selectLocation, "selectLocation");
  }

  /**
   * Returns null when no location was set. The fallback applies only inside createMenuItems.
   */
  public ActionListener getSearchLocation()
  {
    return _searchLocation;
  }

  public ActionListener getSelectLocation()
  {
    return _selectLocation;
  }
}
