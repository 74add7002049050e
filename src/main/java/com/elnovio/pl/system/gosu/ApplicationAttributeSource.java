/*
 * Holds one process-wide map of named attribute values, shared by all threads, and empties it
 * whenever the type system reports a full refresh. The single instance registers itself as a
 * listener when the class initializes. The static field keeps it strongly reachable, which matters
 * because that registration holds only a weak reference. Reads and writes take the instance lock.
 */
package com.elnovio.pl.system.gosu;

import gw.lang.parser.IAttributeSource;
import gw.lang.reflect.AbstractTypeSystemListener;
import gw.lang.reflect.RefreshRequest;
import gw.lang.reflect.TypeSystem;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An AttributeSource that stores attribute values on a per-TypeSystem basis; values are cleared on refresh.
 */
class ApplicationAttributeSource extends AbstractTypeSystemListener implements IAttributeSource {
  /**
   * ConcurrentHashMap rejects null keys and values, so setting a null value throws
   * NullPointerException instead of storing it.
   */
  private Map<String, Object> _values = new ConcurrentHashMap<String, Object>();
  private static final ApplicationAttributeSource INSTANCE = new ApplicationAttributeSource();
  
  public static ApplicationAttributeSource instance() {
    return INSTANCE;
  }

  private ApplicationAttributeSource() {
    TypeSystem.addTypeLoaderListenerAsWeakRef(this);
  }
  
  public synchronized boolean hasAttribute(String strAttr) {
    return _values.containsKey(strAttr);
  }

  public synchronized Object getAttribute(String strAttr) {
    return _values.get(strAttr);
  }

  public void setAttribute(String strAttr, Object value) {
    synchronized(this) {
      _values.put(strAttr, value);
    }
  }

  @Override
  public void refreshedTypes(RefreshRequest request) {
  }

  @Override
  public void refreshed() {
    synchronized(this) {
      _values.clear();
    }
  }
}
