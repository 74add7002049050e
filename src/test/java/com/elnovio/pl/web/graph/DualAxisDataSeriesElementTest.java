/*
 * Checks that a dual-axis data series element returns bounds as Double values when its bound
 * expressions yield whole Integers. The config's upper and lower bounds are fake method calls that
 * return fixed values, and the element's getters are then read back.
 */
package com.elnovio.pl.web.graph;

import static org.junit.Assert.assertEquals;

import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgFakeMethodCall;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

import org.junit.Test;

public class DualAxisDataSeriesElementTest {

  @Test
  public void readsWholeNumberBoundsAsDoubles() {
    DualAxisDataSeriesElement series = new DualAxisDataSeriesElement(new DualAxisDataSeriesElementConfig() {
      public BaseMethodCall getUpperBound() {
        return constant(100);
      }
      public BaseMethodCall getLowerBound() {
        return constant(0);
      }
    });
    // The Integer 100 from constant(100) must come back as the Double 100.0, or assertEquals fails
    // because the two types differ.
    assertEquals(Double.valueOf(100), series.getUpperBound());
    assertEquals(Double.valueOf(0), series.getLowerBound());
  }

  /**
   * Builds a no-argument call typed as Number that returns the given object unchanged.
   */
  private static BaseMethodCall constant(final Object value) {
    return new NoArgFakeMethodCall() {
      public IType getReturnType() {
        return JavaTypes.NUMBER();
      }
      public String getCodeString() {
        return String.valueOf(value);
      }
      public Object invoke(PCFThisSymbolProvider thisSymbolProvider, Object... args) {
        return value;
      }
    };
  }
}
