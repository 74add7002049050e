/*
 * SimpleValueHandler built for Integer must parse "42" into Integer 42, given null as first
 * argument.
 */
package gw.datatype.impl;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SimpleValueHandlerTest {

  @Test
  public void parsesToTheTargetClass() {
    assertEquals(Integer.valueOf(42), new SimpleValueHandler(Integer.class).parseValue(null, "42"));
  }
}
