/*
 * Base proxy handler that forwards each call reflectively to the instance from
 * getUnderlyingInstance. When tracing is on, the call runs inside a PLUGIN profiler frame with IN
 * and OUT trace lines. When a call boundary is set, the call runs between its enter and exit. An
 * InvocationTargetException is unwrapped, so callers see the exception the plugin itself threw.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.commons.profiler.Profiler;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.pl.logging.LoggerCategory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

abstract class PluginInvocationHandler implements GenericPluginInvocationHandler {
  private static final String CALL_DESCRIPTION_PROPERTY = "call description";

  private final boolean _traceInvocation;
  private final CallBoundary _callBoundary;

  protected PluginInvocationHandler(boolean traceInvocation, CallBoundary callBoundary) {
    _traceInvocation = traceInvocation;
    _callBoundary = callBoundary;
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    String desc = null;
    ProfilerFrame profilerFrame = null;
    try {
      if (_traceInvocation) {
        profilerFrame = Profiler.push(ProfilerTag.PLUGIN);
        profilerFrame.setPropertyValue(CALL_DESCRIPTION_PROPERTY, PluginCallTraceImpl.getPluginCallProfilerTagName(method));
        if (LoggerCategory.PLUGIN.isTraceEnabled()) {
          desc = PluginCallTraceImpl.getPluginCallDescription(method);
          LoggerCategory.PLUGIN.trace("IN " + desc);
        }
      }
      if (_callBoundary != null) {
        _callBoundary.enter();
      }

      try {
        return method.invoke(getUnderlyingInstance(), args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    } finally {
      // This runs on normal return and on exceptions alike, so the boundary is exited and the
      // profiler frame popped even when the plugin call fails.
      if (_callBoundary != null) {
        _callBoundary.exit();
      }
      if (_traceInvocation) {
        Profiler.pop(profilerFrame);
        if (LoggerCategory.PLUGIN.isTraceEnabled()) {
          LoggerCategory.PLUGIN.trace("OUT " + desc);
        }
      }
    }
  }

  @Override
  public abstract Object getUnderlyingInstance();
}
