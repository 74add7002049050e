/*
 * Holds one table's statistics settings (sampling percentages, degree, DB2 sampling and
 * column-selection options, action), plus histogram and index entries. Histogram entries are keyed
 * by lowercased name, and index entries are grouped by their lowercased first key column. A lookup
 * that finds nothing builds a default entry from the table's sampling percentage and degree and
 * stores it. A later lookup with the same name or key columns then returns that same object.
 */
package com.elnovio.pl.system.database.dbstatistics;

import com.google.common.collect.ArrayListMultimap;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBKeyColumn;
import com.elnovio.pl.system.database.datamodel.DBPrimaryKey;
import com.elnovio.pl.system.server.config.database.DB2ColumnSelectionConfigType;
import com.elnovio.pl.system.server.config.database.DB2SamplingAlgorithmConfigType;
import com.elnovio.pl.system.server.config.database.TablestatisticsActionConfigType;

import gw.util.CiHashMap;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class TableStatisticsConfig {
  private String _name;
  private int _samplingPercentage;
  private int _db2IndexsamplingPercentage;
  private int _degree;
  private boolean _detailedindex;
  private DB2SamplingAlgorithmConfigType _db2SamplingAlgorithm;
  private DB2SamplingAlgorithmConfigType _db2IndexSamplingAlgorithm;
  private DB2ColumnSelectionConfigType _db2ColumnSelection;
  private TablestatisticsActionConfigType _actionConfigType;
  /**
   * Keys are stored lowercased, and every lookup here lowercases its argument to match.
   */
  private Map<String, HistogramStatisticsConfig> _histogramsByName = new CiHashMap<>();
  /**
   * Several index entries can share a first key column, for example (id) and (id, name), so each
   * group is a list that the lookup searches.
   */
  private ArrayListMultimap<String, IndexStatisticsConfig> _indexesByFirstKeyName = ArrayListMultimap.create();
  private DatabaseStatisticsConfig _databaseStatisticsConfig;

  public TableStatisticsConfig(String name, int samplingPercentage, int degree, boolean detailedIndex, DB2SamplingAlgorithmConfigType db2SamplingAlgorithm, int db2IndexSamplingPercentage, DB2SamplingAlgorithmConfigType db2IndexSamplingAlgorithm, DB2ColumnSelectionConfigType db2ColumnSelection, TablestatisticsActionConfigType actionConfigType) {
    _name = name;
    _samplingPercentage = samplingPercentage;
    _degree = degree;
    _detailedindex = detailedIndex;
    _db2SamplingAlgorithm = db2SamplingAlgorithm;
    _db2IndexsamplingPercentage = db2IndexSamplingPercentage;
    _db2IndexSamplingAlgorithm = db2IndexSamplingAlgorithm;
    _db2ColumnSelection = db2ColumnSelection;
    _actionConfigType = actionConfigType;
  }

  public String getName() {
    return _name;
  }

  public int getSamplingPercentage() {
    return _samplingPercentage;
  }

  public int getDegree() {
    return _degree;
  }

  public boolean isDetailedindex() {
    return _detailedindex;
  }

  public TablestatisticsActionConfigType getActionConfigType() {
    return _actionConfigType;
  }

  /**
   * Guava's values() is a live view across every first-column group, so entries added later show
   * up in it.
   */
  public Collection<IndexStatisticsConfig> getIndexStatisticsConfigs() {
    return _indexesByFirstKeyName.values();
  }

  public DB2SamplingAlgorithmConfigType getDb2SamplingAlgorithm() {
    return _db2SamplingAlgorithm;
  }

  public Collection<HistogramStatisticsConfig> getHistogramStatisticsConfigs() {
    return _histogramsByName.values();
  }

  protected void setDatabaseStatisticsConfig(DatabaseStatisticsConfig databaseStatisticsConfig) {
    _databaseStatisticsConfig = databaseStatisticsConfig;
  }

  public void addHistogramStatisticsConfig(HistogramStatisticsConfig histogramStatisticsConfig) {
    // A second histogram whose name differs only in case replaces the first, because both
    // lowercase to the same key.
    _histogramsByName.put(histogramStatisticsConfig.getName().toLowerCase(), histogramStatisticsConfig);
  }

  public DB2SamplingAlgorithmConfigType getDb2IndexSamplingAlgorithm() {
    return _db2IndexSamplingAlgorithm;
  }

  public int getDb2IndexsamplingPercentage() {
    return _db2IndexsamplingPercentage;
  }

  public DB2ColumnSelectionConfigType getDb2ColumnSelection() {
    return _db2ColumnSelection;
  }

  /**
   * Returns null when the name was never added, and stores nothing, unlike
   * getHistogramStatisticsConfig.
   */
  public HistogramStatisticsConfig getDeclaredHistogramStatisticsConfig(String histogramName) {
    return _histogramsByName.get(histogramName.toLowerCase());
  }

  public HistogramStatisticsConfig getHistogramStatisticsConfig(String histogramName, int defaultNumBuckets) {
    HistogramStatisticsConfig histogramStatisticsConfig = _histogramsByName.get(histogramName.toLowerCase());
    if (histogramStatisticsConfig == null) {
      // Builds the default from the table's sampling percentage and degree, and passes
      // defaultNumBuckets for both bucket arguments.
      histogramStatisticsConfig = new HistogramStatisticsConfig(histogramName, _samplingPercentage, _degree,
          defaultNumBuckets, defaultNumBuckets);
      // Storing the default means a repeated call returns the same object instead of a new one
      // each time.
      addHistogramStatisticsConfig(histogramStatisticsConfig);
    }
    return histogramStatisticsConfig;
  }

  public void addIndexStatisticsConfig(IndexStatisticsConfig indexStatisticsConfig) {
    // Needs at least one key column, since an empty array throws ArrayIndexOutOfBoundsException.
    // Adding an identical entry twice keeps both in the group.
    String firstKeyColumn = indexStatisticsConfig.getKeyColumnNames()[0];
    _indexesByFirstKeyName.put(firstKeyColumn.toLowerCase(), indexStatisticsConfig);

  }

  public IndexStatisticsConfig getIndexStatisticsConfig(final DBColumnBasedIndex columnBasedIndex,
                                                  int defaultSamplingPercentage) {
    // Copies the key column names in index order, because matching compares them position by
    // position.
    DBKeyColumn[] keyColumns = columnBasedIndex.getKeyColumns();
    String[] keyColumnNames = new String[keyColumns.length];
    for (int ctr = 0; ctr < keyColumns.length; ctr++) {
      DBKeyColumn keyColumn = keyColumns[ctr];
      keyColumnNames[ctr] = keyColumn.getName();
    }
    return getIndexStatisticsConfig(keyColumnNames, defaultSamplingPercentage);

  }

  public IndexStatisticsConfig getIndexStatisticsConfig(DBPrimaryKey primaryKey, int defaultSamplingPercentage) {
    // A primary key is looked up as a one-column index made from its single key column.
    String [] keyColumnNames = {primaryKey.getKeyColumn().getName()};
    return getIndexStatisticsConfig(keyColumnNames, defaultSamplingPercentage);
  }


  private IndexStatisticsConfig getIndexStatisticsConfig(String[] keyColumnNames, int defaultSamplingPercentage) {
    String firstKeyColumn = keyColumnNames[0];
    List<IndexStatisticsConfig> indexes =
        _indexesByFirstKeyName.get(firstKeyColumn.toLowerCase());
    // ArrayListMultimap.get returns an empty list rather than null, so the size test decides. The
    // first entry for a column uses defaultSamplingPercentage.
    if (indexes == null || indexes.size() == 0) {
      IndexStatisticsConfig indexStatisticsConfig = new IndexStatisticsConfig(keyColumnNames,
          defaultSamplingPercentage, _degree);
      _indexesByFirstKeyName.put(firstKeyColumn.toLowerCase(), indexStatisticsConfig);
      return indexStatisticsConfig;
    }

    // A match needs the same number of columns and equal names at every position, ignoring case.
    // For example, stored (ID, Name) matches (id, name) but not (id) or (name, id).
    for (IndexStatisticsConfig indexConfig : indexes) {
      String[] configKeyColumnNames = indexConfig.getKeyColumnNames();
      if (configKeyColumnNames.length != keyColumnNames.length) {
        continue;
      }

      for (int keyCtr = 0; keyCtr < configKeyColumnNames.length; keyCtr++) {
        String configKeyColumnName = configKeyColumnNames[keyCtr];
        String keyColumnname = keyColumnNames[keyCtr];
        if (!configKeyColumnName.equalsIgnoreCase(keyColumnname)) {
          // A mismatch at any position abandons this entry and moves on to the next one in the
          // group.
          break;
        }
        else if (keyCtr == configKeyColumnNames.length - 1) {
          return indexConfig;
        }
      }
    }

    // When the group exists but holds no exact match, the new entry takes the table's own sampling
    // percentage, not defaultSamplingPercentage.
    IndexStatisticsConfig indexStatisticsConfig = new IndexStatisticsConfig(keyColumnNames,
        _samplingPercentage, _degree);
    addIndexStatisticsConfig(indexStatisticsConfig);
    return indexStatisticsConfig;
  }

}
