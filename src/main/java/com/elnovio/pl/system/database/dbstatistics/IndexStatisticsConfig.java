/*
 * Read-only holder of an index's key column names, sampling percentage and degree, set once in the
 * constructor; the getter returns the stored array itself, so changes made through it show here.
 */
package com.elnovio.pl.system.database.dbstatistics;

public class IndexStatisticsConfig
{
  private String[] _keyColumnNames;
  private int _samplingPercentage;
  private int _degree;

  public IndexStatisticsConfig(String keyColumnNames[],
    int samplingPercentage, int degree)
  {
    _keyColumnNames = keyColumnNames;
    _samplingPercentage = samplingPercentage;
    _degree = degree;
  }

  public String[] getKeyColumnNames()
  {
    return _keyColumnNames;
  }

  public int getSamplingPercentage()
  {
    return _samplingPercentage;
  }

  public int getDegree()
  {
    return _degree;
  }
}
