/*
 * Feeds three consecutive values near 50000 and checks their sum of 150003. It also expects a
 * variance of exactly 1, which is the sample variance (1+0+1)/(3-1) around the mean 50001.
 */
package com.elnovio.pl.system.profiler;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SummaryStatisticsTest {

  @Test
  public void varianceOfLargeSamplesDoesNotOverflow() {
    SummaryStatistics stats = new SummaryStatistics();
    stats.update(50000);
    stats.update(50001);
    stats.update(50002);
    assertEquals(150003, stats.getSum());
    assertEquals(1.0, stats.getVariance(), 0.0);
  }
}
