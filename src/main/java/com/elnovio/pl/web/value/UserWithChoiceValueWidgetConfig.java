package com.elnovio.pl.web.value;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.ActionListener;

/**
 * Configuration information for a value widget that shows the name (or label)
 * of a user, and allows that user to be changed.
 */
public class UserWithChoiceValueWidgetConfig extends RangeValueWidgetConfig {

  /**
   * Set the location that will be displayed if this value widget should search
   * for a new user name.
   *
   * @param searchLocation the search location.
   */
  public void setSearchLocation( String searchLocation ) {
    // The location string is compiled into an action listener when set, so a bad location fails
    // while the config is loaded, not when clicked.
    _searchLocation = PLDependencies.getPCFClassMap().buildActionListener(this, searchLocation, "searchLocation");
  }

  /**
   * Set the location that will be displayed if this value widget should select
   * a new user name.
   *
   * @param selectLocation the select location.
   */
  public void setSelectLocation( String selectLocation ) {
    // Built the same way as the search location and tagged with its own property name for error
    // reporting.
    _selectLocation = PLDependencies.getPCFClassMap().buildActionListener(this, selectLocation, "selectLocation");
  }


  /**
   * Get the search location for this value widget.
   *
   * @return the search location for this value widget.
   */
  public ActionListener getSearchLocation() {
    return _searchLocation;
  }

  /**
   * Get the select location for this value widget.
   *
   * @return the select location for this value widget.
   */
  public ActionListener getSelectLocation() {
    return _selectLocation;
  }


  // private instance variables.
  private ActionListener _searchLocation;
  private ActionListener _selectLocation;
}
