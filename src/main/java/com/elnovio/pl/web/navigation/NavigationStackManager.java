/*
 * Package-private stack operations: group lookup by destination, reading and pushing the top
 * location, history recording, render-id assignment.
 */
package com.elnovio.pl.web.navigation;

/**
 * Maintains the location stack during navigation
*/
interface NavigationStackManager
{
  LocationGroup getLocationGroupOnStack( Destination destination );
  void recordBrowserHistory();
  Location getTopLocation();
  void pushOntoStack( Location location );
  void assignUniqueRenderId( Location entryLocation);
}
