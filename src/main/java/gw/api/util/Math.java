/*
 * Exposes numeric helpers to Gosu as static methods; each one except and fetches the MathLibrary
 * singleton via instance() on every call and forwards its arguments unchanged, so rounding,
 * randomness and null handling are decided by that library. No state is kept here.
 */
package gw.api.util;

import com.elnovio.commons.gosu.libraries.MathLibrary;

import gw.lang.PublishInGosu;

import java.math.BigDecimal;

@PublishInGosu
public class Math {
  public static BigDecimal Nz(BigDecimal d) {
    return MathLibrary.instance().Nz(d);
  }

  public static Double Nz(Double d) {
    return MathLibrary.instance().Nz(d);
  }

  public static Integer Nz(Integer d) {
    return MathLibrary.instance().Nz(d);
  }

  /**
   * Unlike the one-argument overloads, the caller chooses the value passed as nullValue, and T
   * keeps the result in the argument's own Number subtype.
   */
  public static <T extends Number> T Nz(T d, T nullValue) {
    return MathLibrary.instance().Nz(d, nullValue);
  }

  public static int random(int iMax) {
    return MathLibrary.instance().random(iMax);
  }

  public static boolean randomBoolean() {
    return MathLibrary.instance().randomBoolean();
  }

  public static long roundNearest(double d) {
    return MathLibrary.instance().roundNearest(d);
  }

  public static double roundUp(double d) {
    return MathLibrary.instance().roundUp(d);
  }

  public static double roundDown(double d) {
    return MathLibrary.instance().roundDown(d);
  }

  public static double abs(double d) {
    return MathLibrary.instance().abs(d);
  }

  public static double min(double d1, double d2) {
    return MathLibrary.instance().min(d1, d2);
  }

  public static double max(double d1, double d2) {
    return MathLibrary.instance().max(d1, d2);
  }

  public static double pow(double base, double exp) {
    return MathLibrary.instance().pow(base, exp);
  }

  public static double log(double d) {
    return MathLibrary.instance().log(d);
  }

  public static double sqrt(double d) {
    return MathLibrary.instance().sqrt(d);
  }

  /**
   * Computed locally with Java's bitwise AND: and(6, 3) is 2, as 110 & 011 is 010.
   */
  public static int and(int x1, int x2) {
    return x1 & x2;
  }

  public static java.lang.Math getJavaMath() {
    return MathLibrary.instance().getJavaMath();
  }
}
