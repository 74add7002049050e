/*
 * Read-only holder for one named histogram's sampling percentage, degree, bucket count and
 * numFreqvals value, all set once in the constructor with no checks on their ranges.
 */
package com.elnovio.pl.system.database.dbstatistics;

public class HistogramStatisticsConfig
{
  private String _name;
  private int _samplingPercentage;
  private int _degree;
  private int _numBuckets;
  private int _numFreqvals;

  public HistogramStatisticsConfig( String name,
      int samplingPercentage,
      int degree,
      int numBuckets,
      int numFreqvals )
  {
    _name = name;
    _samplingPercentage = samplingPercentage;
    _degree = degree;
    _numBuckets = numBuckets;
    _numFreqvals = numFreqvals;
  }

  public String getName()
  {
    return _name;
  }

  public int getSamplingPercentage()
  {
    return _samplingPercentage;
  }

  public int getDegree()
  {
    return _degree;
  }

  public int getNumBuckets()
  {
    return _numBuckets;
  }

  public int getNumFreqvals()
  {
    return _numFreqvals;
  }
}
