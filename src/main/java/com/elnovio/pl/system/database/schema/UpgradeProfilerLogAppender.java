/*
 * Log4j appender that stores each rendered log message as a property of a profiler frame tagged
 * for upgrade logging.
 */
package com.elnovio.pl.system.database.schema;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;

class UpgradeProfilerLogAppender extends AppenderSkeleton {

  /**
   * The profiler tag for logging of upgrade info
   */
  public static final ProfilerTag LOG_PROFILER_TAG = new ProfilerTag("LogUpgradeInfo");

  /**
   * A profiler property to store the log message
   */
  public static final String LOG_PROPERTY = "LOG";

  protected void append( LoggingEvent event ) {
    ProfilerFrame profilerFrame = Profiler.push(LOG_PROFILER_TAG);
    // Popping in finally keeps the profiler stack balanced even if setting the property throws.
    try
    {
      profilerFrame.setPropertyValue(LOG_PROPERTY, event.getRenderedMessage());
    } finally
    {
      Profiler.pop(profilerFrame);
    }
  }

  public void close() {
  }

  /**
   * Returns false since only the rendered message is stored, unformatted.
   */
  public boolean requiresLayout() {
    return false;
  }

}
