/*
 * Testing clock that keeps running at real speed from a chosen starting point. It stores only an
 * offset from the real clock, and getCurrentTime adds that offset to real time. The offset is
 * calculated lazily on first use from the server_start_time system property or a stored database
 * parameter. Under double-checked locking this happens only while the offset is still unset. The
 * batch server records its real start time so other nodes can line their offset up with it.
 * setCurrentTime replaces the offset at once, and it also persists the values when clustering is
 * off or the node is the batch server.
 */
package com.elnovio.pl.plugin.system.internal;

import com.google.common.collect.ImmutableList;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.CustomizableSystemClock;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.startable.StartablePluginCallbackHandler;
import gw.api.startable.StartablePluginState;
import gw.pl.parameter.entity.Parameter;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.system.ITestingClock;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class AdvancingFullTestingClock implements ITestingClock
{
  private static final String START_TIME_SYSTEM_PROPERTY = "server_start_time";
  private static final String TESTING_CLOCK_CURRENT_TIME = "TestingClock:CurrentTime";
  private static final String BATCH_SERVER_START_TIME = "TestingClock:BatchServerStartTime";
  private static final String SHORT_DATE_FORMAT = "MM/dd/yyyy hh:mm aa";
  /**
   * Formats are tried in this order and the first one that parses is used, so
   * "01/31/2020-13:45:00" matches the first pattern.
   */
  private static final List<String> POSSIBLE_DATE_FORMATS = ImmutableList.of("MM/dd/yyyy-HH:mm:ss", "yyyy-MM-dd-HH-mm-ss", SHORT_DATE_FORMAT);
  private final Lock _offsetLock = new ReentrantLock();
  /**
   * Null means the offset has not been calculated yet; it is volatile so the unlocked null check
   * in getOffset sees an offset written by another thread.
   */
  private volatile Long _offset;
  private StartablePluginState _state;

  @Override
  public void setCurrentTime(long time)
  {
    // The real time is read once so the same value is used both for the offset and for the batch
    // start time saved below.
    long now = realTime();
    _offsetLock.lock();
    try
    {
      _offset = time - now;
      logNewOffset(_offset);
    }
    finally
    {
      _offsetLock.unlock();
    }
    // On other nodes of a cluster the new offset stays in memory only.
    if (!ServerDependencies.getClusteringComponent().isClusteringEnabled() || PLDependencies.getEnvironment().isBatchServer())
    {
      PLLoggerCategory.TEST.info("Saving TESTING_CLOCK_CURRENT_TIME to database: " + formatTime(time));
      writeParameterToDatabase(TESTING_CLOCK_CURRENT_TIME, time);
      // Other nodes compute their offset relative to this real time.
      writeParameterToDatabase(BATCH_SERVER_START_TIME, now);
    }
  }

  @Override
  public long getCurrentTime()
  {
    return realTime() + getOffset();
  }

  @Override
  public void start(StartablePluginCallbackHandler pluginCallbackHandler, boolean serverStarting) throws Exception
  {
    _state = StartablePluginState.Started;
  }

  @Override
  public void stop(boolean serverShuttingDown)
  {
    _state = StartablePluginState.Stopped;
  }

  @Override
  public StartablePluginState getState()
  {
    return _state;
  }

  private long getOffset()
  {
    // The second null check under the lock stops two threads that both saw null from each
    // calculating and logging an offset.
    if (_offset == null)
    {
      _offsetLock.lock();
      try
      {
        if (_offset == null)
        {
          _offset = calculateOffset();
          logNewOffset(_offset);
        }
      }
      finally
      {
        _offsetLock.unlock();
      }
    }
    return _offset;
  }

  private long calculateOffset()
  {
    Long desiredTime = desiredTime();
    if(desiredTime == null)
    {
      // With no desired time the offset is zero, so the clock shows real time.
      return 0;
    }
    long now = realTime();
    long basicOffset = desiredTime - now;
    if (InitTab.getInstance().getEnvironment().isBatchServer())
    {
      // If we are the batch server, write out our current time,
      // so that servers in other JVMs can adjust their
      // time relative to us.
      writeBatchServerStartTime(now);
      return basicOffset;
    }

    Long batchServerStartTime = readBatchServerStartTime();
    // Aligns with the batch server. If the desired time is 1,000,000 and the batch server started
    // at real time 500, its offset is 999,500. A node starting at real 800 gets 999,200 + (800 −
    // 500) = 999,500, the same offset. If no start time is stored, nothing is added.
    long offsetFromBatchServer = batchServerStartTime != null
      ? now - batchServerStartTime
      : 0;
    return basicOffset + offsetFromBatchServer;
  }

  private long realTime()
  {
    // The cast requires the platform clock to be a CustomizableSystemClock; the underlying real
    // clock is read, not the adjusted one.
    CustomizableSystemClock clock = (CustomizableSystemClock) PLDependencies.getSystemClock();
    return clock.getRealClock().currentTimeMillis();
  }

  private Long desiredTime()
  {
    // Look for a system property that is intended to be set on the command-line
    Long result = getDesiredTimeFromSystemProperty();

    // If we didn't find the system property, check for the value stored in the database
    if (result == null)
    {
      result = readParameterFromDatabase(TESTING_CLOCK_CURRENT_TIME);
    }
    // A stored or parsed value of 0 counts as unset, just like a missing one.
    return (result == null || result.longValue() == 0) ? null : result;
  }

  private Long getDesiredTimeFromSystemProperty()
  {
    Long result = null;
    String specifiedTime = System.getProperty(START_TIME_SYSTEM_PROPERTY);
    if (specifiedTime != null)
    {
      for (String dateFormat : POSSIBLE_DATE_FORMATS)
      {
        try
        {
          // A new formatter is built per attempt because SimpleDateFormat instances are not thread
          // safe.
          Date date = new SimpleDateFormat(dateFormat).parse(specifiedTime);
          if (date != null)
          {
            result = date.getTime(); // remember desiredTime as milliseconds
            break;
          }
        }
        catch (ParseException e)
        {
          // Just means our format was wrong.  Try the next one.
        }
      }
    }
    return result;
  }

  private Long readBatchServerStartTime()
  {
    return readParameterFromDatabase(BATCH_SERVER_START_TIME);
  }

  private void writeBatchServerStartTime(final long batchServerStartTime)
  {
    final ServiceToken serviceToken = PLDependencies.getCommonDependencies().getServiceToken();
    // The write runs on its own thread after the server reaches its starting run level, so
    // calculateOffset returns at once. The caller's service token is copied in because the new
    // thread would not otherwise carry it.
    Thread thread = new Thread(new Runnable() {
      @Override
      public void run() {
        try
        {
          // Wait until the server has reached its starting run level.
          InitTab.getInstance().waitForStartingRunLevel();

          // Use the caller's service token in the background thread
          PLDependencies.getCommonDependencies().setServiceToken(serviceToken);
          writeParameterToDatabase(BATCH_SERVER_START_TIME, batchServerStartTime);
          PLLoggerCategory.TEST.info("Wrote batch server start time to parameter table");
        }
        catch (RuntimeException e)
        {
          // Only RuntimeException is caught and logged, so a failed write leaves the offset
          // already returned unchanged.
          PLLoggerCategory.TEST.error("Failed to write batch server start time to parameter table", e);
        }
      }
    }, "WriteBatchServerStartTime");
    thread.start();
  }

  private Long readParameterFromDatabase(String parameterName)
  {
    Query<KeyableBean> query = new QueryImpl<KeyableBean>(Parameter.TYPE.get());
    query.getPrimaryTableObject().getRestriction().compareEquals(Parameter.PARAMETERNAME_PROP.get(), parameterName, false);
    IQueryResult<KeyableBean, QueryRow> processor = query.select(new QueryColumnBeanPath(Parameter.STRINGVALUE_PROP.get()));
    QueryRow result = processor.getOnlyResult();
    // The stored string is parsed as a long; text that is not a number makes this throw
    // NumberFormatException.
    return result == null ? null : new Long((String) result.getColumn(0));
  }

  private static void writeParameterToDatabase(String parameterName, long value)
  {
    // Each write uses a fresh bundle committed at once, so the two writes in setCurrentTime commit
    // separately.
    Bundle bundle = new EntityBundleImpl();
    PLDependencies.getParameterAccess().setParameterString(bundle, parameterName, Long.toString(value));
    bundle.commit();
  }

  /**
   * Only writes the parameter. An instance whose offset is already calculated keeps it, because
   * getOffset recalculates only while the offset is null.
   */
  public static void writeTestingClockTimeToDatabase(long value)
  {
    writeParameterToDatabase(TESTING_CLOCK_CURRENT_TIME, value);
  }

  private void logNewOffset(Long offset)
  {
    // Logs the effective time, real time plus the offset, not the offset itself.
    PLLoggerCategory.TEST.info("Testing clock time set to: " + formatTime(realTime() + offset));
  }

  private String formatTime(long timeMillis)
  {
    return new SimpleDateFormat(FULL_DATE_FORMAT).format(new Date(timeMillis))
      + " (" + timeMillis + ")";
  }

  private static final String FULL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss,SSS";
}
