/*
 * Keeps one AWRReportUserSettings object holding fifteen boolean AWR report options. It starts
 * that object from built-in defaults or from an existing settings object. It then lets callers
 * change it from a Properties object, check it and render it for display. Property names are
 * matched to setters ignoring case. applyProperties does not enforce the rules between options, so
 * validateAWRParams is the step that reports combinations needing probeVDollarTables. Every
 * instance method reads or changes the same settings object, and getAwrReportUserSettings hands
 * that object out directly, so changes made through it show up in every later call.
 */
package gw.api.database;

import com.elnovio.commons.collections.NameValuePair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import static com.elnovio.pl.system.locale.PLDisplayKeys.*;

/**
 * A class used to create u.g.pl.system.dbstats.api.AWRReportUserSettings objects.
 */
public class AWRReportUserSettingsFactory {

  /**
   * Each NAME/DEFAULT pair below is one option: the name is what applyProperties accepts and what
   * getBooleanSettingsString and the help text print, and the default feeds the no-argument
   * constructor and the help text. Seven options default to true (the two snapshot-only searches,
   * database statistics, on-disk SQL monitor and the three concurrent analyses), and the other
   * eight default to false. The spelling of each name string is the exact key users must supply,
   * apart from letter case.
   */
  private static final String PROBE_V_DOLLAR_TABLES_PARAM_NAME = "probeVDollarTables";
  private static final boolean PROBE_V$_TABLES_DEFAULT = false;
  /**
   * The property name spells "Peeked" while the matching from-AWR name spells "Peaked", so the two
   * keys differ and each reaches its own setter.
   */
  private static final String CAPTURE_PEEKED_BIND_VARIABLES_PARAM_NAME = "capturePeekedBindVariables";
  private static final boolean CAPTURE_PEAKED_BIND_VARIABLES_DEFAULT = false;
  private static final String SEARCH_QUERIES_MULTIPLE_HISTORIC_PLANS_PARAM_NAME = "searchQueriesMultipleHistoricPlans";
  private static final boolean SEARCH_FOR_QUERIES_WITH_MULTIPLE_PLANS_DEFAULT = false;
  private static final String SEARCH_QUERIES_BEGIN_SNAP_ONLY_PARAM_NAME = "searchQueriesBeginSnapOnly";
  private static final boolean SEARCH_FOR_QUERIES_ONLY_IN_FIRST_SNAPSHOT_DEFAULT = true;
  private static final String SEARCH_QUERIES_END_SNAP_ONLY_PARAM_NAME = "searchQueriesEndSnapOnly";
  private static final boolean SEARCH_FOR_QUERIES_ONLY_IN_LAST_SNAPSHOT_DEFAULT = true;
  private static final String INCLUDE_INSTRUMENTATION_METADATA_PARAM_NAME = "includeInstrumentationMetadata";
  private static final boolean INCLUDE_METADATA_FOR_INSTRUMENTATION_TABLES_DEFAULT = false;
  private static final String USE_EXPERIMENTAL_RAW_DATA_OUTPUT_PARAM_NAME = "outputRawData";
  private static final boolean USE_EXPERIMENTAL_RAW_DATA_OUTPUT_DEFAULT = false;
  private static final String INCLUDE_DATABASE_STATISTICS_PARAM_NAME = "includeDatabaseStatistics";
  private static final boolean INCLUDE_DATABASE_STATISTICS_DEFAULT = true;
  private static final String PROBE_IN_MEMORY_SQL_MONITOR_PARAM_NAME = "probeInMemorySqlMonitor";
  private static final boolean PROBE_IN_MEMORY_SQL_MONITOR_DEFAULT = false;
  private static final String PROBE_ON_DISK_SQL_MONITOR_PARAM_NAME = "probeOnDiskSqlMonitor";
  private static final boolean PROBE_ON_DISK_SQL_MONITOR_DEFAULT = true;
  private static final String CAPTURE_PEAKED_BIND_VARIABLES_FROM_AWR_PARAM_NAME = "capturePeakedBindVariablesFromAWR";
  private static final boolean CAPTURE_PEAKED_BIND_VARIABLES_FROM_AWR_DEFAULT = false;
  private static final String GEN_CALLS_TO_ASH_SCRIPTS_PARAM_NAME = "genCallsToAshScripts";
  private static final boolean GENERATE_CALLS_TO_ASH_SCRIPTS_DEFAULT = false;
  private static final String CONCURRENT_MESSAGING_ANALYSIS_PARAM_NAME = "concurrentMessagingAnalysis";
  private static final boolean CONCURRENT_MESSAGING_ANALYSIS_DEFAULT = true;
  private static final String CONCURRENT_BATCH_PROCESS_AND_WORKER_ANALYSIS_PARAM_NAME = "concurrentBatchProcessAndWorkerAnalysis";
  private static final boolean CONCURRENT_BATCH_PROCESS_AND_WORKER_ANALYSIS_DEFAULT = true;
  private static final String CONCURRENT_HISTORY_ANALYSIS_PARAM_NAME = "concurrentHistoryAnalysis";
  private static final boolean CONCURRENT_HISTORY_ANALYSIS_DEFAULT = true;


  /**
   * Final reference shared by every instance method, so updates from applyProperties are what
   * validateAWRParams, the display methods and toString later see.
   */
  private final AWRReportUserSettings _awrReportUserSettings;

  /**
   * Creates an AWRReportUserSettingsFactory instance with default input
   * parameters. See <a href="#getSystemToolsPropertiesHelpMsg()">
   * #getSystemToolsPropertiesHelpMsg()</a> for the default parameter settings.
   */
  public AWRReportUserSettingsFactory() {
    // The defaults are passed as fifteen positional booleans, so their order alone decides which
    // default reaches which setting; swapping two of them still compiles but silently moves a
    // default to the wrong option.
    _awrReportUserSettings = new AWRReportUserSettings(PROBE_V$_TABLES_DEFAULT,
            CAPTURE_PEAKED_BIND_VARIABLES_DEFAULT, SEARCH_FOR_QUERIES_WITH_MULTIPLE_PLANS_DEFAULT,
            SEARCH_FOR_QUERIES_ONLY_IN_FIRST_SNAPSHOT_DEFAULT, SEARCH_FOR_QUERIES_ONLY_IN_LAST_SNAPSHOT_DEFAULT,
            INCLUDE_METADATA_FOR_INSTRUMENTATION_TABLES_DEFAULT, USE_EXPERIMENTAL_RAW_DATA_OUTPUT_DEFAULT,
            INCLUDE_DATABASE_STATISTICS_DEFAULT, PROBE_IN_MEMORY_SQL_MONITOR_DEFAULT,
            PROBE_ON_DISK_SQL_MONITOR_DEFAULT, CAPTURE_PEAKED_BIND_VARIABLES_FROM_AWR_DEFAULT,
            GENERATE_CALLS_TO_ASH_SCRIPTS_DEFAULT, CONCURRENT_MESSAGING_ANALYSIS_DEFAULT,
            CONCURRENT_BATCH_PROCESS_AND_WORKER_ANALYSIS_DEFAULT, CONCURRENT_HISTORY_ANALYSIS_DEFAULT);
  }

  /**
   * Creates an AWRReportUserSettingsFactory instance from an existing
   * AWRReportUserSettings object.
   * @param settings an existing AWRReportUserSettings object
   */
  public AWRReportUserSettingsFactory(AWRReportUserSettings settings) {
    // Builds a new AWRReportUserSettings from the given one rather than keeping the caller's
    // reference in the field.
    _awrReportUserSettings = new AWRReportUserSettings(settings);
  }

  /**
   * Returns the underlying u.g.pl.system.dbstats.api.AWRReportUserSettings
   * object created by this AWRReportUserSettingsFactory.
   * @return the underlying u.g.pl.system.dbstats.api.AWRReportUserSettings
   *         object created by this AWRReportUserSettingsFactory
   */
  public AWRReportUserSettings getAwrReportUserSettings() {
    // Returns the held object itself, not a new one, so a caller's setter calls change the state
    // this factory validates and prints.
    return _awrReportUserSettings;
  }

  /**
   * Checks the current settings to see if all constraints are met.
   * @return An array of errors, or an empty array if everything
   *         validated properly.
   */
  public String[] validateAWRParams() {
    // Collects every violated rule instead of stopping at the first; with probeVDollarTables false
    // and both capturePeekedBindVariables and probeInMemorySqlMonitor true, two messages come
    // back.
    List<String> errors = new ArrayList<String>();

    // Capturing peeked bind variables depends on probing the V$ tables; the message names the
    // options by their property names so users can fix their Properties input directly.
    if (_awrReportUserSettings.isCapturePeakedBindVariables() && !_awrReportUserSettings.isProbeVDollarTables()) {
      errors.add("If " + CAPTURE_PEEKED_BIND_VARIABLES_PARAM_NAME +
              " is set, then " + PROBE_V_DOLLAR_TABLES_PARAM_NAME + " must also be set.");
    }
    // The in-memory SQL monitor probe has the same dependency on probeVDollarTables as the
    // bind-variable capture above.
    if (_awrReportUserSettings.isProbeInMemorySQLMonitor() && !_awrReportUserSettings.isProbeVDollarTables()) {
      errors.add("If " + PROBE_IN_MEMORY_SQL_MONITOR_PARAM_NAME +
              " is set, then " + PROBE_V_DOLLAR_TABLES_PARAM_NAME + " must also be set.");
    }

    // A list with no entries becomes a zero-length array, so callers test for success with length
    // 0 and never receive null.
    return errors.toArray(new String[errors.size()]);
  }

  /**
   * Sets the AWR parameters of the underlying u.g.pl.system.dbstats.api.AWRReportUserSettings object
   * based on a Properties object.
   * @param props a Properties object holding the AWR report settings.
   */
  public void applyProperties(final Properties props) {
    // Prints the whole Properties object to standard output before any entry is applied.
    System.out.println(props);
    // Entries are applied one at a time in the Properties object's iteration order; an unknown
    // name throws partway through, and entries already applied stay set on the shared settings.
    for (Map.Entry<Object, Object> entry : props.entrySet()) {
      // Keys and values are cast to String, so a Properties object holding non-String keys or
      // values fails here with ClassCastException.
      String property = (String) entry.getKey();
      // Boolean.parseBoolean gives true only for "true" in any letter case; "yes", "1", an empty
      // string or a null value all give false and so switch the option off rather than being
      // rejected.
      final boolean setting = Boolean.parseBoolean((String) entry.getValue());

      // Names compare with equalsIgnoreCase, so "PROBEVDOLLARTABLES" and "probevdollartables" both
      // reach setProbeVDollarTables.
      if (property.equalsIgnoreCase(PROBE_V_DOLLAR_TABLES_PARAM_NAME)) {
        _awrReportUserSettings.setProbeVDollarTables(setting);
      } else if (property.equalsIgnoreCase(SEARCH_QUERIES_MULTIPLE_HISTORIC_PLANS_PARAM_NAME)) {
        _awrReportUserSettings.setSearchForQueriesWithMultiplePlans(setting);
      } else if (property.equalsIgnoreCase(SEARCH_QUERIES_BEGIN_SNAP_ONLY_PARAM_NAME)) {
        _awrReportUserSettings.setSearchForQueriesOnlyInFirstSnapshot(setting);
      } else if (property.equalsIgnoreCase(SEARCH_QUERIES_END_SNAP_ONLY_PARAM_NAME)) {
        _awrReportUserSettings.setSearchForQueriesOnlyInLastSnapshot(setting);
      } else if (property.equalsIgnoreCase(INCLUDE_INSTRUMENTATION_METADATA_PARAM_NAME)) {
        _awrReportUserSettings.setIncludeMetadataForInstrumentationTables(setting);
      } else if (property.equalsIgnoreCase(USE_EXPERIMENTAL_RAW_DATA_OUTPUT_PARAM_NAME)) {
        _awrReportUserSettings.setUseExperimentalRawDataOutput(setting);
      } else if (property.equalsIgnoreCase(INCLUDE_DATABASE_STATISTICS_PARAM_NAME)) {
        _awrReportUserSettings.setIncludeDatabaseStatistics(setting);
      } else if (property.equalsIgnoreCase(PROBE_IN_MEMORY_SQL_MONITOR_PARAM_NAME)) {
        _awrReportUserSettings.setProbeInMemorySQLMonitor(setting);
      } else if (property.equalsIgnoreCase(PROBE_ON_DISK_SQL_MONITOR_PARAM_NAME)) {
        _awrReportUserSettings.setProbeOnDiskSQLMonitor(setting);
      } else if (property.equalsIgnoreCase(CAPTURE_PEEKED_BIND_VARIABLES_PARAM_NAME)) {
        _awrReportUserSettings.setCapturePeakedBindVariables(setting);
      } else if (property.equalsIgnoreCase(CAPTURE_PEAKED_BIND_VARIABLES_FROM_AWR_PARAM_NAME)) {
        _awrReportUserSettings.setCapturePeakedBindVariablesFromAWR(setting);
      } else if (property.equalsIgnoreCase(GEN_CALLS_TO_ASH_SCRIPTS_PARAM_NAME)) {
        _awrReportUserSettings.setGenerateCallsToASHScripts(setting);
      } else if (property.equalsIgnoreCase(CONCURRENT_MESSAGING_ANALYSIS_PARAM_NAME)) {
        _awrReportUserSettings.setConcurrentMessagingAnalysis(setting);
      } else if (property.equalsIgnoreCase(CONCURRENT_BATCH_PROCESS_AND_WORKER_ANALYSIS_PARAM_NAME)) {
        _awrReportUserSettings.setConcurrentBatchProcessAndWorkerAnalysis(setting);
      } else if (property.equalsIgnoreCase(CONCURRENT_HISTORY_ANALYSIS_PARAM_NAME)) {
          _awrReportUserSettings.setConcurrentHistoryAnalysis(setting);
      } else {
        // Any name not matched above aborts with the full list of valid names and their defaults
        // appended to the message, to help the user correct the input.
        throw new RuntimeException("Invalid parameter name " + property
                + "\n" + getSystemToolsPropertiesHelpMsg());
      }

    }
  }

  /**
   * Returns a List of u.g.commons.collections.NameValuePair object that can be used to
   * generate the HTML for the AWR settings in the System Tools/Info Pages/Oracle AWR Automation
   * interface.
   */
  public List<NameValuePair<String, String>> getParamNameValuePairs() {
    // Builds fifteen pairs of a localized label and "true"/"false", one per option; the order here
    // places experimental raw data output before instrumentation metadata, unlike
    // getBooleanSettingsString and the help text.
    List<NameValuePair<String, String>> nameValuePairs = new ArrayList<NameValuePair<String, String>>();
    // Each label comes from a PLDisplayKeys entry localized at call time, so the text follows the
    // current locale while the value is Boolean.toString of the current setting.
    nameValuePairs.add(new NameValuePair<String, String>(Web_InternalTools_InfoPages_OracleAWR_ProbeVDollarTables.localize(),
            Boolean.toString(_awrReportUserSettings.isProbeVDollarTables())));
    nameValuePairs.add(new NameValuePair<String, String>(Web_InternalTools_InfoPages_OracleAWR_SearchForQueriesWithMultiplePlans.localize(),
            Boolean.toString(_awrReportUserSettings.isSearchForQueriesWithMultiplePlans())));
    nameValuePairs.add(new NameValuePair<String, String>(Web_InternalTools_InfoPages_OracleAWR_SearchForQueriesOnlyInFirstSnapshot.localize(),
            Boolean.toString(_awrReportUserSettings.isSearchForQueriesOnlyInFirstSnapshot())));
    nameValuePairs.add(new NameValuePair<String, String>(Web_InternalTools_InfoPages_OracleAWR_SearchForQueriesOnlyInLastSnapshot.localize(),
            Boolean.toString(_awrReportUserSettings.isSearchForQueriesOnlyInLastSnapshot())));
    nameValuePairs.add(new NameValuePair<String, String>(Web_InternalTools_InfoPages_OracleAWR_ExperimentalRawDataOutput.localize(),
            Boolean.toString(_awrReportUserSettings.isUseExperimentalRawDataOutput())));
    nameValuePairs.add(new NameValuePair<String, String>(Web_InternalTools_InfoPages_OracleAWR_IncludeMetadataForInstrumentationTables.localize(),
            Boolean.toString(_awrReportUserSettings.isIncludeMetadataForInstrumentationTables())));
    nameValuePairs.add(new NameValuePair<String, String>(Web_InternalTools_InfoPages_OracleAWR_IncludeDatabaseStatistics.localize(),
            Boolean.toString(_awrReportUserSettings.isIncludeDatabaseStatistics())));
    nameValuePairs.add(new NameValuePair<String, String>(Web_InternalTools_InfoPages_OracleAWR_ProbeInMemorySQLMonitor.localize(),
            Boolean.toString(_awrReportUserSettings.isProbeInMemorySQLMonitor())));
    nameValuePairs.add(new NameValuePair<String, String>(Web_InternalTools_InfoPages_OracleAWR_ProbeOnDiskSQLMonitor.localize(),
            Boolean.toString(_awrReportUserSettings.isProbeOnDiskSQLMonitor())));
    nameValuePairs.add(new NameValuePair<String, String>(Web_InternalTools_InfoPages_OracleAWR_CapturePeakedBindVariables.localize(),
            Boolean.toString(_awrReportUserSettings.isCapturePeakedBindVariables())));
    nameValuePairs.add(new NameValuePair<String, String>(Web_InternalTools_InfoPages_OracleAWR_CapturePeakedBindVariablesFromAWR.localize(),
            Boolean.toString(_awrReportUserSettings.isCapturePeakedBindVariablesFromAWR())));
    nameValuePairs.add(new NameValuePair<String, String>(Web_InternalTools_InfoPages_OracleAWR_GenerateCallsToASHScripts.localize(),
            Boolean.toString(_awrReportUserSettings.isGenerateCallsToASHScripts())));
    nameValuePairs.add(new NameValuePair<String, String>(Web_InternalTools_InfoPages_OracleAWR_ConcurrentMessagingAnalysis.localize(),
            Boolean.toString(_awrReportUserSettings.isConcurrentMessagingAnalysis())));
    nameValuePairs.add(new NameValuePair<String, String>(Web_InternalTools_InfoPages_OracleAWR_ConcurrentBatchProcessAndWorkerAnalysis.localize(),
            Boolean.toString(_awrReportUserSettings.isConcurrentBatchProcessAndWorkerAnalysis())));
    nameValuePairs.add(new NameValuePair<String, String>(Web_InternalTools_InfoPages_OracleAWR_ConcurrentHistoryAnalysis.localize(),
            Boolean.toString(_awrReportUserSettings.isConcurrentHistoryAnalysis())));
    return nameValuePairs;
  }

  /**
   * Produces one "name = value" line per option using the property names applyProperties accepts.
   * With defaults the first line is "probeVDollarTables = false", and the output ends with a
   * newline after the last option.
   */
  public String getBooleanSettingsString() {
    String currentSettingsString = PROBE_V_DOLLAR_TABLES_PARAM_NAME;
    currentSettingsString += " = " + Boolean.toString(_awrReportUserSettings.isProbeVDollarTables()) + "\n";
    currentSettingsString += SEARCH_QUERIES_MULTIPLE_HISTORIC_PLANS_PARAM_NAME;
    currentSettingsString += " = " + Boolean.toString(_awrReportUserSettings.isSearchForQueriesWithMultiplePlans()) + "\n";
    currentSettingsString += SEARCH_QUERIES_BEGIN_SNAP_ONLY_PARAM_NAME;
    currentSettingsString += " = " + Boolean.toString(_awrReportUserSettings.isSearchForQueriesOnlyInFirstSnapshot()) + "\n";
    currentSettingsString += SEARCH_QUERIES_END_SNAP_ONLY_PARAM_NAME;
    currentSettingsString += " = " + Boolean.toString(_awrReportUserSettings.isSearchForQueriesOnlyInLastSnapshot()) + "\n";
    currentSettingsString += INCLUDE_INSTRUMENTATION_METADATA_PARAM_NAME;
    currentSettingsString += " = " + Boolean.toString(_awrReportUserSettings.isIncludeMetadataForInstrumentationTables()) + "\n";
    currentSettingsString += USE_EXPERIMENTAL_RAW_DATA_OUTPUT_PARAM_NAME;
    currentSettingsString += " = " + Boolean.toString(_awrReportUserSettings.isUseExperimentalRawDataOutput()) + "\n";
    currentSettingsString += INCLUDE_DATABASE_STATISTICS_PARAM_NAME;
    currentSettingsString += " = " + Boolean.toString(_awrReportUserSettings.isIncludeDatabaseStatistics()) + "\n";
    currentSettingsString += PROBE_IN_MEMORY_SQL_MONITOR_PARAM_NAME;
    currentSettingsString += " = " + Boolean.toString(_awrReportUserSettings.isProbeInMemorySQLMonitor()) + "\n";
    currentSettingsString += PROBE_ON_DISK_SQL_MONITOR_PARAM_NAME;
    currentSettingsString += " = " + Boolean.toString(_awrReportUserSettings.isProbeOnDiskSQLMonitor()) + "\n";
    currentSettingsString += CAPTURE_PEEKED_BIND_VARIABLES_PARAM_NAME;
    currentSettingsString += " = " + Boolean.toString(_awrReportUserSettings.isCapturePeakedBindVariables()) + "\n";
    currentSettingsString += CAPTURE_PEAKED_BIND_VARIABLES_FROM_AWR_PARAM_NAME;
    currentSettingsString += " = " + Boolean.toString(_awrReportUserSettings.isCapturePeakedBindVariablesFromAWR()) + "\n";
    currentSettingsString += GEN_CALLS_TO_ASH_SCRIPTS_PARAM_NAME;
    currentSettingsString += " = " + Boolean.toString(_awrReportUserSettings.isGenerateCallsToASHScripts()) + "\n";
    currentSettingsString += CONCURRENT_MESSAGING_ANALYSIS_PARAM_NAME;
    currentSettingsString += " = " + Boolean.toString(_awrReportUserSettings.isConcurrentMessagingAnalysis()) + "\n";
    currentSettingsString += CONCURRENT_BATCH_PROCESS_AND_WORKER_ANALYSIS_PARAM_NAME;
    currentSettingsString += " = " + Boolean.toString(_awrReportUserSettings.isConcurrentBatchProcessAndWorkerAnalysis()) + "\n";
    currentSettingsString += CONCURRENT_HISTORY_ANALYSIS_PARAM_NAME;
    currentSettingsString += " = " + Boolean.toString(_awrReportUserSettings.isConcurrentHistoryAnalysis()) + "\n";
    return currentSettingsString;
  }

  /** Returns a help string with the allowed Boolean parameter names that allow customization of the AWR report. */
  public static String getSystemToolsPropertiesHelpMsg() {
      // Static and built only from the constants, so it always shows compiled defaults, never an
      // instance's current values. Each line reads like "probeVDollarTables (default = false)" and
      // ends with a newline, and applyProperties appends this text to its invalid-name error.
      String helpMsg = "";
      helpMsg += PROBE_V_DOLLAR_TABLES_PARAM_NAME;
      helpMsg += " (default = " + Boolean.toString(PROBE_V$_TABLES_DEFAULT) + ")\n";
      helpMsg += SEARCH_QUERIES_MULTIPLE_HISTORIC_PLANS_PARAM_NAME;
      helpMsg += " (default = " + Boolean.toString(SEARCH_FOR_QUERIES_WITH_MULTIPLE_PLANS_DEFAULT) + ")\n";
      helpMsg += SEARCH_QUERIES_BEGIN_SNAP_ONLY_PARAM_NAME;
      helpMsg += " (default = " + Boolean.toString(SEARCH_FOR_QUERIES_ONLY_IN_FIRST_SNAPSHOT_DEFAULT) + ")\n";
      helpMsg += SEARCH_QUERIES_END_SNAP_ONLY_PARAM_NAME;
      helpMsg += " (default = " + Boolean.toString(SEARCH_FOR_QUERIES_ONLY_IN_LAST_SNAPSHOT_DEFAULT) + ")\n";
      helpMsg += INCLUDE_INSTRUMENTATION_METADATA_PARAM_NAME;
      helpMsg += " (default = " + Boolean.toString(INCLUDE_METADATA_FOR_INSTRUMENTATION_TABLES_DEFAULT) + ")\n";
      helpMsg += USE_EXPERIMENTAL_RAW_DATA_OUTPUT_PARAM_NAME;
      helpMsg += " (default = " + Boolean.toString(USE_EXPERIMENTAL_RAW_DATA_OUTPUT_DEFAULT) + ")\n";
      helpMsg += INCLUDE_DATABASE_STATISTICS_PARAM_NAME;
      helpMsg += " (default = " + Boolean.toString(INCLUDE_DATABASE_STATISTICS_DEFAULT) + ")\n";
      helpMsg += PROBE_IN_MEMORY_SQL_MONITOR_PARAM_NAME;
      helpMsg += " (default = " + Boolean.toString(PROBE_IN_MEMORY_SQL_MONITOR_DEFAULT) + ")\n";
      helpMsg += PROBE_ON_DISK_SQL_MONITOR_PARAM_NAME;
      helpMsg += " (default = " + Boolean.toString(PROBE_ON_DISK_SQL_MONITOR_DEFAULT) + ")\n";
      helpMsg += CAPTURE_PEEKED_BIND_VARIABLES_PARAM_NAME;
      helpMsg += " (default = " + Boolean.toString(CAPTURE_PEAKED_BIND_VARIABLES_DEFAULT) + ")\n";
      helpMsg += CAPTURE_PEAKED_BIND_VARIABLES_FROM_AWR_PARAM_NAME;
      helpMsg += " (default = " + Boolean.toString(CAPTURE_PEAKED_BIND_VARIABLES_FROM_AWR_DEFAULT) + ")\n";
      helpMsg += GEN_CALLS_TO_ASH_SCRIPTS_PARAM_NAME;
      helpMsg += " (default = " + Boolean.toString(GENERATE_CALLS_TO_ASH_SCRIPTS_DEFAULT) + ")\n";
      helpMsg += CONCURRENT_MESSAGING_ANALYSIS_PARAM_NAME;
      helpMsg += " (default = " + Boolean.toString(CONCURRENT_MESSAGING_ANALYSIS_DEFAULT) + ")\n";
      helpMsg += CONCURRENT_BATCH_PROCESS_AND_WORKER_ANALYSIS_PARAM_NAME;
      helpMsg += " (default = " + Boolean.toString(CONCURRENT_BATCH_PROCESS_AND_WORKER_ANALYSIS_DEFAULT) + ")\n";
      helpMsg += CONCURRENT_HISTORY_ANALYSIS_PARAM_NAME;
      helpMsg += " (default = " + Boolean.toString(CONCURRENT_HISTORY_ANALYSIS_DEFAULT) + ")\n";
      return helpMsg;
  }

  @Override
  public String toString() {
    // Delegates to the held settings object's own toString for the contents.
    return "AWRReportUserSettingsFactory{" +
            "_awrReportUserSettings=" + _awrReportUserSettings +
            '}';
  }
}
