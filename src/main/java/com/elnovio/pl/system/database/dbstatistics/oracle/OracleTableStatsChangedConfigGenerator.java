/*
 * Walks every table in the live map and compares it with the same table in the datamodel map. It
 * builds one database XML node whose table children carry only the differing sampling percentage,
 * degree, action and method opt. A table child is created on the first difference found, so tables
 * with no differences add nothing. The incremental update threshold percent is kept at database
 * level, and conflicting table values are folded into one. Every key of the live map must also be
 * in the datamodel map, or the threshold lookup throws NullPointerException.
 */
package com.elnovio.pl.system.database.dbstatistics.oracle;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.config.database.DatabasestatisticsXMLNode;
import com.elnovio.pl.system.server.config.database.HistogramstatisticsXMLNode;
import com.elnovio.pl.system.server.config.database.TablestatisticsXMLNode;

import gw.lang.parser.CICS;
import gw.pl.util.StringUtil;
import gw.util.CaseInsensitiveSet;

import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

/**
 * Looks at the 'live' Oracle table statistics and generates a config with the *changes* from the datamodel
 * preferences that are needed to reproduce the live Oracle table preferences.
 */
class OracleTableStatsChangedConfigGenerator {
  /**
   * Both maps are keyed by table name.
   */
  private final Map<String, OracleTableStatsView> _actual;
  private final Map<String, OracleTableStatsView> _datamodel;

  OracleTableStatsChangedConfigGenerator(Map<String, OracleTableStatsView> actual,
                                         Map<String, OracleTableStatsView> datamodel) {
    _actual = actual;
    _datamodel = datamodel;
  }

  public DatabasestatisticsXMLNode generateChangedConfig() {
    final DatabasestatisticsXMLNode dbXMLNode = new DatabasestatisticsXMLNode();
    // The schema default for the threshold serves as the datamodel value for every table, because
    // each datamodel table must carry that same value or null.
    final int datamodelIUTP = Integer.parseInt(DatabasestatisticsXMLNode.INCREMENTALUPDATETHRESHOLDPERCENT.getDefault());
    for (String tableName : _actual.keySet()) {
      final OracleTableStatsView actualTableConfig = _actual.get(tableName);
      final OracleTableStatsView datamodelTableConfig = _datamodel.get(tableName);
      final Integer tableIUTP = datamodelTableConfig.getIncrementalUpdateThresholdPercent();
      // Datamodel config should agree that the tables have the same incremental update threshold percent... or be null
      assert tableIUTP == null || datamodelIUTP == tableIUTP : datamodelIUTP + " vs " + tableIUTP;
      Integer actualIUTP = actualTableConfig.getIncrementalUpdateThresholdPercent();
      // A null live value never triggers a change. Example with default 10: a table whose live
      // value is 5 stores 5. A later table with 20 then sees the stored 5 differ from both 10 and
      // 20, so it keeps min(20, 5) = 5 and sets the warning comment.
      if (actualIUTP != null && actualIUTP.intValue() != datamodelIUTP) {
        // Actual config doesn't agree with the datamodel... but is everything mutually consistent across all tables?
        if (dbXMLNode.getIncrementalUpdateThresholdPercent() != datamodelIUTP && actualIUTP.intValue() != dbXMLNode.getIncrementalUpdateThresholdPercent()) {
          // It's not mutually consistent so set the configuration to the minimum value, and add a loud comment
          actualIUTP = Math.min(actualIUTP, dbXMLNode.getIncrementalUpdateThresholdPercent());
          dbXMLNode.setComment(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Config_MultipleIncrementalUpdateThresholdPercent.localize(actualIUTP));
        }
        dbXMLNode.setTypedAttributeValue(DatabasestatisticsXMLNode.INCREMENTALUPDATETHRESHOLDPERCENT, actualIUTP);
      }
      // Each table gets at most one child node, which is created on its first difference and
      // reused for the later ones.
      TablestatisticsXMLNode tableXMLNode = null;
      // Table Sampling Percentage
      if (!ObjectUtils.equals(actualTableConfig.getSamplingPercentage(), datamodelTableConfig.getSamplingPercentage())) {
        tableXMLNode = maybeCreateTableXMLNode(dbXMLNode, tableXMLNode, tableName);
        tableXMLNode.setTypedAttributeValue(TablestatisticsXMLNode.SAMPLINGPERCENTAGE, actualTableConfig.getSamplingPercentage());
      }
      // Database Degree
      if (!ObjectUtils.equals(actualTableConfig.getDegree(), datamodelTableConfig.getDegree())) {
        tableXMLNode = maybeCreateTableXMLNode(dbXMLNode, tableXMLNode, tableName);
        tableXMLNode.setTypedAttributeValue(TablestatisticsXMLNode.DATABASEDEGREE, actualTableConfig.getDegree());
      }
      // ACTION
      if (!ObjectUtils.equals(actualTableConfig.getAction(), datamodelTableConfig.getAction())) {
        tableXMLNode = maybeCreateTableXMLNode(dbXMLNode, tableXMLNode, tableName);
        tableXMLNode.setTypedAttributeValue(TablestatisticsXMLNode.ACTION, actualTableConfig.getAction());
      }
      // METHOD OPT
      if (!ObjectUtils.equals(actualTableConfig.getMethodOpt(), datamodelTableConfig.getMethodOpt())) {
        tableXMLNode = maybeCreateTableXMLNode(dbXMLNode, tableXMLNode, tableName);
        // When the live method opt fails the setting-match check, the table node gets a comment
        // that quotes it.
        if (!OracleColumnStatsPreferences.doesMethodOptMatchElnovioSetting(actualTableConfig.getMethodOpt())) {
          tableXMLNode.setComment(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Config_MethodOptNotElnovio.localize(actualTableConfig.getMethodOpt()));
        }
        // Add config parameters for each column that needs tweaking
        final Map<CharSequence,OracleColumnStatsPreferences> actualColumnPreferences = makeMapOfColumnPreferences(actualTableConfig);
        final Map<CharSequence,OracleColumnStatsPreferences> datamodelColumnPreferences = makeMapOfColumnPreferences(datamodelTableConfig);
        // Starts with every datamodel column, and each live column removes its own name below, so
        // whatever remains is a datamodel column missing from the live preferences.
        Set<CharSequence> datamodelColumnNames = new CaseInsensitiveSet<CharSequence>(datamodelColumnPreferences.keySet());
        for (CharSequence columnName : actualColumnPreferences.keySet()) {
          final OracleColumnStatsPreferences actualColumnPreference = actualColumnPreferences.get(columnName);
          final OracleColumnStatsPreferences datamodelColumnPreference = datamodelColumnPreferences.get(columnName);
          datamodelColumnNames.remove(columnName);
          // A histogram child is written for each live column that the datamodel lacks or that has
          // a different bucket count. For example, 254 live buckets against 75 in the datamodel
          // writes a node with 254.
          if (datamodelColumnPreference == null ||
              actualColumnPreference.getNumBuckets() != datamodelColumnPreference.getNumBuckets()) {
            final HistogramstatisticsXMLNode columnXMLNode = new HistogramstatisticsXMLNode();
            tableXMLNode.addChild(columnXMLNode);
            columnXMLNode.setTypedAttributeValue(HistogramstatisticsXMLNode.NAME, columnName.toString());
            columnXMLNode.setTypedAttributeValue(HistogramstatisticsXMLNode.NUMBUCKETS, actualColumnPreference.getNumBuckets());
          }
        }
        if (!datamodelColumnNames.isEmpty()) {
          // If there are dev-configured columns that were omitted (or hidden under a different name) in actual table/column preferences, add a loud comment.
          StringBuffer columns = StringUtil.join(",", datamodelColumnNames);
          String newComment = PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Config_SomeColumnsRemoved.localize(columns.toString());
          // The new text is appended after any method-opt comment set above, separated by a
          // newline, so that comment is not overwritten.
          String oldComment = tableXMLNode.getComment();
          if (oldComment != null) {
            newComment = oldComment + "\n" + newComment;
          }
          tableXMLNode.setComment(newComment);
        }
        
      }
    }
    return dbXMLNode;
  }

  /**
   * Returns the given node unchanged when it already exists. Otherwise it creates a node, names it
   * after the table and attaches it to the database node, so callers must reassign the result.
   */
  private TablestatisticsXMLNode maybeCreateTableXMLNode(DatabasestatisticsXMLNode dbXMLNode, TablestatisticsXMLNode tableXMLNode, String tableName) {
    if (tableXMLNode == null) {
      tableXMLNode = new TablestatisticsXMLNode();
      tableXMLNode.setTypedAttributeValue(TablestatisticsXMLNode.NAME, tableName);
      dbXMLNode.addChild(tableXMLNode);
    }
    return tableXMLNode;
  }

  /**
   * Used for both the live and the datamodel views, with each column keyed by CICS.get of its
   * name.
   */
  private ImmutableMap<CharSequence,OracleColumnStatsPreferences> makeMapOfColumnPreferences(OracleTableStatsView actualTableConfig) {
    return Maps.uniqueIndex(OracleColumnStatsPreferences.parseMethodOpt(actualTableConfig.getMethodOpt()), new Function<OracleColumnStatsPreferences, CharSequence>() {
      public CharSequence apply(OracleColumnStatsPreferences columnPreference) {
        return CICS.get(columnPreference.getColumnName());
      }
    });
  }
}
