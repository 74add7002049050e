/*
 * Wraps the registered system clock so that, when an ITestingClock plugin is enabled in dev or
 * test mode, time is read from and written to that plugin instead of the real clock. init swaps
 * the registered clock for this wrapper, and start then enables the plugin and, when clustering is
 * on, opens a message transport. setTime broadcasts a change and applies it through ChangeTimeTask
 * after the configured cluster delay, or applies it at once when there is no transport.
 */
package com.elnovio.pl.system.dependency;

import com.elnovio.pl.system.util.EditableClock;
import com.elnovio.pl.system.util.SystemClock;

import gw.api.system.PLConfigParameters;
import gw.pl.logging.LoggerCategory;
import gw.pl.util.ArgCheck;
import gw.plugin.system.ITestingClock;

import java.util.Date;
import java.util.Timer;

public class CustomizableSystemClock implements SystemClock, EditableClock, ImInUrData {
  private final SystemClock _realClock;
  /**
   * Set only by initTestingClockIfEnabled and cleared by stop; while false, every read goes to the
   * real clock and setTime throws.
   */
  private boolean _testingClockPluginEnabled;

  private TestingClockMessageTransport _testingClockTransport;

  public static void init() {
    ArgCheck.satisfiesCriteria(PLDependencies.getSystemClock() != null, "Cannot use CustomizableSystemClock without an underlying SystemClock");
    // Refuses to wrap another wrapper, so getRealClock always returns a clock that reads real
    // time.
    ArgCheck.satisfiesCriteria(!(PLDependencies.getSystemClock() instanceof CustomizableSystemClock), "Cannot back CustomizableSystemClock with a CustomizableSystemClock instance");
    PLDependencies.setSystemClock(new CustomizableSystemClock(PLDependencies.getSystemClock()));
    LoggerCategory.CONFIG.info("CustomizableSystemClock initialized, current time is now: "
        + PLDependencies.getSystemClock().currentTimeMillis() + ", " + PLDependencies.getSystemClock().getDateTime());

  }

  private CustomizableSystemClock(SystemClock realClock) {
    this._realClock = realClock;
    _testingClockPluginEnabled = false;
  }

  public Date getDateTime() {
    return new Date(currentTimeMillis());
  }

  public long currentTimeMillis() {
    long result;
    if (_testingClockPluginEnabled) {
      final ITestingClock testingClock = PLDependencies.getPluginConfig().getPlugin(ITestingClock.class);
      result = testingClock.getCurrentTime();
    } else {
      result = _realClock.currentTimeMillis();
    }

    return result;
  }

  public void incTime(long milliseconds) {
    // If the testing time is 1000000, incTime(5000) requests 1005000; in a cluster that value only
    // takes effect after the delay.
    setTime( currentTimeMillis() + milliseconds );
  }

  public void setTime(long milliseconds) {
    if (_testingClockPluginEnabled) {
      long realTimeMillis = getRealClock().currentTimeMillis();
      // The target is kept as an offset from real time, so the delayed task works out its absolute
      // time when it fires, not when it is scheduled.
      long offsetFromRealClock = milliseconds - realTimeMillis;

      if (_testingClockTransport != null) {
        // Get current cluster delay config
        long TIME_CHANGE_DELAY_MILLIS = 1000L * PLConfigParameters.ClusterClockChangeDelaySeconds.getValue().intValue();

        // Set time in future so others can get set first
        Date scheduledChangeTime = new Date(realTimeMillis + TIME_CHANGE_DELAY_MILLIS);

        // Send event to the cluster
        LoggerCategory.TEST.info("CustomizableSystemClock notifying cluster of time change");
        // Peers receive the scheduled moment, the sender's real time and the target time, and the
        // local change is scheduled for the same moment. With a 5 second delay and real time
        // 1000000, the change is scheduled at 1005000.
        _testingClockTransport.send(new TestingClockChangedMessage(
            scheduledChangeTime, realTimeMillis, milliseconds));

        // Schedule time change after delay
        new Timer().schedule(new ChangeTimeTask(offsetFromRealClock), scheduledChangeTime);
      } else  {
        // Not in cluster, so change now
        new ChangeTimeTask(offsetFromRealClock).run();
      }
    } else {
      throw new UnsupportedOperationException("ITestingClock plugin is not enabled.");
    }
  }

  public void start() throws Exception {
    _realClock.start();
    // Order matters here: the transport is created only if the previous call has already set the
    // plugin flag.
    initTestingClockIfEnabled();
    initTestingClockTransport();
  }

  public void preUpgradeStart() throws Exception {
    _realClock.preUpgradeStart();
  }

  public void stop() throws Exception {
    if (_testingClockTransport != null) {
      _testingClockTransport.close();
      _testingClockTransport = null;
    }
    _testingClockPluginEnabled = false;
    _realClock.stop();
  }

  public SystemClock getRealClock() {
    return _realClock;
  }

  public void initTestingClockIfEnabled() {
    if (PLDependencies.getPluginConfig().isPluginEnabled( ITestingClock.class )) {
      // Outside dev and test server modes, the plugin is only logged and the flag stays false.
      if (!PLDependencies.getServerMode().isDev() && !PLDependencies.getServerMode().isTest()) {
        LoggerCategory.CONFIG.warn("An ITestingClock plugin is defined. But will be ignored in production.");
      } else {
        LoggerCategory.CONFIG.warn("An ITestingClock plugin is enabled. " +
          "This plugin should be enabled for testing only, and should never be used in a production environment.");
        _testingClockPluginEnabled = true;
      }
    }
  }

  public void initTestingClockTransport() {
    //Initialize the transport if plugin is enabled and clustering is enabled
    if (_testingClockPluginEnabled &&
        ServerDependencies.getClusteringComponent().isClusteringEnabled()) {
      _testingClockTransport = new TestingClockMessageTransport(
          ServerDependencies.getClusterChannel(), new TestingClockChangedReceiver());
    }
  }
}
