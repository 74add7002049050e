/*
 * Holds the options for one database data distribution run: a required description, boolean
 * switches that turn each kind of distribution on or off, a thread count, a set of table names,
 * and per-table maps of column-level work. Every switch starts true except collecting assignable
 * distributions by date. The six MultiValueMap fields are transient, so they are lost on
 * serialization. Their getters create an empty map on first use, so callers never see null. Only
 * addToDateBinnedDistsMap takes a lock. The other accessors read and write fields with no
 * synchronization.
 */
package com.elnovio.pl.system.database.datamodel.datadistribution;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.internal.ext.org.apache.commons.collections.map.MultiValueMap;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * {@link DataDistRunParms} is just a bean holding the parameters for constructing
 * a database data distribution.
 */
public class DataDistRunParms implements Serializable {
  /**
   * Set to placeholder text by the constructor. It can never be made null through the setter.
   */
  private String _description;
  /**
   * Most collect switches default to true, so a run with default parameters gathers every kind of
   * distribution unless a caller turns one off.
   */
  private boolean _collectArrayDistributions = true;
  private boolean _collectBlobColumnDistributions = true;
  private boolean _collectClobColumnDistributions = true;
  private boolean _collectForeignKeyDistributions = true;
  private boolean _collectTypeKeyDistributions = true;
  private boolean _collectAssignableForeignKeyDistributions = true;
  private boolean _collectBeanVersionDistributions = true;
  private boolean _collectStagingTableDistributions = true;
  private boolean _collectTypeListTableDistribution = true;
  /**
   * The only switch that defaults to false. Collecting assignable distributions by date is off
   * unless a caller enables it.
   */
  private boolean _collectAssignableDistributionsByDate = false;
  private boolean _collectAdHocDistributions = true;
  private boolean _collectMinAndMaxDates = true;
  private boolean _collectAppSpecificDistributions = true;
  private boolean _collectBooleanDistributions = true;
  private boolean _collectValueGroupDistributions = true;
  private boolean _collectDateBinnedDistributions = true;
  private boolean _collectNullableColumnDistributions = true;
  private boolean _collectDateAnalysisDistributions = true;
  /**
   * Defaults to true. The separate _tablesToAnalyze set starts empty and is kept independently of
   * this flag.
   */
  private boolean _analyzeAllTables = true;
  /**
   * Thread count for the run, 16 by default. It is a boxed Integer, so the setter accepts null.
   */
  private Integer _numThreads = 16;
  /**
   * Starts as an empty HashSet. The setter replaces the whole set with the caller's reference,
   * which may be null.
   */
  private Set<String> _tablesToAnalyze = new HashSet<String>();
  /**
   * Transient: after deserialization these maps are null until their getter or setter runs again.
   */
  private transient MultiValueMap _booleanColDistsMap = null;       // map by tablename of columns to analyze
  private transient MultiValueMap _valueGroupDistsMap = null;       // map by tablename of columns to analyze
  private transient MultiValueMap _nullableColDistsMap = null;      // map by tablename of nullable columns to analyze
  private transient MultiValueMap _dateBinnedDistsMap = null;       // map by tablename of dateBinnedDistRequests to run
  private transient MultiValueMap _dateAnalysisColDistsMap = null;  // map by tablename of columns to analyze
  private transient MultiValueMap _hourAnalysisColDistsMap = null;  // map by tablename of columns to analyze

  /**
   * The placeholder text lets the object be shown before the user enters a real description.
   */
  public DataDistRunParms() {
    _description = "Enter company name, production or test, etc.";
  }

  public String getDescription() {
    return _description;
  }

  /**
   * A null description is rejected with a localized missing-required message, and the old value
   * stays. An empty string is accepted.
   */
  public void setDescription(String description) {
    if (description == null)
      throw new UserDisplayableException(PLDisplayKeys.Java_Validation_MissingRequired.localize("Description"));
    this._description = description;
  }

  public boolean isCollectArrayDistributions() {
    return _collectArrayDistributions;
  }

  public void setCollectArrayDistributions(boolean collectArrayDistributions) {
    this._collectArrayDistributions = collectArrayDistributions;
  }

  public boolean isCollectBlobColumnDistributions() {
    return _collectBlobColumnDistributions;
  }

  public void setCollectBlobColumnDistributions(boolean collectBlobColumnDistributions) {
    this._collectBlobColumnDistributions = collectBlobColumnDistributions;
  }

  public boolean isCollectClobColumnDistributions() {
    return _collectClobColumnDistributions;
  }

  public void setCollectClobColumnDistributions(boolean collectClobColumnDistributions) {
    this._collectClobColumnDistributions = collectClobColumnDistributions;
  }

  public boolean isCollectForeignKeyDistributions() {
    return _collectForeignKeyDistributions;
  }

  public void setCollectForeignKeyDistributions(boolean collectForeignKeyDistributions) {
    this._collectForeignKeyDistributions = collectForeignKeyDistributions;
  }

  public boolean isCollectTypeKeyDistributions() {
    return _collectTypeKeyDistributions;
  }

  public void setCollectTypeKeyDistributions(boolean collectTypeKeyDistributions) {
    this._collectTypeKeyDistributions = collectTypeKeyDistributions;
  }

  public boolean isCollectAssignableForeignKeyDistributions() {
    return _collectAssignableForeignKeyDistributions;
  }

  public void setCollectAssignableForeignKeyDistributions(boolean collectAssignableForeignKeyDistributions) {
    this._collectAssignableForeignKeyDistributions = collectAssignableForeignKeyDistributions;
  }

  public boolean isCollectBeanVersionDistributions() {
    return _collectBeanVersionDistributions;
  }

  public void setCollectBeanVersionDistributions(boolean collectBeanVersionDistributions) {
    this._collectBeanVersionDistributions = collectBeanVersionDistributions;
  }

  public boolean isCollectAdHocDistributions() {
    return _collectAdHocDistributions;
  }

  public void setCollectAdHocDistributions(boolean collectAdHocDistributions) {
    this._collectAdHocDistributions = collectAdHocDistributions;
  }

  public boolean isCollectStagingTableDistributions() {
    return _collectStagingTableDistributions;
  }

  public void setCollectStagingTableDistributions(boolean collectStagingTableDistributions) {
    this._collectStagingTableDistributions = collectStagingTableDistributions;
  }

  public boolean isCollectTypeListTableDistribution() {
    return _collectTypeListTableDistribution;
  }

  public void setCollectTypeListTableDistribution(boolean collectTypeListTableDistribution) {
    this._collectTypeListTableDistribution = collectTypeListTableDistribution;
  }

  public boolean isCollectMinAndMaxDates() {
    return _collectMinAndMaxDates;
  }

  public void setCollectMinAndMaxDates(boolean collectMinAndMaxDates) {
    this._collectMinAndMaxDates = collectMinAndMaxDates;
  }

  public boolean isAnalyzeAllTables() {
    return _analyzeAllTables;
  }

  public void setAnalyzeAllTables(boolean analyzeAllTables) {
    this._analyzeAllTables = analyzeAllTables;
  }

  public boolean isCollectAssignableDistributionsByDate() {
    return _collectAssignableDistributionsByDate;
  }

  public boolean isCollectAppSpecificDistributions() {
    return _collectAppSpecificDistributions;
  }

  public void setCollectAppSpecificDistributions(boolean collectAppSpecificDistributions) {
    this._collectAppSpecificDistributions = collectAppSpecificDistributions;
  }

  public void setCollectAssignableDistributionsByDate(boolean collectAssignableDistributionsByDate) {
    this._collectAssignableDistributionsByDate = collectAssignableDistributionsByDate;
  }

  public boolean isCollectBooleanDistributions() {
    return _collectBooleanDistributions;
  }

  public boolean isCollectValueGroupDistributions() {
    return _collectValueGroupDistributions;
  }

  public void setCollectBooleanDistributions(boolean collectBooleanDistributions) {
    this._collectBooleanDistributions = collectBooleanDistributions;
  }

  public void setCollectValueGroupDistributions(boolean collectValueGroupDistributions) {
    this._collectValueGroupDistributions = collectValueGroupDistributions;
  }

  public boolean isCollectDateBinnedDistributions() {
    return _collectDateBinnedDistributions;
  }

  public void setCollectDateBinnedDistributions(boolean collectDateBinnedDistributions) {
    this._collectDateBinnedDistributions = collectDateBinnedDistributions;
  }

  public boolean isCollectNullableColumnDistributions() {
    return _collectNullableColumnDistributions;
  }

  public void setCollectNullableColumnDistributions(boolean collectNullableColumnDistributions) {
    this._collectNullableColumnDistributions = collectNullableColumnDistributions;
  }

  /**
   * Lazy creation: the first call stores a new empty map, and later calls return that same
   * instance. A setter can replace it, including with null, and the next get then makes a fresh
   * map again. The other map getters below follow the same pattern.
   */
  public MultiValueMap getNullableColDistsMap() {
    if (_nullableColDistsMap == null)
      _nullableColDistsMap = new MultiValueMap();

    return _nullableColDistsMap;
  }

  /**
   * Replaces the map outright. Passing null makes the next getter call create an empty one.
   */
  public void setNullableColDistsMap(MultiValueMap nullableColDistsMap) {
    this._nullableColDistsMap = nullableColDistsMap;
  }

  /**
   * Returns the live set, so callers can add or remove table names in place.
   */
  public Set<String> getTablesToAnalyze() {
    return _tablesToAnalyze;
  }

  public void setTablesToAnalyze(Set<String> tablesToAnalyze) {
    this._tablesToAnalyze = tablesToAnalyze;
  }

  public MultiValueMap getValueGroupDistsMap() {
    if (_valueGroupDistsMap == null)
      _valueGroupDistsMap = new MultiValueMap();

    return _valueGroupDistsMap;
  }

  public void setValueGroupDistsMap(MultiValueMap valueGroupDistsMap) {
    this._valueGroupDistsMap = valueGroupDistsMap;
  }

  public MultiValueMap getBooleanColDistsMap() {
    if (_booleanColDistsMap == null)
      _booleanColDistsMap = new MultiValueMap();

    return _booleanColDistsMap;
  }

  public void setBooleanColDistsMap(MultiValueMap booleanColDistsMap) {
    this._booleanColDistsMap = booleanColDistsMap;
  }

  public Integer getNumThreads() {
    return _numThreads;
  }

  public void setNumThreads(Integer numThreads) {
    this._numThreads = numThreads;
  }

  /**
   * No setter exists for this map. Entries arrive through this getter's returned map or through
   * addToDateBinnedDistsMap.
   */
  public MultiValueMap getDateBinnedDistsMap() {
    if (_dateBinnedDistsMap == null)
      _dateBinnedDistsMap = new MultiValueMap();

    return _dateBinnedDistsMap;
  }

  public boolean isCollectDateAnalysisDistributions() {
    return _collectDateAnalysisDistributions;
  }

  public void setCollectDateAnalysisDistributions(boolean collectDateAnalysisDistributions) {
    this._collectDateAnalysisDistributions = collectDateAnalysisDistributions;
  }

  public MultiValueMap getDateAnalysisColDistsMap() {
    if (_dateAnalysisColDistsMap == null)
      _dateAnalysisColDistsMap = new MultiValueMap();

    return _dateAnalysisColDistsMap;
  }

  public void setDateAnalysisColDistsMap(MultiValueMap dateAnalysisColDistsMap) {
    this._dateAnalysisColDistsMap = dateAnalysisColDistsMap;
  }

  public MultiValueMap getHourAnalysisColDistsMap() {
    if (_hourAnalysisColDistsMap == null)
      _hourAnalysisColDistsMap = new MultiValueMap();

    return _hourAnalysisColDistsMap;
  }

  public void setHourAnalysisColDistsMap(MultiValueMap hourAnalysisColDistsMap) {
    this._hourAnalysisColDistsMap = hourAnalysisColDistsMap;
  }

  /**
   * Synchronized on this instance, so concurrent callers of this method create the map at most
   * once and add one at a time. MultiValueMap.put appends to the collection under the key instead
   * of replacing it. Two requests added for table "a" both end up under "a".
   */
  public synchronized void addToDateBinnedDistsMap(String table, DateBinnedDDRequest dbddr) {
    if (_dateBinnedDistsMap == null)
      _dateBinnedDistsMap = new MultiValueMap();

    _dateBinnedDistsMap.put(table, dbddr);
  }
}
