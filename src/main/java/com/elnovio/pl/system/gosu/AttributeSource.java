package com.elnovio.pl.system.gosu;

import gw.lang.parser.IAttributeSource;
import gw.lang.reflect.AbstractTypeSystemListener;
import gw.lang.reflect.TypeSystem;
import gw.pl.util.ScopedThreadLocal;

import java.util.HashMap;
import java.util.Map;

/**
 * A base implementation for attribute sources, storing values in a scoped thread local.
 */
public abstract class AttributeSource extends AbstractTypeSystemListener implements IAttributeSource {
  /**
   * One static scoped thread local serves all subclasses, so they share the same per-scope
   * attribute map.
   */
  private static final ScopedThreadLocal SCOPED_SYMBOLS = new ScopedThreadLocal(ScopedThreadLocal.STATIC_SCOPE);

  protected AttributeSource() {
    // Register with the type loader system so that we get type system refresh notifications
    TypeSystem.addTypeLoaderListenerAsWeakRef(this);
  }

  /**
   * If this scope has never set an attribute there is no map yet, so this returns false instead of
   * failing.
   */
  public boolean hasAttribute(String strAttr) {
    Map mapSymbols = (Map) SCOPED_SYMBOLS.get();
    if (mapSymbols == null) {
      return false;
    }
    return mapSymbols.containsKey(strAttr);
  }

  public Object getAttribute(String strAttr) {
    Map mapSymbols = (Map) SCOPED_SYMBOLS.get();
    if (mapSymbols == null) {
      return null;
    }
    return mapSymbols.get(strAttr);
  }

  /**
   * The map is created lazily on the first set in a scope; reads before then return false or null.
   */
  public void setAttribute(String strAttr, Object value) {
    Map mapSymbols = (Map) SCOPED_SYMBOLS.get();
    if (mapSymbols == null) {
      mapSymbols = new HashMap();
      SCOPED_SYMBOLS.set(mapSymbols);
    }
    mapSymbols.put(strAttr, value);
  }
}
