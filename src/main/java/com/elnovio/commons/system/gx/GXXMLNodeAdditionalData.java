/*
 * Attaches side data to XmlElement instances without changing them: a send flag and a map of
 * throwables keyed by a dotted path. The data lives in a static map from element to holder.
 * forNode is the only way to get a holder, because the constructor is private. It creates the
 * holder on first request for an element and returns that same instance afterwards. Only forNode
 * is synchronized; the holder's setters and its exception map are not.
 */
package com.elnovio.commons.system.gx;

import gw.xml.XmlElement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class GXXMLNodeAdditionalData
{
  /**
   * Weak keys let an entry be dropped once its element is no longer strongly reachable elsewhere,
   * so holders do not keep elements alive.
   */
  private static final WeakHashMap<XmlElement, GXXMLNodeAdditionalData> _additionalDataMap = 
    new WeakHashMap();

  private Map<String, Throwable> _exceptions;
  private Boolean _shouldSend;

  private GXXMLNodeAdditionalData() {
  }

  public void setShouldSend(Boolean shouldSend)
  {
    _shouldSend = shouldSend;
  }

  public Boolean getShouldSend() {
    return _shouldSend;
  }

  /**
   * Callers get a read-only view, or an empty map when no exception was ever added, so they never
   * see null.
   */
  public Map<String, Throwable> getErrors() {
    return _exceptions == null ? (Map)Collections.emptyMap() : 
      Collections.unmodifiableMap(_exceptions);
  }
  public boolean hasExceptions() {
    // The map is created only by addException and is never cleared, so this is true once any
    // exception has been added.
    return _exceptions != null;
  }
  public static synchronized GXXMLNodeAdditionalData forNode(XmlElement node) {
    GXXMLNodeAdditionalData additionalData = 
      _additionalDataMap.get(node);
    if (additionalData == null) {
      additionalData = new GXXMLNodeAdditionalData();
      _additionalDataMap.put(node, additionalData);
    }
    return additionalData;
  }

  public void addException(String fullDotPath, Throwable throwable) { if (_exceptions == null) {
      _exceptions = new HashMap();
    }
    // A second throwable for the same path replaces the first.
    _exceptions.put(fullDotPath, throwable);
  } 
}
