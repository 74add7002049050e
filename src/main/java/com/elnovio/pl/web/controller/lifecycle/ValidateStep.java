package com.elnovio.pl.web.controller.lifecycle;

import com.elnovio.pl.web.controller.WebRequestInfo;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationStack;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.widget.Widget;

import java.util.Iterator;

/**
 * Execute PCF (Application) Validate events if any. The "top" widgets in all active locations are iterated and validated.
 */	    
public class ValidateStep extends WebLifecycleStep {

  /**
   * The tab bar is validated first, then every active location in the order the navigator iterates
   * them.
   */
  public void execute(WebRequestInfo requestInfo)
  {
    Navigator navigator = requestInfo.getSession().getNavigator(requestInfo);

    // validate the locations
    if (navigator.getTabBar() != null) {
      navigator.getTabBar().validate(null);
    }
    Iterator active = iterateActiveLocations( requestInfo );
    while (active.hasNext()) {
      Location location = (Location)active.next();
      validateLocation( navigator, location );
    }
  }
  
  /**
   * Validates the top-level widgets of one location. The location is looked up in the stack of its
   * own window.
   */
  static void validateLocation(Navigator navigator, Location location)
  {    
    LocationStack currentStack = navigator.getFrame(location.getWindow());
    // only the last location in its stack has all of its widgets validated
    boolean validateTopOnly = (currentStack.indexof(location) == currentStack.size()-1);
    Iterator it = iterateTopWidgetsInLocation(location, validateTopOnly);
    while (it.hasNext()) {
      Widget widget = (Widget) it.next();
      widget.validate(null);
    }
  }
}
