/*
 * Evaluates a Gaussian bell curve scaled so its height at the center equals the peak value,
 * rounded to an int. Setters take ints but store doubles; the value range is used only by main,
 * which prints each integer in the range with its curve value.
 */
package com.elnovio.commons.util;

import org.apache.commons.lang.math.IntRange;

public class NormalDistribution {

  IntRange _valueRange;
  double _centeredValue;
  double _standardDeviation;
  double _peakValue;

  public NormalDistribution(int min, int max, int center, int std, int peak) {
    setValueRange(new IntRange(min, max));
    setCenteredValue(center);
    setStandardDeviation(std);
    setPeakValue(peak);
  }

  protected NormalDistribution() {
  }


  public int getCenteredValue() {
    return (int)_centeredValue;
  }

  public void setCenteredValue(int centeredValue) {
    this._centeredValue = centeredValue;
  }

  public int getStandardDeviation() {
    return (int)_standardDeviation;
  }

  public void setStandardDeviation(int standardDeviation) {
    this._standardDeviation = standardDeviation;
  }

  public int getPeakValue() {
    return (int)_peakValue;
  }

  public void setPeakValue(int peakValue) {
    this._peakValue = peakValue;
  }

  public IntRange getValueRange() {
    return _valueRange;
  }

  public void setValueRange(IntRange valueRange) {
    this._valueRange = valueRange;
  }

  /**
   * Computes peak times exp(-(i - center)^2 / (2 * std^2)). Example: center 50, std 10, peak 100,
   * i 60 gives exp(-0.5), about 0.607, so 61 after rounding.
   */
  public int getNormalizedValue(int i) {
    double variant = -sqr(i - _centeredValue) / (2 * sqr(_standardDeviation));
    double result = _peakValue * Math.exp(variant);

    return (int)Math.round(result);
  }

  private static double sqr(double value) {
    return value * value;
  }

  public static void main(String[] args) {
    // Arguments are min, max, center, standard deviation and peak, in that order.
    NormalDistribution dist = new NormalDistribution(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]), Integer.parseInt(args[4]));
    IntRange valueRange = dist.getValueRange();
    for (int i = valueRange.getMinimumInteger(); i <= valueRange.getMaximumInteger(); i++) {
      System.out.println(i + ", " + dist.getNormalizedValue(i));
    }
  }
}
