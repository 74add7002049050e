/*
 * Combines three statistics views of one table (the live database values, the configured values
 * and the datamodel values) and exposes each of seven preference parameters as a parameter view
 * that returns all three values side by side. The names from getAllParameterNames follow the same
 * order as getAllParameterViews, and getParameterViewByName maps a name back to its view.
 * Configured and datamodel values pass through a config flag that replaces them with defaults when
 * it is off, while actual values always pass straight through. Overviews sort by table name and
 * round-trip through a flat JSON array, which writeJSONString fills and fromJSONObject reads back
 * in the same order.
 */
package com.elnovio.pl.system.database.dbstatistics.oracle;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.config.database.TablestatisticsActionConfigType;

import gw.api.system.PLConfigParameters;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONStreamAware;
import org.json.simple.JSONValue;

public class OracleTableOverview implements Comparable<OracleTableOverview>, JSONStreamAware {

  /**
   * All three views describe the same table, so getTableName can read the name from _actual alone.
   */
  private final OracleTableStatsView _actual;
  private final OracleTableStatsView _configured;
  private final OracleTableStatsView _datamodel;

  OracleTableOverview(OracleTableStatsView actual, OracleTableStatsView configured, OracleTableStatsView datamodel) {
    _actual = actual;
    _configured = configured;
    _datamodel = datamodel;
    // These checks run only when assertions are enabled with -ea, so otherwise mismatched names
    // are not caught here.
    assert _actual.getTableName().equalsIgnoreCase(_configured.getTableName());
    assert _actual.getTableName().equalsIgnoreCase(_datamodel.getTableName());
  }

  public String getTableName() {
    return _actual.getTableName();
  }

  /**
   * The Action entry is a localized display string, not an enum name, so callers must pass that
   * same localized string to getParameterViewByName to resolve it.
   */
  public static List<String> getAllParameterNames() {
    return Arrays.asList(OracleTableStatsPreferences.ParameterName.NO_INVALIDATE.toString(),
            OracleTableStatsPreferences.ParameterName.CASCADE.toString(),
            OracleTableStatsPreferences.ParameterName.STALE_PERCENT.toString(),
            OracleTableStatsPreferences.ParameterName.ESTIMATE_PERCENT.toString(),
            OracleTableStatsPreferences.ParameterName.DEGREE.toString(),
            PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_TablePreferences_Action.localize(),
            OracleTableStatsPreferences.ParameterName.METHOD_OPT.toString());
  }

  /**
   * Uses exact, case-sensitive equals against the strings from getAllParameterNames, so the
   * localized Action label returns getActionView. Any other string throws IllegalStateException,
   * and a null name throws NullPointerException on the first equals call.
   */
  OracleTableStatsParameterView<?> getParameterViewByName(String parameterName) {
    if (parameterName.equals(OracleTableStatsPreferences.ParameterName.NO_INVALIDATE.toString())) {
      return getNoInvalidateView();
    } else if (parameterName.equals(OracleTableStatsPreferences.ParameterName.CASCADE.toString())) {
      return getCascadeView();
    } else if (parameterName.equals(OracleTableStatsPreferences.ParameterName.STALE_PERCENT.toString())) {
      return getStalePercentView();
    } else if (parameterName.equals(OracleTableStatsPreferences.ParameterName.ESTIMATE_PERCENT.toString())) {
      return getEstimatePercentView();
    } else if (parameterName.equals(OracleTableStatsPreferences.ParameterName.DEGREE.toString())) {
      return getDegreeView();
    } else if (parameterName.equals(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_TablePreferences_Action.localize())) {
      return getActionView();
    } else if (parameterName.equals(OracleTableStatsPreferences.ParameterName.METHOD_OPT.toString())) {
      return getMethodOptView();
    } else {
      throw new IllegalStateException("Unknown parameter name: " + parameterName);
    }
  }

  /**
   * Index i here and index i in getAllParameterNames refer to the same parameter. Each call builds
   * new anonymous views that read the underlying stats views every time a getter runs, so the
   * values are not snapshots.
   */
  public List<OracleTableStatsParameterView<?>> getAllParameterViews() {
    return Arrays.asList(getNoInvalidateView(),
            getCascadeView(),
            getStalePercentView(),
            getEstimatePercentView(),
            getDegreeView(),
            getActionView(),
            getMethodOptView());
  }

  /**
   * With the flag off, the configured and datamodel getters return null while getActual still
   * shows the live value.
   */
  public OracleTableStatsParameterView<Boolean> getNoInvalidateView() {
    return new OracleTableStatsParameterView<Boolean>() {
      public Boolean getActual() {
        return _actual.isNoInvalidate();
      }

      public Boolean getConfigured() {
        return getValueOrDefaultIfNotEnabled(_configured.isNoInvalidate(), null);
      }

      public Boolean getDatamodel() {
        return getValueOrDefaultIfNotEnabled(_datamodel.isNoInvalidate(), null);
      }
    };
  }

  public OracleTableStatsParameterView<Boolean> getCascadeView() {
    return new OracleTableStatsParameterView<Boolean>() {
      public Boolean getActual() {
        return _actual.isCascade();
      }

      public Boolean getConfigured() {
        return getValueOrDefaultIfNotEnabled(_configured.isCascade(), null);
      }

      public Boolean getDatamodel() {
        return getValueOrDefaultIfNotEnabled(_datamodel.isCascade(), null);
      }
    };
  }

  /**
   * Stale percent is read from each view's incremental update threshold percent.
   */
  public OracleTableStatsParameterView<Integer> getStalePercentView() {
    return new OracleTableStatsParameterView<Integer>() {
      public Integer getActual() {
        return _actual.getIncrementalUpdateThresholdPercent();
      }

      public Integer getConfigured() {
        return getValueOrDefaultIfNotEnabled(_configured.getIncrementalUpdateThresholdPercent(), null);
      }

      public Integer getDatamodel() {
        return getValueOrDefaultIfNotEnabled(_datamodel.getIncrementalUpdateThresholdPercent(), null);
      }
    };
  }

  /**
   * Estimate percent is read from each view's sampling percentage.
   */
  public OracleTableStatsParameterView<Integer> getEstimatePercentView() {
    return new OracleTableStatsParameterView<Integer>() {
      public Integer getActual() {
        return _actual.getSamplingPercentage();
      }

      public Integer getConfigured() {
        return getValueOrDefaultIfNotEnabled(_configured.getSamplingPercentage(), null);
      }

      public Integer getDatamodel() {
        return getValueOrDefaultIfNotEnabled(_datamodel.getSamplingPercentage(), null);
      }
    };
  }

  public OracleTableStatsParameterView<Integer> getDegreeView() {
    return new OracleTableStatsParameterView<Integer>() {
      public Integer getActual() {
        return _actual.getDegree();
      }

      public Integer getConfigured() {
        return getValueOrDefaultIfNotEnabled(_configured.getDegree(), null);
      }

      public Integer getDatamodel() {
        return getValueOrDefaultIfNotEnabled(_datamodel.getDegree(), null);
      }
    };
  }

  /**
   * Unlike the other parameters, the default here is update rather than null, so with the flag off
   * both configured and datamodel show update.
   */
  public OracleTableStatsParameterView<TablestatisticsActionConfigType> getActionView() {
    return new OracleTableStatsParameterView<TablestatisticsActionConfigType>() {
      public TablestatisticsActionConfigType getActual() {
        return _actual.getAction();
      }

      public TablestatisticsActionConfigType getConfigured() {
        return getValueOrDefaultIfNotEnabled(_configured.getAction(), TablestatisticsActionConfigType.update);
      }

      public TablestatisticsActionConfigType getDatamodel() {
        return getValueOrDefaultIfNotEnabled(_datamodel.getAction(), TablestatisticsActionConfigType.update);
      }
    };
  }

  public OracleTableStatsParameterView<String> getMethodOptView() {
    return new OracleTableStatsParameterView<String>() {
      public String getActual() {
        return _actual.getMethodOpt();
      }

      public String getConfigured() {
        return getValueOrDefaultIfNotEnabled(_configured.getMethodOpt(), null);
      }

      public String getDatamodel() {
        return getValueOrDefaultIfNotEnabled(_datamodel.getMethodOpt(), null);
      }
    };
  }

  /**
   * If config param usage is not enabled, lie and hide differences by generating defaults for all parameter values.
   */
  private static <T> T getValueOrDefaultIfNotEnabled(T value, T dflt) {
    // The flag is read on every call, so views that already exist change their output as soon as
    // the flag changes.
    if (PLConfigParameters.UseOracleStatsPreferencesExperimental.getValue()) {
      return value;
    } else {
      return dflt;
    }
  }

  @Override
  public int compareTo(OracleTableOverview other) {
    // Ordering uses String.compareTo on the exact table name, so it is case-sensitive.
    return getTableName().compareTo(other.getTableName());
  }

  /**
   * Stores the table name and the values of all three views in a simple compact JSON array.
   */
  @Override
  public void writeJSONString(Writer out) throws IOException {
    // The raw view values are written, not the flag-filtered ones. For a table T the array holds 1
    // + 3 × 7 = 22 elements: T, then the seven values for actual, then for configured, then for
    // datamodel.
    List<Object> list = new ArrayList<Object>();
    list.add(getTableName());
    addViewValues(list, _actual);
    addViewValues(list, _configured);
    addViewValues(list, _datamodel);
    JSONValue.writeJSONString(list, out);
  }

  /**
   * The order of these seven adds is the wire format, and readViewValues reads back in exactly
   * this order, so both must change together. Action is written in its string form so that valueOf
   * can rebuild it.
   */
  private void addViewValues(List<Object> list, OracleTableStatsView view) {
    list.add(view.isNoInvalidate());
    list.add(view.isCascade());
    list.add(view.getIncrementalUpdateThresholdPercent());
    list.add(view.getSamplingPercentage());
    list.add(view.getDegree());
    list.add(view.getAction().toString());
    list.add(view.getMethodOpt());
  }

  /**
   * Expects the 22 elements that writeJSONString produces. Too few elements make Iterator.next
   * throw NoSuchElementException, and extra elements are caught only by the assertion when it is
   * enabled.
   */
  public static OracleTableOverview fromJSONObject(JSONArray json) {
    Iterator<Object> iterator = json.iterator();
    final String tableName = (String)iterator.next();
    OracleTableStatsView actual = readViewValues(tableName, iterator);
    OracleTableStatsView configured = readViewValues(tableName, iterator);
    OracleTableStatsView datamodel = readViewValues(tableName, iterator);
    assert !iterator.hasNext();
    return new OracleTableOverview(actual, configured, datamodel);
  }

  private static OracleTableStatsView readViewValues(String tableName, Iterator<Object> iterator) {
    final Boolean isNoValidate = (Boolean)iterator.next();
    final Boolean isCascade = (Boolean)iterator.next();
    // json-simple parses whole numbers as Long, so each numeric field is read as a Long and
    // narrowed to Integer, with null kept as null. For example, a stored 10 becomes Integer 10.
    Long next = (Long)iterator.next();
    final Integer incrementalUpdateThresholdPercent = next == null ? null : (int)(long)next;
    next = (Long)iterator.next();
    final Integer samplingPercentage = next == null ? null : (int)(long)next;
    next = (Long)iterator.next();
    final Integer degree = next == null ? null : (int)(long)next;
    // valueOf throws IllegalArgumentException for a name that is not a constant and
    // NullPointerException for null.
    final TablestatisticsActionConfigType action = TablestatisticsActionConfigType.valueOf((String)iterator.next());
    final String methodOpt = (String)iterator.next();
    // The rebuilt view holds only the table name and the seven decoded values. getOtherParameters
    // has no stored value and throws if called.
    return new OracleTableStatsView() {
      @Override
      public String getTableName() {
        return tableName;
      }

      @Override
      public Boolean isNoInvalidate() {
        return isNoValidate;
      }

      @Override
      public Boolean isCascade() {
        return isCascade;
      }

      @Override
      public Integer getIncrementalUpdateThresholdPercent() {
        return incrementalUpdateThresholdPercent;
      }

      @Override
      public Integer getSamplingPercentage() {
        return samplingPercentage;
      }

      @Override
      public Integer getDegree() {
        return degree;
      }

      @Override
      public String getMethodOpt() {
        return methodOpt;
      }

      @Override
      public TablestatisticsActionConfigType getAction() {
        return action;
      }

      @Override
      public String getOtherParameters() {
        throw new IllegalStateException("Not expected to be called");
      }
    };
  }
}
