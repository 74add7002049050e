/*
 * Extends the public profiler data source with access to the raw profiler data as a Blob and to a
 * DBMS counter report provider per session id.
 */
package com.elnovio.commons.profiler;

import gw.api.profiler.DbmsReportZipProvider;
import gw.api.profiler.ProfilerDataSource;
import gw.lang.Blob;

public interface ProfilerDataSourceInternal extends ProfilerDataSource {

  Blob getProfilerData();
  /**
   * Sets the profiler data.
   */
  void setProfilerData(Blob profilerData);

  DbmsReportZipProvider getDbmsCounterZipProvider(String sessionId);
}
