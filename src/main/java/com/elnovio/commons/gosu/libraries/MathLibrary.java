/*
 * Number helpers exposed through one lazily created instance. The Nz overloads replace a null with
 * zero of the matching type, the random methods draw from one Random shared by all callers, and
 * the rest delegate to Math or StrictMath.
 */
package com.elnovio.commons.gosu.libraries;

import gw.lang.parser.IGosuParser;

import java.math.BigDecimal;
import java.util.Random;

public class MathLibrary {
    private static MathLibrary g_instance;
    private Random _randomGen = new Random();

    private MathLibrary() {
    }

    public static MathLibrary instance() {
        if( g_instance == null ) {
            g_instance = new MathLibrary();
        }
        return g_instance;
    }

  public BigDecimal Nz(BigDecimal b) {
    return Nz(b, IGosuParser.BIGD_ZERO);
  }

  public Integer Nz(Integer i) {
    return Nz(i, Integer.valueOf(0));
  }

  public Double Nz(Double d) {
    return Nz(d, IGosuParser.ZERO);
  }

  /**
   * Returns defaultValue only when value is null; a zero or NaN value passes through unchanged.
   */
  public <T extends Number> T Nz(T value, T defaultValue) {
    return value == null ? defaultValue : value;
  }

    /**
     * Returns a value from 0 to iMax - 1; Random.nextInt throws IllegalArgumentException when iMax
     * is not positive.
     */
    public int random(int iMax) {
        return _randomGen.nextInt(iMax);
    }

    public boolean randomBoolean() {
        return _randomGen.nextBoolean();
    }

    /**
     * Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
     */
    public long roundNearest(double d) {
        return Math.round(d);
    }

    /**
     * Rounds the quotient to the nearest integer rather than truncating it: IEEEremainder(5, 3) is
     * 5 - 2*3 = -1, whereas 5 % 3 is 2.
     */
    public static double IEEEremainder( double f1, double f2 ) {
      return StrictMath.IEEEremainder( f1, f2 );
    }

    public double roundUp(double d) {
        return Math.ceil(d);
    }

    public double roundDown(double d) {
        return Math.floor(d);
    }

    public double abs(double d) {
        return Math.abs(d);
    }

    public double min(double d1, double d2) {
        return Math.min(d1, d2);
    }

    public double max(double d1, double d2) {
      return Math.max(d1, d2);
    }

    public double pow(double d1, double d2) {
        return Math.pow(d1, d2);
    }

    public double log(double a) {
        return Math.log(a);
    }

    public double sqrt(double a) {
        return Math.sqrt(a);
    }

  public Math getJavaMath() {
    return null; // marker only; always returns null
  }
}
