/*
 * Accumulates the count, sum, sum of squares and maximum of int samples. It works either live,
 * through update and merge, or as a read-only snapshot rebuilt from saved values with a fixed
 * variance. The snapshot constructor sets varianceSpecified. After that, update and merge throw,
 * and getVariance returns the stored value instead of deriving it.
 */
package com.elnovio.pl.system.profiler;

public class SummaryStatistics {
  private int n = 0;
  private int sum = 0;
  private long sumSqr = 0;
  private double variance = 0;          // cache the variance when from persistent storage
  private final boolean varianceSpecified;
  private int max = 0;

  public SummaryStatistics() {
    varianceSpecified=false;
  }

  public SummaryStatistics( int n, int sum, double variance, int max ) {
    this.n = n;
    this.sum = sum;
    this.variance = variance;
    this.varianceSpecified = true;
    this.max = max;
  }

  public void update(int x) {
    if( varianceSpecified ) {
      throw new IllegalStateException("Cannot update saved statistics");
    }
    n++;
    sum += x;
    // The square and the sum of squares are taken as long, so samples above about 46,000 do not
    // overflow them.
    sumSqr += (long) x * x;
    max = Math.max( x, max );
  }

  /**
   * Adds the other instance's count, sum and sum of squares into this one and keeps the larger of
   * the two maximums.
   */
  public void merge( SummaryStatistics other ) {
    if( varianceSpecified ) {
      throw new IllegalStateException("Cannot update saved statistics");
    }
    n += other.n;
    sum += other.sum;
    sumSqr += other.sumSqr;
    max = Math.max( other.max, max );
  }


  public int getCount() {
    return n;
  }

  public int getSum() {
    return sum;
  }

  /**
   * Narrowed to int for the int profiler counters that record it.
   */
  public int getSumOfSquares() {
    return (int) sumSqr;
  }

  public double getMean() {
    return n == 0 ? 0 : sum/n;
  }

  public double getVariance() {
    if( varianceSpecified ) {
      return variance;
    }
    else {
      // Computes (sumSqr - sum*sum/n) / (n - 1) in long arithmetic. For samples 2 and 4, sum is 6
      // and sumSqr is 20, so (20 - 36/2) / 1 gives 2. Zero or one sample yields 0.
      return n == 0 || n == 1 ? 0 : Math.abs(( sumSqr - ((long) sum * sum / n) ) / (n - 1));
    }
  }

  public double getStandardDeviation() {
    double stdDev;
    // With one sample or none the deviation is 0, matching getVariance's result for those counts.
    if( getCount() > 1 ) {
      stdDev = Math.sqrt( getVariance() );
    } else {
      stdDev = 0;
    }
    return stdDev;
  }

  public int getMaximum() {
    return max;
  }

  public boolean equals( Object o ) {
    if( this == o ) {
      return true;
    }
    if( o == null || getClass() != o.getClass() ) {
      return false;
    }

    SummaryStatistics that = (SummaryStatistics) o;

    if( max != that.max) {
      return false;
    }
    if( n != that.n) {
      return false;
    }
    if( sum != that.sum) {
      return false;
    }
    // Variance is compared through getVariance, so a live instance and a saved snapshot with the
    // same totals can be equal. sumSqr itself is never compared.
    if( Double.compare( that.getVariance(), getVariance() ) != 0) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    int result;
    long temp;
    result = n;
    result = 31 * result + sum;
    // The hash uses the same four values that equals compares, with a zero variance contributing
    // 0L.
    temp = getVariance() != +0.0d ? Double.doubleToLongBits( getVariance() ) : 0L;
    result = 31 * result + (int) ( temp ^ (temp >>> 32) );
    result = 31 * result + max;
    return result;
  }
}
