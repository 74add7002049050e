/*
 * Static helpers that turn profiling on or off for the current web session and report its
 * settings. Enabling builds a WebProfiler from the given options and stores it on the session.
 * Disabling stores WebProfiler.NULL in its place. Every read goes through the session's current
 * profiler, so the getters reflect whichever of those was last set.
 */
package gw.api.profiler;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.WebSession;
import com.elnovio.pl.web.internaltools.profiler.WebProfiler;

/**
 * Web session profiler helper class.  This is a web application specific subclass of
 * <code>ProfilerPageHelper</code>.
 */
public class WebSessionProfilerPageHelper extends ProfilerPageHelper {

  private WebSessionProfilerPageHelper() {
    super();
  }

  public static void enableProfiler(String name, boolean hiResTime, boolean stackTraceEnabled,
                                    boolean queryOptimizerTracingEnabled, boolean extendedQueryTracingEnabled,
                                    int dbmsCounterThresholdMs, boolean diffDbmsCounters) {
    WebProfiler webProfiler = new WebProfiler(name, hiResTime, stackTraceEnabled, queryOptimizerTracingEnabled,
            extendedQueryTracingEnabled, dbmsCounterThresholdMs, diffDbmsCounters);
    // Replaces any profiler already on the session; the old one's settings are not carried over.
    getCurrentSession().setWebProfiler(webProfiler);
  }

  public static void disableProfiler() {
    getCurrentSession().setWebProfiler(WebProfiler.NULL);
  }

  public static String getWebProfilerNameInCurrentSession() {
    return getWebProfilerForCurrentSession().getName();
  }

  public static boolean isWebProfilerEnabledInCurrentSession() {
    return getWebProfilerForCurrentSession().isProfilerEnabled();
  }

  public static boolean isStackTraceTrackingEnabledInCurrentSession() {
    return getWebProfilerForCurrentSession().isStackTraceEnabled();
  }

  public static boolean isQueryOptimizerTracingEnabledInCurrentSession() {
    return getWebProfilerForCurrentSession().isQueryOptimizerTracingEnabled();
  }

  public static boolean isExtendedQueryTracingEnabledInCurrentSession() {
    return getWebProfilerForCurrentSession().isExtendedQueryTracingEnabled();
  }

  /**
   * Fetched anew on each call, so callers see changes made by enable or disable straight away.
   */
  public static WebProfiler getWebProfilerForCurrentSession() {
    return getCurrentSession().getWebProfiler();
  }

  /**
   * Each method here resolves the session through this call, so they all act on whatever session
   * the web controller returns at that moment.
   */
  public static WebSession getCurrentSession() {
    return PLDependencies.getWebController().getSession();
  }

}
