/*
 * Supplies loggers for OSGi output: one shared parent logger named OSGi, plus one child logger per
 * bundle symbolic name, created on first request and then reused from a cache guarded by
 * synchronizing on the cache map itself.
 */
package com.elnovio.pl.system.service.osgi;

import com.google.common.collect.Maps;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.pl.logging.Logger;

import java.util.Map;

import org.osgi.framework.Bundle;

/**
 * See {@link com.elnovio.pl.system.logging.PLLoggerCategory}
 */
@Deprecated
public class OSGiLoggerCategory extends PLLoggerCategory {

  public static final Logger OSGI = createLogger("OSGi");
  
  private static final Map<String, Logger> _LOGGERS = Maps.newHashMap();

  static Logger getLogger(Bundle bundle) {
    Logger logger;
    String name = bundle.getSymbolicName();
    //noinspection SynchronizationOnStaticField
    synchronized (_LOGGERS) {
      logger = _LOGGERS.get(name);
      if (logger == null) {
        logger = createLogger(OSGI, name);
        _LOGGERS.put(name, logger);
      }
    }
    return logger;
  }

}
