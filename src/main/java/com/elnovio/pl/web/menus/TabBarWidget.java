/*
 * Runtime tab bar section that takes its location from the base of the navigator's main frame and
 * finds the child tab whose action leads to the current location. It also evaluates the config's
 * optional hide-quick-jump expression against itself and acts as a root naming container.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationStack;
import com.elnovio.pl.web.navigation.Navigator;

public class TabBarWidget extends SectionWidget
{
  public TabBarWidget(TabBarWidgetConfig config)
  {
    super(config);
  }

  protected boolean isRootNamingContainer()
  {
     return true;
  }

  public Location getLocation()
  {
    Navigator navigator = PLDependencies.getNavigator();
    // A null navigator or a missing main frame yields a null location instead of an exception.
    if (navigator == null) return null;
    LocationStack mainFrame = navigator.getFrame(FrameId.MAIN);
    return mainFrame == null ? null : mainFrame.getBaseLocation();
  }

  public MenuItemWidget getCurrentTab()
  {
    return (MenuItemWidget) getChild(new PCFElementFindCriteria() {
      public boolean isMatch(PCFElement pcfElement)
      {
        // Only tab widgets whose action leads to the current location match, and the matched child
        // is cast to MenuItemWidget.
        return PCFElementByClassCriteria.TAB_WIDGET.isMatch(pcfElement) &&
               ((ActionWidget) pcfElement).leadsToCurrentLocation();
      }
    });
  }

  public boolean isHideQuickJump()
  {
    BaseMethodCall call = config().getHideQuickJump();
    // An unset expression, or any result other than Boolean.TRUE including null, makes this return
    // false.
    return call != null && Boolean.TRUE.equals(call.invoke(this));
  }

  private TabBarWidgetConfig config()
  {
    return (TabBarWidgetConfig) getCompiledElement();
  }

}
