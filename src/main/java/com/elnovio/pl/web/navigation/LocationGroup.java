/*
 * Runtime location that groups child locations. It works out which menu-link widgets to show at
 * its nesting depth. When the group itself is the navigation target, it sends navigation on to a
 * child. It also decides whether going somewhere else should pop it off the stack. Nested groups
 * take their menu links from the root group, and take page links from a parent group found on the
 * navigator stack. It also holds the wizard currently active inside it.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.IPCFType;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.menus.MenuItemWidget;
import com.elnovio.pl.web.menus.MenuLinksWidget;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.navigation.wizard.Wizard;
import com.elnovio.pl.web.widget.WebMessage;
import com.elnovio.pl.web.widget.Widget;

import gw.lang.reflect.TypeSystem;
import gw.pl.util.ArgCheck;

public class LocationGroup extends Location implements pcf.api.LocationGroup
{
  private Wizard _activeWizard;
 
  public LocationGroup(LocationGroupConfig compiledElement)
  {
    super(compiledElement);
  }

  /**
   * A group counts as nested when its config has a parent location group config.
   */
  private boolean isNested()
  {
    return getLocationConfig().getParentLocationGroupConfig() != null;
  }
  
  private boolean isImmediateChildOfRootGroup()
  {
    LocationConfig parentConfig = getLocationConfig().getParentConfig(false);
    Destination rootGroupDestination = getDestination().getRootGroupDestination();
    // Compares config identity, so the parent config must be the exact instance held by the root
    // group destination.
    return parentConfig != null && rootGroupDestination != null && parentConfig == rootGroupDestination.getLocationConfig();
  }

  /**
   * Only a direct child of the root group owns page links. Deeper groups ask their parent group on
   * the navigator stack, recursing upward. The result is null if no parent group is on the stack.
   */
  public Widget getPageLinks()
  {
    if (isImmediateChildOfRootGroup()) {
      return (MenuLinksWidget) getChild(PCFElementByClassCriteria.MENU_LINKS_WIDGET);
    } else {
      LocationGroup parentGroup = getImmediateParentLocationGroup();
      if (parentGroup != null) {
        return parentGroup.getPageLinks();
      } else {
        return null;
      }
    }
  }

  public Widget getSubPageLinks()
  {
    // Sub-page links belong only to groups nested below the first level. Top-level groups and
    // direct children of the root get null.
    if (isNested() && !isImmediateChildOfRootGroup()) {
      return (MenuLinksWidget) getChild(PCFElementByClassCriteria.MENU_LINKS_WIDGET);
    } else {
      return null;
    }
  }

  public MenuItemWidget getPreMenuLinks()
  {
    return getChild(MenuItemWidget.class);
  }

  public MenuLinksWidget getMenuLinks()
  {
    // Nested groups always show the root group's menu links instead of their own.
    return isNested() ? getRootLocationGroup().getMenuLinks() : (MenuLinksWidget) getChild(PCFElementByClassCriteria.MENU_LINKS_WIDGET);
  }

  private LocationGroup getImmediateParentLocationGroup()
  {
    return PLDependencies.getNavigator().getLocationGroupOnStack(getDestination().getParentGroupDestination());
  }

  public ScreenWidget getScreen()
  {
    return getChild(ScreenWidget.class);
  }

  protected void doGoOrPush(Destination destination, boolean push, NavigationStackManager navigator)
  {
    super.doGoOrPush(destination, push, navigator);

    // This runs only when the destination is this group itself rather than a location inside it. A
    // group has nothing to show on its own, so the first visitable child is pushed on top. The
    // assertion assumes navigation to a group with no visitable child was already disabled.
    if (getId().equals(destination.getLocationId()))
    {
      Destination defaultChild = destination.getFirstVisitableChild();
      assert defaultChild != null : "Navigating to \"" + this + "\" should have been disabled.";
      PLDependencies.getNavigator().push(defaultChild);
    }
  }

  /**
   * Walks the destination's chain of parent group destinations upward. A page in group B inside
   * group A gives true for both A and B. It gives false for an unrelated group, and for a
   * destination whose own parent chain does not include this group.
   */
  public boolean containsLocation(Destination destination)
  {
    ArgCheck.nonNull(destination, "destination");
    Destination groupDestination = getDestination();
    for (Destination parentGroupDestination = destination.getParentGroupDestination();
         parentGroupDestination != null;
         parentGroupDestination = parentGroupDestination.getParentGroupDestination())
    {
      if (groupDestination.equals(parentGroupDestination))
        return true;
    }
    return false;
  }

  protected boolean shouldPopBeforeGoingToNextLocation(Destination destination, boolean push)
  {
    // Resolves the generated type for the destination's location id. Forward locations, and
    // locations inside this group, keep the group on the stack; any other destination pops it
    // first.
    IPCFType locationType = (IPCFType) TypeSystem.getByFullName(PCF2TypeLoader.PCF_FQN_PREFIX + "." + destination.getLocationId());
    return !(locationType.getConfig() instanceof ForwardConfig) && !containsLocation(destination);
  }

  public boolean hasUnsavedState()
  {
    // A message at any severity, even the lowest, counts as unsaved state.
    return getWebMessageContext().hasMessages(WebMessage.Severity.getLowest());
  }

  public String getTitle()
  {
    return getDestination().getTitle();
  }

  public Wizard getActiveWizard()
  {
    return _activeWizard;
  }

  public void setActiveWizard(Wizard activeWizard)
  {
    _activeWizard = activeWizard;
  }
}
