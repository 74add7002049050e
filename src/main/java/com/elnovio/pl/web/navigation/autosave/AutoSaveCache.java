/*
 * Declares a cache that stores locations in groups keyed by a destination. It can hand a group
 * back, drop one or all groups, and answer questions about unsaved work across the stored groups.
 */
package com.elnovio.pl.web.navigation.autosave;

import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.Location;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AutoSaveCache
{
  public void preserve (Location parentLocation, Location pageToPreserve);

  public List<Location> restore (Destination destination);

  public void clear (Destination destination);

  void clearAll ();

  public boolean leadsToUnsavedWorkEntry (Destination origin);

  boolean unsavedWorkExists ();

  String getTopWorkLabelInEntry (Location location);

  boolean containsLocation (Location location);

  void addAllUnsavedWork (Map<Location, Date> unsavedWork);
}
