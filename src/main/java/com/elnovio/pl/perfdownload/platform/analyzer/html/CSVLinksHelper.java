package com.elnovio.pl.perfdownload.platform.analyzer.html;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the tables that report pages link to as CSV files, so that they are written next to the
 * pages once printing ends.
 */
public class CSVLinksHelper {
  /**
   * One shared helper per process. reset replaces it rather than clearing it.
   */
  private static CSVLinksHelper _helper = new CSVLinksHelper();

  private final Map<String, HtmlTable> _csvToPrintByRelativePath = new LinkedHashMap<String, HtmlTable>();

  /**
   * A caller that kept an earlier helper still holds it after reset and will not see later
   * registrations.
   */
  public static synchronized CSVLinksHelper getHelper() {
    return _helper;
  }

  /**
   * Forgets all collected tables.
   */
  public static synchronized void reset() {
    _helper = new CSVLinksHelper();
  }

  /**
   * Registers the table to be written at the relative path, which it returns for the link.
   */
  public synchronized String addCSV(String relativePath, HtmlTable table) {
    // Registering a path again replaces the earlier table but keeps that path's original position
    // in the order.
    _csvToPrintByRelativePath.put(relativePath, table);
    return relativePath;
  }

  public synchronized Map<String, HtmlTable> getCSVToPrintByRelativePath() {
    // A copy taken at call time, so later additions do not appear in the returned map.
    return Collections.unmodifiableMap(new LinkedHashMap<String, HtmlTable>(_csvToPrintByRelativePath));
  }
}
