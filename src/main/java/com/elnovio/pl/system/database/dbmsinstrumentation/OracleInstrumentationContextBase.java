/*
 * Carries the settings of one instrumentation run over a range of snapshot IDs: begin and end
 * snapshot, whether V$ tables are probed, a target directory and a row limit for ID queries. The
 * constructor also seeds a name/value list with the begin, end and probe settings. Callers read
 * and append to that list through the returned reference. A set for collected ID values starts
 * empty and is shared by reference in the same way.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import com.elnovio.commons.collections.NameValuePair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OracleInstrumentationContextBase extends InstrumentationContextBase {

  private int _beginSnapID;
  private int _endSnapID;
  private boolean _probeV$Tables;
  private String _targetDirectory;
  private int _maxRowsForIDQueries;

  /**
   * This is a raw Set with no element type, so any object can be added, and the getter returns
   * this same instance rather than a copy.
   */
  private Set _allIdValueSet = new HashSet();

  private List<NameValuePair> _parameterPairs = new ArrayList<NameValuePair>();

  public OracleInstrumentationContextBase(
    int beginSnap,
    int endSnap,
    boolean probeV$Tables,
    String targetDirectory,
    int maxRowsForIDQueries) {
    _beginSnapID = beginSnap;
    _endSnapID = endSnap;
    _probeV$Tables = probeV$Tables;
    _targetDirectory = targetDirectory;
    _maxRowsForIDQueries = maxRowsForIDQueries;

    // set the initial parameter values of the run
    _parameterPairs.add(new NameValuePair("Begin snapshot", Integer.toString(_beginSnapID)));
    _parameterPairs.add(new NameValuePair("End snapshot", Integer.toString(_endSnapID)));
    // Only these three settings are recorded, so the target directory and the ID-query row limit
    // never appear in the parameter list.
    _parameterPairs.add(new NameValuePair("Probe V$ tables", Boolean.toString(_probeV$Tables)));
  }

  public int getBeginSnapID() {
    return _beginSnapID;
  }

  public int getEndSnapID() {
    return _endSnapID;
  }

  public boolean isProbeGV$Tables() {
    return _probeV$Tables;
  }

  public String getTargetDirectory() {
    return _targetDirectory;
  }

  public int getMaxRowsForIDQueries() {
    return _maxRowsForIDQueries;
  }

  public Set getAllIdValueSet() {
    return _allIdValueSet;
  }

  public List<NameValuePair> getParameterPairs() {
    return _parameterPairs;
  }
}
