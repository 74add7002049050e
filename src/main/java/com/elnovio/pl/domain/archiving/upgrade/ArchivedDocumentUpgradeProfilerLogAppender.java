/*
 * A log4j appender that stores each event's rendered message as the LOG property of a short
 * profiler frame, pushed and popped per event, so log output appears in profiler traces; it needs
 * no layout.
 */
package com.elnovio.pl.domain.archiving.upgrade;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;

class ArchivedDocumentUpgradeProfilerLogAppender extends AppenderSkeleton
{
  public static final ProfilerTag LOG_PROFILER_TAG = new ProfilerTag("LogUpgradeInfo");
  public static final String LOG_PROPERTY = "LOG";

  @Override
  protected void append( final LoggingEvent event )
  {
    final ProfilerFrame profilerFrame = Profiler.push(LOG_PROFILER_TAG);
    try {
      // Popping in finally keeps the profiler stack balanced.
      profilerFrame.setPropertyValue(LOG_PROPERTY, event.getRenderedMessage());
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  @Override
  public void close()
  {

  }

  @Override
  public boolean requiresLayout()
  {
    return false;
  }
}
