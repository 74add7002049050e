/*
 * Runs DateLibrary's main with standard output swapped for a buffer and checks two parts of what
 * it prints. The first is the day count on the line after the daysSince label, compared with a
 * count computed here from the same moment. The second is the start of the second-to-last line.
 */
package com.elnovio.commons.gosu.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Calendar;

import org.junit.Test;

public class DateLibraryTest {
  @Test
  public void mainPrintsTheDateDemonstration() {
    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes, true));
    try {
      DateLibrary.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    // Splitting on \R accepts any line terminator, whatever the platform's separator is.
    String[] lines = bytes.toString().split("\\R");
    String daysSinceLabel = "- daysSince( 4/19/82 3:43a )";
    int i = java.util.Arrays.asList(lines).indexOf(daysSinceLabel);
    assertTrue(i >= 0);
    Calendar since = Calendar.getInstance();
    // Calendar.set leaves the seconds and milliseconds from getInstance, so the start moment
    // carries the current sub-minute time.
    since.set(1982, Calendar.APRIL, 19, 3, 43);
    // Whole days from the set moment to now. The assertion below allows one day either way, since
    // main and this line read the clock at different moments.
    long expectedDays = (System.currentTimeMillis() - since.getTimeInMillis()) / (24L * 60 * 60 * 1000);
    assertTrue(Math.abs(Integer.parseInt(lines[i + 1].trim()) - expectedDays) <= 1);
    assertEquals("- getDayOfWeekName( ", lines[lines.length - 2].substring(0, 20));
  }
}
