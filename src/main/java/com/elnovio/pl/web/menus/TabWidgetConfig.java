package com.elnovio.pl.web.menus;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.navigation.LocationGroupMenuItemWidgetConfig;
import com.elnovio.pl.web.widget.MenuContainer;

/**
 * Configuration for a Menu Item widget that is intended to represent a tab in the context of the horizontal menu.
 * If no menu items are declared, this implicitly contains a LocationGroupMenuItemWidgetConfig child that points to
 * the LocationGroup referenced by the tab's action.
 */
public class TabWidgetConfig
    extends MenuItemWidgetConfig
    implements MenuContainer {
  //=============================================== Constants ===================================================
  private static final String ID_SUFFIX = "Tab";


  //=============================================== Data Members ================================================
  private boolean _flatten;
  /**
   * Stored as given; no range is enforced by this class.
   */
  private int _numEntriesPerColumn;

  //=============================================== Properties ==================================================
  //flatten
  public boolean isFlatten() {
    return _flatten;
  }
  public void setFlatten(boolean flatten) {
    _flatten = flatten;
  }

  //numEntriesPerColumn
  public int getNumEntriesPerColumn() {
    return _numEntriesPerColumn;
  }
  public void setNumEntriesPerColumn(int numEntriesPerColumn) {
    _numEntriesPerColumn = numEntriesPerColumn;
  }


  //=================== Protected/Package-private methods ============================
  @Override
  protected void onPrecompile() {
    // The superclass precompile runs first so declared children are in place before the check for
    // an empty menu below.
    super.onPrecompile();

    //the id of the location group that this menu item widget references
    String groupID = getLocationGroupIDFromActionIfExists();

    //if no menu items were declared, then we assume an implicit location group menu item widget should be inserted
    if(!iterateChildren(MenuItemWidgetConfig.class).hasNext() && groupID != null) {
      // The implicit child is added only when the tab declares no menu items and its action names
      // a location group; otherwise the tab keeps exactly its declared items.
      addChild(new LocationGroupMenuItemWidgetConfig(groupID, this, true));
    }
  }


  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);
    String id = getId();
    // A tab id must end in "Tab", for example "ClaimTab"; a null id is not checked here.
    if (id != null && !id.endsWith(ID_SUFFIX)) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_Base_IllegalIdSuffix, id, "TabWidget", ID_SUFFIX);
    }
  }

}
