/*
 * Declares what a source of table overviews supplies: the overviews, their capture time, and other
 * preferences.
 */
package com.elnovio.pl.system.database.dbstatistics.oracle;

import java.util.Collection;
import java.util.Date;

interface OracleTableOverviewsProvider {
  
  Date getActualCaptureTime();

  Collection<OracleTableOverview> getTableOverviews();
  
  String getOtherPreferences(String otherPrefs);
}
