/*
 * Holds the working state for rendering data distribution output: name-sorted maps of array,
 * date-analysis and hour-analysis distributions, per-group display and anchor strings, and one
 * StringWriter per output table. Every field stays null until reset() runs, so reset() must be
 * called before any getter's result is used. Calling reset() again discards everything gathered so
 * far. The getters hand out the live maps and writers rather than copies, so callers fill them in
 * place and later read the text back.
 */
package com.elnovio.pl.system.database.datamodel.datadistribution;

import gw.pl.database.entity.ArrayDataDist;
import gw.pl.database.entity.DateAnalysisDataDist;
import gw.pl.database.entity.GenericGroupDataDist;
import gw.pl.database.entity.HourAnalysisDataDist;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataDistributionRenderContext
{
  private Map<String, ArrayDataDist> _arrayDataDistMap;  //Sorted by name
  /**
   * Keyed by the group object itself, so lookups depend on GenericGroupDataDist's equals and
   * hashCode; _columnAnchorStrings is keyed the same way.
   */
  private Map<GenericGroupDataDist, String> _columnDisplayStrings;
  private Map<GenericGroupDataDist, String> _columnAnchorStrings;

  private Map<String, List<DateAnalysisDataDist>> _dateAnalysisDataDistMap;  //Sorted by name
  private Map<String, List<HourAnalysisDataDist>> _hourAnalysisDataDistMap;  //Sorted by name

  /**
   * Each writer gathers the text of one table, and toString() on it yields everything written
   * since the last reset().
   */
  private StringWriter _arraysTableWriter;
  private StringWriter _valueGroupsTableWriter;
  private StringWriter _dateAnalysisDataDistsTableWriter;
  private StringWriter _hourAnalysisDataDistsTableWriter;

  void reset()
  {
    // TreeMap keeps keys in ascending String order, which the "Sorted by name" notes on the fields
    // rely on; a HashMap here would lose that order.
    _arrayDataDistMap = new TreeMap<String, ArrayDataDist>();
    _columnDisplayStrings = new HashMap<GenericGroupDataDist, String>();
    _columnAnchorStrings = new HashMap<GenericGroupDataDist, String>();

    _dateAnalysisDataDistMap = new TreeMap<String, List<DateAnalysisDataDist>>();
    _hourAnalysisDataDistMap = new TreeMap<String, List<HourAnalysisDataDist>>();

    _arraysTableWriter = new StringWriter();
    _valueGroupsTableWriter = new StringWriter();
    _dateAnalysisDataDistsTableWriter = new StringWriter();
    _hourAnalysisDataDistsTableWriter = new StringWriter();
  }

  public Map<String, ArrayDataDist> getArrayDataDistMap()
  {
    return _arrayDataDistMap;
  }

  public Map<GenericGroupDataDist, String> getColumnDisplayStrings()
  {
    return _columnDisplayStrings;
  }

  public Map<GenericGroupDataDist, String> getColumnAnchorStrings()
  {
    return _columnAnchorStrings;
  }

  public Map<String, List<DateAnalysisDataDist>> getDateAnalysisDataDistMap()
  {
    return _dateAnalysisDataDistMap;
  }

  public Map<String, List<HourAnalysisDataDist>> getHourAnalysisDataDistMap()
  {
    return _hourAnalysisDataDistMap;
  }

  public StringWriter getArraysTableWriter()
  {
    return _arraysTableWriter;
  }

  public StringWriter getValueGroupsTableWriter()
  {
    return _valueGroupsTableWriter;
  }

  public StringWriter getDateAnalysisDataDistsTableWriter()
  {
    return _dateAnalysisDataDistsTableWriter;
  }

  public StringWriter getHourAnalysisDataDistsTableWriter()
  {
    return _hourAnalysisDataDistsTableWriter;
  }
}
