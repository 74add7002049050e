/*
 * Runs NormalDistribution.main with five numeric arguments and checks its printed table. It
 * expects one "point, value" line for each integer from 48 through 60, with the value at 50 being
 * 100.
 */
package com.elnovio.commons.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class NormalDistributionTest {
  @Test
  public void mainPrintsTheNormalizedValueOfEachPoint() {
    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes, true));
    try {
      NormalDistribution.main(new String[]{"48", "60", "50", "10", "100"});
    } finally {
      System.setOut(out);
    }
    String[] lines = bytes.toString().trim().split("\\R");
    // 48 to 60 inclusive gives 13 lines, so line k holds point 48 + k.
    assertEquals(13, lines.length);
    assertEquals("48, 98", lines[0]);
    assertEquals("50, 100", lines[2]);
    assertEquals("60, 61", lines[12]);
  }
}
