/*
 * A link to an earlier location in the navigation trail, labelled with that location's title.
 */
package com.elnovio.pl.web.panel.title;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.LinkWidget;
import com.elnovio.pl.web.navigation.Location;

public class BreadcrumbLinkWidget extends LinkWidget
{
  private Location _crumbLocation;

  public BreadcrumbLinkWidget(BreadcrumbLinkWidgetConfig config, Location crumbLocation)
  {
    super(config);
    _crumbLocation = crumbLocation;
  }

  @Override
  public String getConfirmMessage()
  {
    // The warning depends on the current location, not the crumb. Leaving a page with unsaved work
    // yields the localized back warning instead of the base confirm message.
    Location location = getLocation();

    if (location.hasUnsavedWork())
    {
      return PLDisplayKeys.Java_Breadcrumbs_BackWarning.localize();
    }

    return super.getConfirmMessage();
  }

  public Location getCrumbLocation()
  {
    return _crumbLocation;
  }

  @Override
  public String getLabel()
  {
    return _crumbLocation.getTitle();
  }

}
