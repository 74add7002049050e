/*
 * Backs a page that changes log4j logger levels at runtime. The constructor reads two boolean
 * config parameters to decide which name lists to build: predefined logger categories, and log4j's
 * current loggers minus those categories. Each enabled list adds its label to the sources. A
 * caller picks a source, then a logger name and a `LevelComparable`, and calls
 * `updateCategoryLogLevel` to apply that level. Picking a new source clears the picked logger and
 * level.
 */
package gw.api.tools;

import gw.api.system.BooleanParameterKey;
import gw.api.system.PLConfigParameters;
import gw.pl.logging.LoggerCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class SetLogLevelData {

  public static final String CATEGORIES_LABEL = "Predefined Logger Categories";
  public static final String LOG4J_LOGGERS_LABEL = "log4J created loggers";

  private static final String[] EMPTY_ARRAY = new String[0];

  /**
   * Level choices offered to the user, from most to least severe.
   */
  private static final LevelComparable[] DEFINED_LEVELS = new LevelComparable[]{new LevelComparable(Level.ERROR),
          new LevelComparable(Level.WARN), new LevelComparable(Level.INFO),
          new LevelComparable(Level.DEBUG), new LevelComparable(Level.TRACE)};

  static private String[] toStringArray(Collection<String> array) {
    return array.toArray(new String[array.size()]);
  }

  private String[] _predefinedCategories;

  private String[] _log4jLloggers;

  private List<String> _namesBySource = new ArrayList<String>();

  private String _pickedCategory;

  private LevelComparable _pickedCategoryLevel = null;

  private String _pickedLoggerSource;

  public SetLogLevelData() {
    _predefinedCategories = null;
    BooleanParameterKey loggersShowPredefined = PLConfigParameters.LoggersShowPredefined;
    if (loggersShowPredefined != null) {
      final Boolean showPredefined = loggersShowPredefined.getValue();
      if (showPredefined != null && showPredefined) {
        _predefinedCategories = getJavaClassCategories();
        _namesBySource.add(CATEGORIES_LABEL);
      }
    }

    _log4jLloggers = null;
    BooleanParameterKey loggersShowLog4j = PLConfigParameters.LoggersShowLog4j;
    if (loggersShowLog4j != null) {
      Boolean showLog4j = loggersShowLog4j.getValue();
      if (showLog4j != null && showLog4j) {
        _log4jLloggers = getLog4jLoggersList(_predefinedCategories);
        _namesBySource.add(LOG4J_LOGGERS_LABEL);
      }
    }

    // A source is preselected only when exactly one list is enabled. With categories only it
    // becomes `CATEGORIES_LABEL`; with both or neither it stays null, so `getLoggers` returns an
    // empty array until one is picked.
    _pickedLoggerSource = _predefinedCategories == null
            ? (_log4jLloggers == null ? null : LOG4J_LOGGERS_LABEL)
            : (_log4jLloggers == null ? CATEGORIES_LABEL : null);
  }

  private String[] getLog4jLoggersList(String[] predefinedCategories) {
    if (predefinedCategories == null) {
      predefinedCategories = EMPTY_ARRAY;
    }

    // The categories go into a set for lookup, and a `TreeSet` collects the names, so the result
    // is sorted and has no duplicates.
    SortedSet<String> excludedLoggers = new TreeSet<String>(Arrays.asList(predefinedCategories));
    SortedSet<String> loggers = new TreeSet<String>();

    // `getCurrentLoggers` returns a raw `Enumeration`, hence the cast of each element to `Logger`.
    for (Enumeration e = LogManager.getCurrentLoggers(); e.hasMoreElements();) {
      final String name = ((Logger) e.nextElement()).getName();
      if (!excludedLoggers.contains(name)) {
        loggers.add(name);
      }
    }

    return toStringArray(loggers);
  }

  private String[] getJavaClassCategories() {
    SortedSet<String> categories = new TreeSet<String>();
    for (org.slf4j.Logger category : LoggerCategory.getCategories()) {
      categories.add(category.getName());
    }
    return toStringArray(categories);
  }

  public String[] getLoggerSources() {
    return toStringArray(_namesBySource);
  }

  public String getPickedLoggerSource() {
    return _pickedLoggerSource;
  }

  public void setPickedLoggerSource(String pickedLoggerSource) {
    _pickedLoggerSource = pickedLoggerSource;
    _pickedCategory = null;
    _pickedCategoryLevel = null;
  }

  /**
   * Maps the picked source label to its list; a null or unrecognised label gives an empty array.
   */
  public String[] getLoggers() {
    if (_pickedLoggerSource == null) {
      return EMPTY_ARRAY;
    }
    if (_pickedLoggerSource.equals(CATEGORIES_LABEL)) {
      return _predefinedCategories;
    }
    if (_pickedLoggerSource.equals(LOG4J_LOGGERS_LABEL)) {
      return _log4jLloggers;
    }
    return EMPTY_ARRAY;
  }

  public LevelComparable[] getDefinedLevels() {
    return DEFINED_LEVELS;
  }

  public String getPickedCategory() {
    return _pickedCategory;
  }

  public LevelComparable getPickedCategoryLevel() {
    return _pickedCategoryLevel;
  }

  public void setPickedCategory(String pickedCategory) {
    _pickedCategory = pickedCategory;
  }

  public LevelComparable getLoggerLevel(String pickedLogger) {
    // A null name, or a logger with no level assigned (log4j returns null then), both become
    // `OFF`, which `isSet` reports as not set.
    return new LevelComparable(pickedLogger == null ? null : Logger.getLogger(pickedLogger).getLevel() );
  }

  public void setPickedCategoryLevel(LevelComparable pickedLevel) {
    _pickedCategoryLevel = pickedLevel;
  }

  public void doNothing() {
  }

  public void updateCategoryLogLevel() {
    final String pickedCategory = getPickedCategory();
    // The level is applied only when a non-empty logger name and a level have both been picked;
    // otherwise the call does nothing. `Logger.getLogger` creates the logger if log4j has none by
    // that name.
    if (StringUtils.isNotEmpty(pickedCategory) && getPickedCategoryLevel() != null) {
      Logger logger = Logger.getLogger(pickedCategory);
      logger.setLevel(getPickedCategoryLevel().getLevel());
    }
  }

  /**
   * Wraps a log4j `Level`, mapping null to `OFF` so that `OFF` also stands for "no level set".
   */
  public static class LevelComparable implements Comparable {
    private Level _level;

    public LevelComparable(Level level) {
      _level = level == null ? Level.OFF : level;
    }

    public boolean isSet() {
      // Log4j gives `OFF` the value `Integer.MAX_VALUE`, so only `OFF` counts as unset, and
      // `toString` shows it as an empty string.
      return _level.toInt() != Integer.MAX_VALUE;
    }

    public int compareTo(Object otherPriority) {
      // Subtracts this level from the other, which reverses the natural order. For this=DEBUG
      // (10000) and other=ERROR (40000) the result is 30000, so DEBUG sorts after ERROR and more
      // severe levels come first.
      return ((LevelComparable) otherPriority)._level.toInt() - _level.toInt();
    }

    public Level getLevel() {
      return _level;
    }

    public String toString() {
      return isSet() ? _level.toString() : "";
    }

  }
}
