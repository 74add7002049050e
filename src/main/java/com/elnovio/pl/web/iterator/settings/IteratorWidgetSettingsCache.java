/*
 * Keeps iterator settings across requests, keyed by the owning type's name and the iterator's
 * render id. It listens to the type system, clears every entry on refresh, and refuses to store
 * settings whose checksum no longer matches the current refresh. getOrCreateSettings gives new
 * settings when nothing is cached. When settings are cached, the iterator's location decides
 * whether to reuse them as they are, marked as retained, or to copy their sorts, groups and
 * filters under fresh paging.
 */
package com.elnovio.pl.web.iterator.settings;

import com.elnovio.pl.web.iterator.IteratorWidget;

import gw.lang.reflect.AbstractTypeSystemListener;
import gw.lang.reflect.RefreshRequest;
import gw.lang.reflect.TypeSystem;

import java.util.HashMap;
import java.util.Map;

public class IteratorWidgetSettingsCache extends AbstractTypeSystemListener {
  private Map<String, IteratorWidgetSettings> _settingsMap;

  public IteratorWidgetSettingsCache() {
    _settingsMap = new HashMap<String, IteratorWidgetSettings>();
    TypeSystem.addTypeLoaderListenerAsWeakRef(this);
  }

  public void refreshedTypes(RefreshRequest request) {
    // Do nothing
  }

  public void refreshed() {
    // Cached sort expressions may refer to types that changed, so the whole cache is dropped.
    _settingsMap.clear();
  }

  public IteratorWidgetSettings getOrCreateSettings(IteratorWidget iterator) {
    String longId = getLongIteratorWidgetId(iterator);
    assert longId != null;
    // Paging is built from the iterator's current page size but only used for new objects. In the
    // restore branch the cached settings keep their own paging.
    Paging paging = new Paging(iterator.getPageSize());
    IteratorWidgetSettings settings = _settingsMap.get(longId);
    if (settings != null) {
      if (!iterator.getLocation().restoreIteratorSettings(settings)) {
        settings = new IteratorWidgetSettings(settings, paging);
      } else {
        settings.setRetainedStateOfLastVisit();
      }
    }
    else {
      settings = new IteratorWidgetSettings(paging);
    }
    return settings;
  }

  public void storeSettings(IteratorWidget iterator, IteratorWidgetSettings settings) {
    String longId = getLongIteratorWidgetId(iterator);
    assert longId != null;
    // Settings created before the latest refresh are silently not stored.
    if (settings.getTypeSystemChecksum() == TypeSystem.getRefreshChecksum()) {
      _settingsMap.put(longId, settings);
    }
  }

  //--------------------------------------------------------------------------------------------
  //
  //   Private Methods
  //
  //--------------------------------------------------------------------------------------------

  private static String getLongIteratorWidgetId(IteratorWidget iterator) {
    // The key joins the type name and render id with '|', as in "Owner|render".
    return iterator.getConfig().getOwningTypeReference().getName() + '|' + iterator.getRenderId(null);
  }
}
