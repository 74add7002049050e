package com.elnovio.pl.system.server;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.modules.path.ResourceLocatorFinder;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ProductionMetadataDependencySet;
import com.elnovio.pl.system.dependency.ProductionPLDependencySet;
import com.elnovio.pl.system.dependency.ProductionServerDependencySet;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.exception.TimeoutException;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.profiler.PLApplicationContextClientImpl;
import com.elnovio.pl.system.profiler.ProfilerStartable;
import com.elnovio.pl.system.sanitycheck.AvailableCurrenciesMatchCurrencyTypelistSanityCheck;
import com.elnovio.pl.system.sanitycheck.CryptSanityCheck;
import com.elnovio.pl.system.sanitycheck.DefaultLanguageLocaleSanityCheck;
import com.elnovio.pl.system.sanitycheck.DefaultPhoneCountrySanityCheck;
import com.elnovio.pl.system.sanitycheck.DefaultRoundingModeSanityCheck;
import com.elnovio.pl.system.sanitycheck.FieldValidatorDescriptionsSanityCheck;
import com.elnovio.pl.system.sanitycheck.FileExistsSanityCheck;
import com.elnovio.pl.system.sanitycheck.GosuFieldValidatorsSanityCheck;
import com.elnovio.pl.system.sanitycheck.MinMaxAllowedDatesSanityCheck;
import com.elnovio.pl.system.sanitycheck.MulticurrencyDisplayModeSanityCheck;
import com.elnovio.pl.system.sanitycheck.SanityChecker;
import com.elnovio.pl.system.sanitycheck.SingleDefaultOwnerSanityCheck;
import com.elnovio.pl.system.sanitycheck.UnrestrictedUserSanityCheck;
import com.elnovio.pl.system.server.config.manager.ConfigurationHashUtil;
import com.elnovio.pl.system.server.config.manager.SystemConfigurationImpl;
import com.elnovio.pl.system.service.GWEnvironment;
import com.elnovio.pl.system.servlet.ServletUtilities;
import com.elnovio.pl.system.webservices.typeloader.SOAPOutboundRegistry;
import com.elnovio.testharness.mock.GosuUtil;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLConfigParameters;
import gw.api.system.StringParameterKey;
import gw.api.system.server.Runlevel;
import gw.api.webservice.systemTools.ServerVersion;
import gw.lang.init.GosuInitialization;
import gw.lang.reflect.ClassUtil;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.exception.GWLifecycleException;
import gw.pl.logging.LoggerCategory;
import gw.pl.util.ArgCheck;
import gw.pl.util.FileUtil;
import gw.util.GosuExceptionUtil;
import gw.util.Pair;
import gw.util.concurrent.LockingLazyVar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.MDC;

public abstract class InitTab {
  private static final String IMPL_SUFFIX = "Impl";
  /**
   * The concrete subclass is found by naming convention from the app code: for code "ab" it loads
   * com.elnovio.ab.system.server.ABInitTab and needs a public no-argument constructor.
   */
  protected static LockingLazyVar<InitTab> _instance = new LockingLazyVar<InitTab>() {
    @Override
    protected InitTab init() {
      String productCode = Version.getAppCode();
      try {
        String className = "com.elnovio." + productCode.toLowerCase() +
          ".system.server." + productCode.toUpperCase() + "InitTab";
        Class clazz = Class.forName(className);
        return (InitTab) clazz.newInstance();
      } catch (Exception e) {
        // Checked exceptions from reflection are wrapped so the lazy initializer can rethrow them
        // unchecked.
        if (e instanceof RuntimeException) {
          throw (RuntimeException) e;
        } else {
          throw new RuntimeException(e);
        }
      }
    }
  };

  // keep track of whether the server startup process failed so we can
  // continue to report that the server failed even when it is shut down
  private boolean _serverStartupFailed = false;

  private ServerVersion _serverVersion = null;       // versions of platform, app, etc.
  private Runlevel _runLevel = Runlevel.NONE;    // current runlevel of the server
  private Runlevel _attemptingRunLevel = null;   // runlevel currently being entered, if any
  private final Object _runLevelReadLock = new Object();  // a read lock to read concurrently.
  private final Object _runLevelWriteLock = new Object();  // a write lock to operate exclusively.
  /**
   * Static and unsynchronized, so it is shared by every instance; DevModeWarning is registered in
   * the static initializer below so it is always present.
   */
  private static List<InitTabCallback> _callbacks = new ArrayList<InitTabCallback>();
  private boolean _configToolMain;

  public boolean isConfigToolMain() {
    return _configToolMain;
  }

  static {
    // register the dev mode warning callback first
    _callbacks.add(new DevModeWarning());
  }

  /**
   * This method is overridden by all application implementations.
   */
  public abstract void setupAppDependencies();

  protected InitTab() {
  }

  public static boolean isInitialized() {
    return _instance.isLoaded();
  }

  public static InitTab getInstance() {
    return _instance.get();
  }

  /**
   * @return true if this server was started by an automated test harness, false otherwise.
   */
  public static boolean isRunningTests() {
    return System.getProperty("server.running.tests", "false").equalsIgnoreCase("true");
  }

  /**
   * @return true if this server was started by an automated test harness, false otherwise.
   */
  public static boolean isRunningTestsInHarness() {
    return System.getProperty("server.running.tests.in.harness", "false").equalsIgnoreCase("true");
  }

  /**
   * @return true if this server was started by an automated test suite, false otherwise.
   */
  public static boolean isRunningTestsInSuite() {
    return System.getProperty("server.running.tests.in.suite", "false").equalsIgnoreCase("true");
  }

  /**
   * @return true if this server was started by an upgrade test, false otherwise.
   */
  public static boolean isRunningUpgradeTest() {
    return System.getProperty("server.running.upgrade.test", "false").equalsIgnoreCase("true");
  }

  private boolean shouldRunSanityChecks() {
    return !isRunningTests();
  }

  public static boolean isUsingServletContainer() {
    return InitTab.isInitialized() && ServletUtilities.isUsingServletContainer();
  }

  public GWEnvironment getEnvironment() {
    return PLDependencies.getEnvironment();
  }

  public static void addCallback(InitTabCallback callback) {
    _callbacks.add(callback);
  }

  public static void removeCallback(InitTabCallback callback) {
    _callbacks.remove(callback);
  }

  private static List<InitTabCallback> getCallbacksCopy() {
    ArrayList<InitTabCallback> callbacks = new ArrayList<InitTabCallback>(_callbacks);
    // Callbacks are run on a sorted copy so that add or remove during a runlevel change does not
    // disturb the iteration; ordering comes from InitTabCallback.compareTo.
    Collections.sort(callbacks);
    return Collections.unmodifiableList(callbacks);
  }

  public ServerVersion getServerVersion() {
    // Computed once and cached; it needs the database dependency, so it can only be called after
    // the database has been set up.
    if (_serverVersion == null) {
      String appRoot = ResourceLocatorFinder.get().getServletContextRoot().getAbsolutePath();
      Pair<String, String> configVersion = ConfigurationHashUtil.getCurrentConfigVersion(PLLoggerCategory.SERVER_RUNLEVEL, appRoot);
      _serverVersion = new ServerVersion();
      _serverVersion.setAppVersion(Version.getAppVersion());
      _serverVersion.setPlatformVersion(Version.getPlatformVersion());
      _serverVersion.setSchemaVersion(DatabaseDependencies.getDatabase().getSchemaVersion());
      _serverVersion.setConfigVersion(configVersion.getFirst());
      _serverVersion.setConfigVersionModified(configVersion.getSecond());
    }
    return _serverVersion;
  }

  /**
   * @return true if the server failed to start (false if the server is running)
   */
  public boolean hasServerStartupFailed() {
    return _serverStartupFailed;
  }

  /**
   * Starts the server in a mode suitable for command-line use, outside of a servlet container.
   */
  public void startOutsideServletContainer() {
    final ProfilerFrame frame = Profiler.push(ProfilerTag.START_SERVER_OUTSIDE_SERVLET_CONTAINER);
    try {
      if (ServletUtilities.isUsingServletContainer()) {
        throw new RuntimeException("Called startInNonServletMode() when in servlet mode");
      }
      try {
        // Only raises the level; a server already at or past ELNOVIO_STARTUP is left where it
        // is.
        if (getRunLevel().isEarlier(Runlevel.ELNOVIO_STARTUP)) {
          setRunLevel(Runlevel.ELNOVIO_STARTUP);
        }
      } catch (GWLifecycleException e) {
        handleLifecycleExceptionDuringRunlevelChange(e);
      }
    }
    finally {
      Profiler.pop(frame);
    }
  }

  /**
   * Web UI requests are accepted from the multiuser runlevel on, or from the nodaemons
   * runlevel on when the server runs in dev mode.
   *
   * @return true when Web UI requests should be processed
   */
  public boolean acceptWebUIRequests() {
    boolean retVal;
    // Dev mode accepts Web UI requests one level earlier, at NODAEMONS, than other modes, which
    // need MULTIUSER.
    if (!PLDependencies.getServerMode().isDev()) {
      retVal = !getRunLevel().isEarlier(Runlevel.MULTIUSER);
    } else {
      retVal = !getRunLevel().isEarlier(Runlevel.NODAEMONS);
    }
    return retVal;
  }

  /**
   * Get the server's current runlevel.
   *
   * @return the server's current runlevel.
   */
  public Runlevel getRunLevel() {
    // The write lock makes readers wait for any runlevel change in progress, so the level returned
    // is never one in the middle of a transition; use getRunLevelNoLock when blocking is not
    // acceptable.
    synchronized (_runLevelWriteLock) {
      return internalGetRunLevel();
    }
  }

  /**
   * @return the server's current runlevel, read without taking any lock.
   */
  public Runlevel getRunLevelNoLock() {
    // Unsynchronized read; it may return a stale value, but it never blocks behind a runlevel
    // change.
    return _runLevel;
  }

  /**
   * Gets the Runlevel at which the server will initially start. May be overridden via
   * the System Property <code>server.runlevel</code>, given either as a number or as a
   * runlevel name.
   *
   * @return the starting Runlevel
   */
  public static Runlevel getStartingRunlevel() {
    String startingRunlevel = System.getProperty("server.runlevel");
    if (!StringUtils.isEmpty(startingRunlevel)) {
      Runlevel runlevel;
      try {
        // A numeric value is tried first; only if it fails to parse is it looked up as a runlevel
        // name.
        int value = Integer.parseInt(startingRunlevel);
        runlevel = Runlevel.getRunlevel(value);
      } catch (NumberFormatException e) {
        // runlevel as a literal
        runlevel = Runlevel.getRunlevel(startingRunlevel);
      }
      return runlevel;
    } else if (startServerInNoDaemons()) {
      return Runlevel.NODAEMONS;
    } else {
      return Runlevel.MULTIUSER;
    }
  }

  /**
   * @return true if the server should start in no daemons mode.  This is determined from system property server.no.daemons.
   */
  public static boolean startServerInNoDaemons() {
    return System.getProperty("server.no.daemons", "false").equalsIgnoreCase("true");
  }

  /**
   * Moves the server to the provided <code>runLevel</code>. If the new Runlevel is lower than the existing
   * Runlevel, components will be shut down as appropriate.
   *
   * @param runLevel the destination runlevel
   * @throws gw.pl.exception.GWLifecycleException thrown if this method is called while upgrading or awaiting upgrade,
   *                                              or if a component fails to start.
   */
  public void setRunLevel(Runlevel runLevel) throws GWLifecycleException {
    synchronized (_runLevelWriteLock) {
      ArgCheck.nonNull(runLevel, "runLevel");

      final ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.CHANGE_RUNLEVEL);

      try {
        // While an increase is in progress, a request for a later or equal runlevel is ignored;
        // only an earlier one takes effect, and the decrease starts from the level being attempted
        // so that level's partly started components are also left.
        if (getAttemptingRunLevel() != null) {  // If you are already in runLevel mode change...
          if (runLevel.isEarlier(getAttemptingRunLevel())) {
            // This next runlevel we're trying to get to is earlier than the most recent
            // runlevel we tried to get to... so lets stop there, not at runLevel...
            decreaseRunLevelTo(runLevel, getAttemptingRunLevel());
          }
        } else if (runLevel.isEarlier(internalGetRunLevel())) {
          // If the initial runlevel is already later than the new runlevel, we will decrease
          // from the current mode to the new mode
          decreaseRunLevelTo(runLevel, internalGetRunLevel());
        } else if (internalGetRunLevel().isEarlier(runLevel)) {
          // If the initial mode is earlier than the new mode, we will increase.
          Database database = DatabaseDependencies.getDatabase();
          // Only increases are refused during an upgrade; decreases still run so the server can
          // always be brought down.
          if (database != null && database.isUpgrading()) {
            throw new GWLifecycleException("Cannot change server mode while server is upgrading or awaiting upgrade");
          }
          increaseRunLevelTo(runLevel);
        } else {
          // do nothing, staying in the same runlevel
        }
      } finally {
        Profiler.pop(profilerFrame);
      }
    }
  }

  /**
   * Restarts all dependencies that are specific to a batch server
   * @param dependencies array of dependencies to stop/start
   */
  public void restartBatchServerSpecificDependencies(Object[] dependencies) {
    // Holding the write lock keeps a runlevel change from interleaving with this restart. All
    // components are stopped before any is restarted, in the given order.
    synchronized (_runLevelWriteLock) {
      // stop all the dependencies
      for (Object obj : dependencies) {
        stopDependency(obj);
      }
      // then start them again in the same order
      for (Object obj : dependencies) {
        startDependency(obj);
      }
    }
  }

  /**
   * Forces the runlevel of InitTab to the specified value, bypassing all normal start-up and clean-up handling.
   * This should only be used by test suites. Do not use in production code!
   *
   * @param runLevel the new runlevel
   */
  public void forceRunLevelForTest(Runlevel runLevel) {
    _runLevel = runLevel;
  }

  /**
   * Wait forever (no timeout) for the runlevel to be set to the starting runlevel.
   */
  public void waitForStartingRunLevel() {
    waitForRunLevel(getStartingRunlevel(), 0);
  }

  /**
   * Wait forever (no timeout) for the runlevel to be set to ElnovioStartup.
   */
  public void waitForElnovioStartupRunLevel() {
    waitForRunLevel(Runlevel.ELNOVIO_STARTUP, 0);
  }

  public boolean runLevelLocksHeldByCurrentThread() {
    return Thread.holdsLock(_runLevelWriteLock) || Thread.holdsLock(_runLevelReadLock);
  }

  // ---------- start of platform startup methods ----------

  private ArrayList<Startable> _startedDependencies = new ArrayList<Startable>();

  /**
   * Startable components that have been started and not yet stopped, in the order they
   * were started.
   *
   * @return Collection of Startable components that have been started and not yet stopped, in the order they
   *         were started.
   */
  public ArrayList<Startable> getStartedDependencies() {
    return _startedDependencies;
  }

  /**
   * Starts a dependency and adds it to the list of components that need to be
   * stopped when the server stops.
   *
   * @param dependency A Startable component.
   * @throws java.lang.RuntimeException if there was a problem starting the
   *                                    component.
   */
  protected final void startDependency(Object dependency) throws RuntimeException {
    if (dependency instanceof Startable) {
      Startable startable = (Startable) dependency;
      String displayName = getDisplayName(startable);

      PLLoggerCategory.SERVER.trace(displayName + " starting...");
      try {
        startable.start();
        // A component is recorded only after start() returns, so one that fails to start is never
        // stopped later.
        _startedDependencies.add(startable);
      }
      catch (Exception e) {
        throw GosuExceptionUtil.forceThrow(e, dependency.toString());
      }
      finally {
        // This trace line is written even when start() throws.
        PLLoggerCategory.SERVER.trace(displayName + " started");
      }
    }
  }

  /**
   * Stops a dependency and removes it from the list of components that need to be
   * stopped when the server stops.
   *
   * @param dependency An object, most probably but not guaranteed to be Startable.
   */
  protected final void stopDependency(Object dependency) {
    if (dependency instanceof Startable) {
      Startable startable = (Startable) dependency;
      String displayName = getDisplayName(startable);

      PLLoggerCategory.SERVER.trace(displayName + " stopping...");
      try {
        // stop() is only called for components that this class started and has not stopped yet, so
        // stopping twice or stopping a never-started component does nothing.
        if (_startedDependencies.remove(startable)) {
          startable.stop();
        }
      }
      catch (Exception e) {
        exceptionWhileStoppingComponent(e);
      }
      finally {
        PLLoggerCategory.SERVER.trace(displayName + " stopped");
      }
    }
  }

  private String getDisplayName(Startable startable) {
    Class<? extends Startable> clazz = startable.getClass();
    String displayName = clazz.getSimpleName();
    Class<?> parentClazz = clazz.getSuperclass();
    String parentDisplayName = parentClazz.getSimpleName();
    // A subclass whose simple name contains its parent's name is logged under the parent name; a
    // trailing "Impl" is then removed, so FooImpl and a FooImpl subclass both log as "Foo".
    if (displayName.contains(parentDisplayName)) {
      displayName = parentDisplayName;
    }
    if (displayName.endsWith(IMPL_SUFFIX)) {
      displayName = displayName.substring(0, displayName.length() - IMPL_SUFFIX.length());
    }
    return displayName;
  }

  /**
   * Sets up the platform dependencies.
   * <p/>
   * This method can be overridden by application installers.
   */
  protected void setupPLDependencies() {
    ProductionPLDependencySet.setDependencies();
  }

  protected void platformInitializeSanityChecks() {
    FileExistsSanityCheck.addRequiredFile(PLConfigResourceKeys.CONFIG_XML);
    // These constructors add themselves to the static list in SanityChecker
    new DefaultLanguageLocaleSanityCheck();
    new DefaultRoundingModeSanityCheck();
    new CryptSanityCheck();
    new SingleDefaultOwnerSanityCheck();
    new UnrestrictedUserSanityCheck();
    new FieldValidatorDescriptionsSanityCheck();
    new AvailableCurrenciesMatchCurrencyTypelistSanityCheck();
    new MulticurrencyDisplayModeSanityCheck();
    new DefaultPhoneCountrySanityCheck();
    new GosuFieldValidatorsSanityCheck();
    new MinMaxAllowedDatesSanityCheck();
  }

  /**
   * This method should set up checks which are specific to the application and not part
   * of PL. Note that the checks set up here should happen last.
   */
  protected abstract void applicationInitializeSanityChecks();

  /**
   * Enter the quiesce runlevel.
   *
   * @throws Exception
   */
  protected abstract void applicationEnterQuiesce() throws Exception;

  /**
   * Leave the quiesce runlevel.
   *
   * @throws Exception
   */
  protected abstract void applicationLeaveQuiesce() throws Exception;

  /**
   * Enter the nodaemons runlevel.
   *
   * @throws Exception
   */
  protected abstract void applicationEnterNoDaemons() throws Exception;

  /**
   * Leave the nodaemons runlevel.
   *
   * @throws Exception
   */
  protected abstract void applicationLeaveNoDaemons() throws Exception;

  /**
   * Enter the daemons mode.
   *
   * @throws Exception
   */
  protected abstract void applicationEnterDaemons() throws Exception;

  /**
   * Leave the daemons runlevel.
   *
   * @throws Exception
   */
  protected abstract void applicationLeaveDaemons() throws Exception;

  /**
   * Enter the multiuser mode.
   *
   * @throws Exception
   */
  protected abstract void applicationEnterMultiuser() throws Exception;

  /**
   * Leave the multiuser mode.
   *
   * @throws Exception
   */
  protected abstract void applicationLeaveMultiuser() throws Exception;

  /**
   * This method should set up logging categories which are specific to the
   * application and not part of PL.
   */
  protected abstract void applicationInitializeLoggerCategories();

  /**
   * Initialize all logging categories, both from PL and the application.
   */
  private void initializeLoggerCategories() {
    // Reference the platform logger category classes
    LoggerCategory.class.getName();
    PLLoggerCategory.class.getName();

    applicationInitializeLoggerCategories();
  }

  private void initializeSanityChecks() {
    // Sanity checks are neither registered nor run when the server was started by tests.
    if (!shouldRunSanityChecks()) {
      return;
    }
    platformInitializeSanityChecks();
    applicationInitializeSanityChecks();
  }

  /**
   * Get the current runlevel while holding the readLock. It assumes
   * that the thread has the writeLock if needed.
   *
   * @return the current runlevel.
   */
  private Runlevel internalGetRunLevel() {
    synchronized(_runLevelReadLock) {
      return _runLevel;
    }
  }

  /**
   * Set the current runlevel while holding the readLock and wake all
   * threads waiting on it. It assumes that the thread has the writeLock if needed.
   *
   * @param runLevel The new current runlevel.
   */
  void internalSetRunLevel(final Runlevel runLevel) {
    // Notifying under the read lock wakes threads in waitForRunLevel, which wait on that same
    // lock.
    synchronized (_runLevelReadLock) {
      _runLevel = runLevel;
      // A notification is needed for not only the runlevel change but also
      // the failure of the runlevel change. This assures all the waiting threads
      // have a chance to be awaken for checking a new runlevel.
      _runLevelReadLock.notifyAll();
    }
  }

  /**
   * Blocks the calling thread until the State or a greater State has been reached.
   * @param runlevel the runlevel to wait for or a later level.
   * @param timeoutMilliSecs the wait timeout in msec.
   */
    public void waitForRunLevel(final Runlevel runlevel, final long timeoutMilliSecs) {
      // System.nanoTime is used because System.currentTimeMillis can go backwards
      final long startTime = System.nanoTime();
      long timeoutRemaining = timeoutMilliSecs;
      synchronized (_runLevelReadLock) {
        while (internalGetRunLevel().isEarlier(runlevel)) {
          if (timeoutMilliSecs > 0) {
            // To make sure that we wait only for a timeoutMilliSecs, we need to calculate the remaining
            // wait time.
            final long thisTime = System.nanoTime();
            final long waitElapse = thisTime - startTime;
            // The remaining time is recomputed before every wait, whether the previous wait was
            // notified, interrupted or timed out. The
            // +500000 rounds elapsed nanoseconds to the nearest millisecond: with a 1000 ms
            // timeout and 400.6 ms elapsed, (1000000000 - 400600000 + 500000) / 1000000 = 599 ms
            // remain.
            timeoutRemaining = (timeoutMilliSecs * 1000000L - waitElapse + 500000L) / 1000000L;
            // If the timeout ends, we just throw an exception.
            if (timeoutRemaining <= 0) {
              throw new RuntimeException("Timeout " + timeoutMilliSecs, new TimeoutException());
            }
          }
          try {
            // A wait of 0 means no timeout, so the default path blocks until notified; the loop
            // re-reads the runlevel after each wake-up because notifyAll also fires when a
            // runlevel change fails.
            _runLevelReadLock.wait(timeoutRemaining);
          }
          catch (InterruptedException ignored) {
          }
        }
      }
    }

  /**
   * Increases the runlevel step by step from the current level up to and including <code>newRunlevel</code>.
   *
   * @param newRunlevel
   * @throws GWLifecycleException
   */
  private void increaseRunLevelTo(Runlevel newRunlevel) throws GWLifecycleException {

    try {
      do {
        Runlevel currentRunLevel = internalGetRunLevel();
        // The attempting level is set before the step so that a concurrent or nested setRunLevel
        // can tell a change is in flight; the finally block always clears it, including on
        // failure.
        setAttemptingRunLevel(currentRunLevel.getNextHighest());
        PLLoggerCategory.SERVER_RUNLEVEL.info("Increasing runlevel to '" + currentRunLevel.getNextHighest() + "'");

        for (InitTabCallback callback : getCallbacksCopy()) {
          callback.beforeEnterRunlevel(currentRunLevel.getNextHighest());
        }

        if (currentRunLevel.getNextHighest() == Runlevel.ELNOVIO_STARTUP) {
          enterElnovioStartup();
        } else if (currentRunLevel.getNextHighest() == Runlevel.SHUTDOWN) {
          enterQuiesce();
        } else if (currentRunLevel.getNextHighest() == Runlevel.NODAEMONS) {
          enterNoDaemons();
        } else if (currentRunLevel.getNextHighest() == Runlevel.DAEMONS) {
          enterDaemons();
        } else if (currentRunLevel.getNextHighest() == Runlevel.MULTIUSER) {
          enterMultiuser();
        }

        // Increase runlevel before calling callbacks
        internalSetRunLevel(currentRunLevel.getNextHighest());

        for (InitTabCallback callback : getCallbacksCopy()) {
          callback.afterEnterRunlevel(currentRunLevel.getNextHighest());
        }
      } while (shouldIncreaseToNextRunLevel(newRunlevel));
    } catch (Exception e) {
      //
      // Remember that the server startup failed.
      //
      _serverStartupFailed = true;
      PLLoggerCategory.SERVER_RUNLEVEL.error("An exception was thrown while starting a component. Setting runlevel to " + internalGetRunLevel() + " [" + e.getMessage() + "]");
      try {
        // Re-entering setRunLevel with the current level while the attempting level is still set
        // makes it decrease from the failed level back to the current one, so components started
        // during the failed step are stopped. The runlevel itself is not advanced because
        // internalSetRunLevel is only called after the enter method succeeds.
        setRunLevel(internalGetRunLevel());
      } catch (GWLifecycleException le) {
        handleLifecycleExceptionDuringRunlevelChange(le);
      }

      throw new GWLifecycleException("An exception was thrown while starting a component. Setting runlevel to " + internalGetRunLevel(), e);
    } finally {
      setAttemptingRunLevel(null);
    }
  }

  /**
   * @param newRunLevel
   * @return true if the current Runlevel is earlier than newRunLevel
   */
  private boolean shouldIncreaseToNextRunLevel(Runlevel newRunLevel) {
    Runlevel currentRunLevel = internalGetRunLevel();
    return currentRunLevel.isEarlier(newRunLevel);
  }

  private void decreaseRunLevelTo(Runlevel newRunlevel, Runlevel startingRunlevel) {
      Runlevel currentRunLevel = startingRunlevel;
      do {
        try {
          for (InitTabCallback callback : getCallbacksCopy()) {
            callback.beforeLeaveRunlevel(currentRunLevel);
          }

          if (currentRunLevel == Runlevel.MULTIUSER) {
            leaveMultiuser();
          } else if (currentRunLevel == Runlevel.DAEMONS) {
            leaveDaemons();
          } else if (currentRunLevel == Runlevel.NODAEMONS) {
            leaveNoDaemons();
          } else if (currentRunLevel == Runlevel.SHUTDOWN) {
            leaveQuiesce();
          }
          PLLoggerCategory.SERVER_RUNLEVEL.info("Decreased runlevel to '" + currentRunLevel.getNextLowest() + "'");
        } catch (Exception e) {
          exceptionWhileStoppingComponent(e);
        }
        currentRunLevel = currentRunLevel.getNextLowest();
        internalSetRunLevel(currentRunLevel);

        for (InitTabCallback callback : getCallbacksCopy()) {
          callback.afterLeaveRunlevel(currentRunLevel);
        }
      } while (newRunlevel.isEarlier(internalGetRunLevel()));
  }


  private void enterQuiesce() throws Exception {
    startDependency(PLDependencies.getServiceManager());

    startDependency(ProfilerStartable.INSTANCE);

    if (!_configToolMain) {
      ServerDependencies.getSystemConfiguration().setLogErrors(true);
    }

    // Error logging is switched on before the system configuration starts so that its start-up
    // problems are reported; the config tool leaves it off.
    startDependency(ServerDependencies.getSystemConfiguration());

    // must be done after config
    MemoryUsageMonitor.start(PLLoggerCategory.SERVER_RUNLEVEL);

    startDependency(PLDependencies.getServiceTokenManager());
    startDependency(PLDependencies.getPluginConfig());
    startDependency(PLDependencies.getLoginManager());
    startDependency(MetadataDependencies.getDataTypeFactory());  // must be before languages
    startDependency(PLDependencies.getLanguages());
    startDependency(PLDependencies.getEncryptionManager());
    startDependency(PLDependencies.getMetadataValidator());
    startDependency(PLDependencies.getDisplayNamesLoader());

    // preload the class name listed for logger category source if exists
    StringParameterKey stringParameterKey = PLConfigParameters.LoggerCategorySource;
    String key = stringParameterKey.getValue();
    // An empty parameter means no logger category source is preloaded; a failed preload is logged
    // and startup continues.
    if (key.length() > 0) {
      try {
        ClassUtil.preloadByName(key);
        PLLoggerCategory.SERVER_RUNLEVEL.info("LoggerCategory Source " + key + " has been preloaded");
      } catch (Exception exc) {
        PLLoggerCategory.SERVER_RUNLEVEL.error("Cannot load LoggerCategorySource " + key + ": " + exc.getLocalizedMessage());
      }
    }

    String productName;
    if (PLDependencies.getLanguages().hasProperty("Global.AppName")) {
      productName = PLDependencies.getLanguages().getProperty("Global.AppName");
    }
    else {
      productName = Version.getAppName();
    }

    PLLoggerCategory.SERVER_RUNLEVEL.info("***** " +
            productName + " " + Version.getAppVersion() + " " +
            "(Platform " + Version.getPlatformVersion() + ") " +
            "starting *****");

    if (!isConfigToolMain()) {
      PLDependencies.getStartableService().startPluginsAtRunlevel(Runlevel.SHUTDOWN);
    }

    applicationEnterQuiesce(); // call abstract method that implements app-specific new runlevel to-do
    // Start a SOAP outbound registry for webservices, unless running tests.
    if (!(isRunningTests() || isRunningTestsInSuite() || isRunningUpgradeTest() || isRunningTestsInHarness())) {
      startDependency(SOAPOutboundRegistry.getInstance());

      TypeSystem.clearErrorTypes();
    }
  }

  private void leaveQuiesce() throws Exception {
    applicationLeaveQuiesce(); // call abstract method that implements app-specific new runlevel to-do

    if (!isConfigToolMain()) {
      PLDependencies.getStartableService().stopPluginsAtRunlevel(Runlevel.SHUTDOWN);
    }

    stopDependency(PLDependencies.getMetadataValidator());
    stopDependency(PLDependencies.getEncryptionManager());
    stopDependency(PLDependencies.getLanguages());
    // Languages start after the data type factory and so are stopped before it.
    stopDependency(MetadataDependencies.getDataTypeFactory());  // must be after languages
    stopDependency(PLDependencies.getLoginManager());
    stopDependency(PLDependencies.getPluginConfig());
    stopDependency(PLDependencies.getServiceTokenManager());

    stopDependency(ServerDependencies.getSystemConfiguration());
    stopDependency(ProfilerStartable.INSTANCE);
    stopDependency(PLDependencies.getServiceManager());
    MemoryUsageMonitor.stop();
  }

  private void enterNoDaemons() throws Exception {
    final ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.NODAEMONS_ENTER);
    try {
      startDependency(DatabaseDependencies.getDatabaseConfiguration());
      startDependency(ServerDependencies.getManagementAgent());
      startDependency(DatabaseDependencies.getCollationNameMapping());
      startDependency(PLDependencies.getMetadataChecksumCalculator());
      startDependency(DatabaseDependencies.getTypeListTableMetadataFactory());
      startDependency(PLDependencies.getValidatableBeanSorter());
      startDependency(PLDependencies.getVelocitySupport());

      // The custom permission checker starts before the security manager and is stopped after it.
      startDependency(PLDependencies.getCustomPermissionChecker());  // must be before gw security manager
      startDependency(PLDependencies.getGWSecurityManager());

      // This sets up the metadata.
      startDependency(DatabaseDependencies.getTableMetadataFactory());

      // these need the metadata to be loaded
      startDependency(DatabaseDependencies.getSafeOrderingTypeComparator());
      startDependency(DatabaseDependencies.getDatabase());

      startDependency(PLDependencies.getCommonDependencies());
      startDependency(PLDependencies.getSequenceGenerator());
      startDependency(ServerDependencies.getClusterChannel());
      startDependency(ServerDependencies.getClusterBatchServerHelper());
      startDependency(ServerDependencies.getClusteredInitTabComponent());
      startDependency(ServerDependencies.getClusteringComponent());
      startDependency(PLDependencies.getDomainGraphSupport());
      startDependency(ServerDependencies.getConfigurationComponent());
      startDependency(ServerDependencies.getClusterCallForwarder());
      startDependency(PLDependencies.getGlobalCache());
      startDependency(PLDependencies.getPermissionCache());
      startDependency(PLDependencies.getGroupFinder());

      startDependency(PLDependencies.getContactConfiguration());
      startDependency(PLDependencies.getAssignmentEngine());

      startDependency(PLDependencies.getSystemClock());
      startDependency(PLDependencies.getMessagingConfiguration());
      startDependency(PLDependencies.getUserGroupCache());
      startDependency(PLDependencies.getVacationingUsersCache());
      startDependency(PLDependencies.getScriptParameterCache());
      startDependency(PLDependencies.getUnassignedUsersCache());
      startDependency(PLDependencies.getVisibleAssignableQueueCache());
      startDependency(PLDependencies.getExchangeRatesCache());
      startDependency(PLDependencies.getSearchConfiguration());
      startDependency(PLDependencies.getMimeTypeManager());
      startDependency(PLDependencies.getZoneConfiguration());
      startDependency(PLDependencies.getZoneCache());
      startDependency(PLDependencies.getBusinessCalendar());

      startDependency(PLDependencies.getAddressConfiguration());

      startDependency(PLDependencies.getWebController());
      startDependency(PLDependencies.getRenderingKit());
      // The current locale provider is started directly rather than through startDependency, so it
      // is not recorded among the started dependencies.
      MetadataDependencies.getCurrentLocaleProvider().start();
      startDependency(PLDependencies.getBatchProcessManager());
      startDependency(PLDependencies.getExternalClassConverter());
      startDependency(PLDependencies.getTemplateRendererProvider());
      startDependency(PLDependencies.getDistributedWorkerConfig());

      startDependency(PLDependencies.getArchiveOverlord());

      if (PLConfigParameters.FreeTextSearchEnabled.getValue()) {
        startDependency(PLDependencies.getSolrServerMgr());
      }
      startDependency(PLDependencies.getIntegrationConfig());
      if (!isConfigToolMain()) {
        startDependency(PLDependencies.getDocumentResourcesMgr());
        PLDependencies.getStartableService().startPluginsAtRunlevel(Runlevel.NODAEMONS);
      }

      startDependency(PLDependencies.getDefaultDataFileImporter());
      startDependency(DatabaseDependencies.getDeferredUpgrader());
      applicationEnterNoDaemons(); // call abstract method that implements app-specific new runlevel to-do
    }
    finally {
      Profiler.pop(profilerFrame);
    }
    // The post-startup checks run after the profiler frame is closed. On failure the server is
    // sent down to SHUTDOWN and the exception still propagates, so the increase fails.
    if (shouldRunSanityChecks()) {
      SanityChecker sc = SanityChecker.getInstance();
      //
      // This is part of server startup. If these checks fail, the server should shutdown.
      //
      try {
        sc.runPostStartupChecks();
      } catch (GWLifecycleException le) {
        // This nested setRunLevel runs with the attempting level still set to NODAEMONS, so it
        // decreases from NODAEMONS to SHUTDOWN.
        setRunLevel(Runlevel.SHUTDOWN);
        throw le;
      }
    }
  }

  private void leaveNoDaemons() throws Exception {
    final ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.NODAEMONS_LEAVE);
    try {
      applicationLeaveNoDaemons(); // call abstract method that implements app-specific new runlevel to-do
      stopDependency(PLDependencies.getDefaultDataFileImporter());
      if (!isConfigToolMain()) {
        PLDependencies.getStartableService().stopPluginsAtRunlevel(Runlevel.NODAEMONS);
        stopDependency(PLDependencies.getDocumentResourcesMgr());
      }
      if (PLConfigParameters.FreeTextSearchEnabled.getValue()) {
        stopDependency(PLDependencies.getSolrServerMgr());
      }
      stopDependency(PLDependencies.getTemplateRendererProvider());
      stopDependency(PLDependencies.getExternalClassConverter());
      stopDependency(PLDependencies.getBatchProcessManager());
      MetadataDependencies.getCurrentLocaleProvider().stop();
      stopDependency(PLDependencies.getRenderingKit());
      stopDependency(PLDependencies.getWebController());
      stopDependency(PLDependencies.getQuickjumpConfig());
      stopDependency(PLDependencies.getBusinessCalendar());
      stopDependency(PLDependencies.getZoneConfiguration());
      stopDependency(PLDependencies.getMimeTypeManager());
      stopDependency(PLDependencies.getSearchConfiguration());

      stopDependency(PLDependencies.getExchangeRatesCache());
      stopDependency(PLDependencies.getVisibleAssignableQueueCache());
      stopDependency(PLDependencies.getUnassignedUsersCache());
      stopDependency(PLDependencies.getVacationingUsersCache());
      stopDependency(PLDependencies.getScriptParameterCache());
      stopDependency(PLDependencies.getUserGroupCache());

      stopDependency(PLDependencies.getIntegrationConfig());
      stopDependency(PLDependencies.getMessagingConfiguration());
      stopDependency(PLDependencies.getSystemClock());

      stopDependency(PLDependencies.getAssignmentEngine());

      stopDependency(PLDependencies.getGroupFinder());
      stopDependency(PLDependencies.getPermissionCache());
      stopDependency(PLDependencies.getGlobalCache());

      stopDependency(ServerDependencies.getClusterCallForwarder());
      stopDependency(ServerDependencies.getConfigurationComponent());

      stopDependency(DatabaseDependencies.getSafeOrderingTypeComparator());
      stopDependency(PLDependencies.getDomainGraphSupport());
      stopDependency(ServerDependencies.getClusteringComponent());
      stopDependency(ServerDependencies.getClusteredInitTabComponent());
      stopDependency(ServerDependencies.getClusterBatchServerHelper());
      stopDependency(ServerDependencies.getClusterChannel());
      stopDependency(PLDependencies.getSequenceGenerator());
      stopDependency(PLDependencies.getCommonDependencies());
      stopDependency(DatabaseDependencies.getDatabase());
      stopDependency(DatabaseDependencies.getTableMetadataFactory());

      stopDependency(PLDependencies.getGWSecurityManager());  // stopped before the custom permission checker
      stopDependency(PLDependencies.getCustomPermissionChecker());
      stopDependency(PLDependencies.getVelocitySupport());
      stopDependency(PLDependencies.getValidatableBeanSorter());
      stopDependency(DatabaseDependencies.getCollationNameMapping());
      stopDependency(DatabaseDependencies.getTypeListTableMetadataFactory());
      stopDependency(PLDependencies.getMetadataChecksumCalculator());
      stopDependency(ServerDependencies.getManagementAgent());
      stopDependency(PLDependencies.getZoneCache());
      stopDependency(PLDependencies.getZoneConfiguration());
      stopDependency(PLDependencies.getAddressConfiguration());
      stopDependency(DatabaseDependencies.getDatabaseConfiguration());
    }
    catch(Throwable t) {
      PLLoggerCategory.SERVER_RUNLEVEL.error("An exception was thrown while stopping a dependency.\n" + t.getMessage(), t);
    }
    finally {
      Profiler.pop(profilerFrame);
    }
  }

  private void enterDaemons() throws Exception {
    final ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.DAEMONS_ENTER);
    try {
      // The global cache is flushed on entering and leaving the daemons and multiuser levels; it
      // may be null, so it is checked first.
      if (PLDependencies.getGlobalCache() != null) {
        PLDependencies.getGlobalCache().flushCaches();
      }
      startDependency(PLDependencies.getWorkflowStatsManager());
      startDependency(PLDependencies.getDistributedWorkerManager());
      startDependency(ServerDependencies.getConsistencyCheckManager());

      startDependency(PLDependencies.getQuartzScheduler());
      startDependency(PLDependencies.getInboundIntegrationService());
      if (!isConfigToolMain()) {
        PLDependencies.getStartableService().startPluginsAtRunlevel(Runlevel.DAEMONS);
      }
      applicationEnterDaemons(); // call abstract method that implements app-specific new runlevel to-do

      // Instantiate the Gosu LoginAPI web service at startup
      TypeSystem.getByFullName("gw.wsi.pl.LoginAPI").getTypeInfo().getConstructor(new IType[0]).getConstructor().newInstance(new Object[0]);
    }
    finally {
      Profiler.pop(profilerFrame);
    }
  }

  private void leaveDaemons() throws Exception {
    final ProfilerFrame daemonsLeave = Profiler.push(ProfilerTag.DAEMONS_LEAVE);
    try{
      applicationLeaveDaemons(); // call abstract method that implements app-specific new runlevel to-do
      stopDependency(PLDependencies.getInboundIntegrationService());

      if (!isConfigToolMain()) {
        PLDependencies.getStartableService().stopPluginsAtRunlevel(Runlevel.DAEMONS);
      }

      stopDependency(PLDependencies.getQuartzScheduler());
      stopDependency(ServerDependencies.getConsistencyCheckManager());
      stopDependency(PLDependencies.getDistributedWorkerManager());
      stopDependency(PLDependencies.getWorkflowStatsManager());
      if (PLDependencies.getGlobalCache() != null) {
        PLDependencies.getGlobalCache().flushCaches();
      }

      FileUtil.clearLocalCleanupTimer();
    }
    finally {
      Profiler.pop(daemonsLeave);
    }
  }

  private void enterMultiuser() throws Exception {
    final ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.MULTIUSER_ENTER);
    try {
      if (PLDependencies.getGlobalCache() != null) {
        PLDependencies.getGlobalCache().flushCaches();
      }
      if (!isConfigToolMain()) {
        PLDependencies.getStartableService().startPluginsAtRunlevel(Runlevel.MULTIUSER);
      }
      applicationEnterMultiuser(); // call abstract method that implements app-specific new runlevel to-do

      // Preloading is started last, after the application has entered multiuser.
      launchPreloadThread();
    }
    finally {
      Profiler.pop(profilerFrame);
    }
  }

  private void leaveMultiuser() throws Exception {
    final ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.MULTIUSER_LEAVE);
    try {
      applicationLeaveMultiuser(); // call abstract method that implements app-specific new runlevel to-do
      if (!isConfigToolMain()) {
        PLDependencies.getStartableService().stopPluginsAtRunlevel(Runlevel.MULTIUSER);
      }
      if (PLDependencies.getGlobalCache() != null) {
        PLDependencies.getGlobalCache().flushCaches();
      }
    }
    finally {
      Profiler.pop(profilerFrame);
    }
  }

  private void enterElnovioStartup() throws IOException {
    PLApplicationContextClientImpl.init();
    initializeSanityChecks();
    initializeLoggerCategories();
    // Gosu is initialized only if the execution environment has not done so already.
    if (!(GosuInitialization.instance(TypeSystem.getExecutionEnvironment()).isInitialized())) {
      GosuUtil.initializeGosu();
    }
    PLLoggerCategory.SERVER_RUNLEVEL.info("Setup platform dependencies ...");
    // Metadata dependencies are set before system configuration initialization, server
    // dependencies, platform dependencies and finally application dependencies, in this order.
    ProductionMetadataDependencySet.setDependencies();
    SystemConfigurationImpl.initialize();
    ProductionServerDependencySet.setDependencies();
    setupPLDependencies();
    PLLoggerCategory.SERVER_RUNLEVEL.info("Platform dependency setup complete.");
    PLLoggerCategory.SERVER_RUNLEVEL.info("Setup application dependencies ...");
    setupAppDependencies(); // call abstract method that implements app-specific setDependencies
    PLLoggerCategory.SERVER_RUNLEVEL.info("Application dependency setup complete.");

    // Tags later log lines on this thread with the server id through the log4j MDC; this needs the
    // environment dependency set above.
    MDC.put("server", "" + getEnvironment().getServerId());
    if (shouldRunSanityChecks()) {
      try {
        SanityChecker.getInstance().runPreStartupChecks();
      } catch (GWLifecycleException le) {
        // A failed pre-startup check is rethrown unchecked, which makes the increase fail and
        // marks startup as failed.
        throw new RuntimeException(le);
      }
    }
  }

  private void exceptionWhileStoppingComponent(Exception e) {
    PLLoggerCategory.SERVER_RUNLEVEL.error("An exception was thrown while stopping a component at runlevel " +
      internalGetRunLevel() + ". This should not happen. Runlevel change will continue.", e);
  }

  /**
   * Handle a <code>GWLifecycleException</code> that is thrown during a runlevel change.
   *
   * @param le the exception to handle for logging
   */
  private void handleLifecycleExceptionDuringRunlevelChange(GWLifecycleException le) {
    // log the incorrect setting of runlevel
    PLLoggerCategory.SERVER_RUNLEVEL.warn("", le);
  }


  private Runlevel getAttemptingRunLevel() {
    return _attemptingRunLevel;
  }

  private void setAttemptingRunLevel(Runlevel attemptingRunLevel) {
    _attemptingRunLevel = attemptingRunLevel;
  }

  public void setConfigToolMain(boolean isConfigToolMain) {
    _configToolMain = isConfigToolMain;
  }

  private static class DevModeWarning implements InitTabCallback {

    public void afterEnterRunlevel(Runlevel runlevel) {
      // Warns on reaching the starting runlevel or MULTIUSER; logModeWarning writes nothing below
      // NODAEMONS.
      if (runlevel.equals(getStartingRunlevel()) || runlevel.equals(Runlevel.MULTIUSER)) {
        if (PLDependencies.getServerMode().isDev()) {
          logModeWarning(runlevel, PLDisplayKeys.Java_ServerMode_Warning_Dev, null);
        } else if (PLDependencies.getServerMode().isTest()) {
          logModeWarning(runlevel, PLDisplayKeys.Java_ServerMode_Warning_Test, null);
        }

        // Warn when running on a Dynamic Code Evolution JVM
        Object vmName = System.getProperties().get("java.vm.name");
        if (vmName != null && vmName.toString().contains("Dynamic Code Evolution")) {
          logModeWarning(runlevel, PLDisplayKeys.Java_DCECM_Warning, null);
        }
      }
    }

    private void logModeWarning(Runlevel runlevel, DisplayKey messageKey, String message) {
      if (!runlevel.isEarlier(Runlevel.NODAEMONS)) {
        PLLoggerCategory.SERVER.warn("");
        PLLoggerCategory.SERVER.warn("!!! " + messageKey.localize());
        PLLoggerCategory.SERVER.warn("");
      }
    }

    public void afterLeaveRunlevel(Runlevel runlevel) {
    }

    public void beforeEnterRunlevel(Runlevel runlevel) {
    }

    public void beforeLeaveRunlevel(Runlevel runlevel) {
    }

    /**
     * Returning 0 gives this callback no ordering preference against any other callback.
     */
    public int compareTo(InitTabCallback o) {
      return 0;
    }
  }

  private void launchPreloadThread() {
    // No preloading while running tests
    if (!isRunningTests()) {
      new Thread("Server-Preload") {
        @Override
        public void run() {
          (new ServerPreloader()).preload();
        }
      }.start();
    }
  }
}
