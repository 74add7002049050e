package com.elnovio.pl.system.server;

import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.config.manager.PostParameterSetCallback;

import gw.lang.reflect.ClassUtil;
import gw.pl.exception.GWLifecycleException;

/*
 * Description: This is the abstract base class for all PL singleton components
 */
public abstract class AbstractSingletonComponent implements Startable, ImInUrData {

  /* Singleton components should be started up only once in a Cluster. Clients subclass and override abstract methods doStart and doStop
   which are only called upon first start and last stop respectively */

  protected PostParameterSetCallback _callback = new PostParameterSetCallback() {

    // Any value other than Boolean.TRUE, including null, takes the stop path, so a flag that is
    // cleared or reset stops the component.
    public void parameterSet(String parameterName, Object oldValue, Object newValue) {
      if (Boolean.TRUE.equals(newValue)) {
        try {
          // Failures are logged, not rethrown, so a failed start or stop never aborts the
          // parameter update that fired this callback.
          startIfAppropriate();
        } catch (Exception e) {
          PLLoggerCategory.SERVER_RUNLEVEL.error("Exception when starting component " + AbstractSingletonComponent.this.getName(), e);
        }
      } else {
        try {
          stopIfAppropriate();
        } catch (Exception e) {
          PLLoggerCategory.SERVER_RUNLEVEL.error("Exception when stopping component " + AbstractSingletonComponent.this.getName(), e);
        }
      }
    }
  };


  /* boolean true if the component has been started. */
  protected boolean _started;

  /**
   * get the name of this singleton component. This is used to create log messages
   */
  protected String getName() {
    return ClassUtil.getNameNoPackage(getClass());
  }

  /**
   * This should be called when the invoker wishes to instruct this component to start the underlying activities.
   * Note that this method will take no action if this component has already been started, or if it is
   * not yet appropriate to start the component
   */
  public void start() throws Exception {
    startIfAppropriate();
  }

  /**
   * This method should be called when the invoker wishes to instruct this component to stop the underlying activities.
   */
  public void stop() throws Exception {
    stopIfAppropriate();
  }

  /**
   * Determines whether clustering is enabled and whether it's time to start the component
   *
   * @return boolean true if the component should be started
   */
  protected boolean shouldStartComponent() {
    // With clustering off every node runs the component; with clustering on only a batch server
    // does, which keeps it to one node.
    return !ServerDependencies.getClusteringComponent().isClusteringEnabled()
        || InitTab.getInstance().getEnvironment().isBatchServer();
  }

  /**
   * Client subclasses should override this, and implement the actual startup logic
   */
  protected abstract void doStart() throws Exception;

  /**
   * Client subclasses should override this, and implement the actual shutdown logic
   */
  protected abstract void doStop() throws Exception;

  /**
   * This method starts the singleton component if it is the appropriate time to do so. However, if shouldStartComponent returns false, we
   * do nothing.
   *
   * @throws GWLifecycleException
   */
  private synchronized void startIfAppropriate() throws GWLifecycleException {
    // The flag makes repeated starts harmless: a second start only logs a warning and never calls
    // doStart twice.
    if (_started) {
      PLLoggerCategory.SERVER_RUNLEVEL.warn("Attempt to start already started component " + getName());
    } else if (shouldStartComponent()) {
      try {
        // The flag is set only after doStart returns, so a failed start leaves the component
        // marked stopped and a later start can retry.
        doStart();
        _started = true;
      } catch (Exception e) {
        throw new GWLifecycleException("Error starting " + getName() + " singleton component", e);
      }
    }
  }

  /**
   * This method stops the singleton component. Note that the component has probably already been stopped if shouldStartComponent returns
   * false. However, in order to protect against clustering flags changing, we'll allow a stop of a component not running even if
   * shouldStartComponent returns false as long as the component is truly stopped.
   */
  private synchronized void stopIfAppropriate() throws GWLifecycleException {
    // A stop on a node that was never meant to run the component passes silently; the warning
    // appears only where a start would have been allowed.
    if (!_started) {
      if (shouldStartComponent()) {
        PLLoggerCategory.SERVER_RUNLEVEL.warn("Attempt to stop already stopped component " + getName());
      }
    } else {
      // The flag is cleared before doStop runs, so the component counts as stopped even if doStop
      // throws, and a later start can still call doStart.
      _started = false;
      try {
        doStop();
      } catch (Exception e) {
        throw new GWLifecycleException("Error stopping " + getName() + " singleton component", e);
      }
    }
  }

  /**
   * Tells whether the component has been started
   *
   * @return true if the component has been started
   */
  public boolean isStarted() {
    // This read is not synchronized, so a caller on another thread may briefly see a stale value.
    return _started;
  }
}
