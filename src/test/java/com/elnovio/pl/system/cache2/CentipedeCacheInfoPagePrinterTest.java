/*
 * Checks the cache info page printer on a small CSV, the hour of an afternoon snapshot, and a
 * statistics window sliding twice.
 */
package com.elnovio.pl.system.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Test;

public class CentipedeCacheInfoPagePrinterTest {

  @Test
  public void writesTheHtmlPagesForACsv() throws Exception {
    File dir = Files.createTempDirectory("cacheinfo").toFile();
    File csv = new File(dir, "cache.csv");
    FileWriter writer = new FileWriter(csv);
    writer.write("header\n");
    // Each row starts with a timestamp followed by numeric columns; the header line comes first.
    writer.write("2026/12/12 10:00,5,10,1,2,3,4,0,0,0,0,0,0,0,5,\n");
    writer.write("2026/12/12 10:05,6,12,2,3,4,5,0,0,0,0,0,0,0,6,\n");
    writer.close();
    File out = new File(dir, "out");

    // main takes the output directory first, then the CSV file.
    CentipedeCacheInfoPagePrinter.main(new String[] {out.getPath(), csv.getPath()});

    String[] files = out.list();
    // Only checks that some output was written, not what the pages contain.
    assertTrue(files != null && files.length > 0);
  }

  @Test
  public void afternoonSnapshotKeepsItsHourInTheCsv() {
    CacheStatisticsSnapshot snapshot =
        CacheStatisticsSnapshot.parseCSVLine("2026/12/12 15:30,5,10,1,2,3,4,0,0,0,0,0,0,0,5,");

    // Hour 15 must come back as 15 and not as a 12-hour value.
    assertEquals("2026/12/12 15:30", snapshot.getCSVLine().split(",")[0]);
  }

  @Test
  public void aOneMinuteWindowSlidesASecondTime() {
    // The ticker always reports tick 0, and its absolute time is the wall clock.
    CentipedeCacheStatistics statistics = new CentipedeCacheStatistics(new ICacheClockTicker() {
      public byte getCurrentTick() {
        return 0;
      }

      public void advanceTickForTesting() {
      }

      public long getAbsoluteTime() {
        return System.currentTimeMillis();
      }
    }, 1, false);
    ConcurrentDoublyLinkedList[] ages = new ConcurrentDoublyLinkedList[1];
    statistics.incrementNumHits();
    statistics.slideStatisticsWindow(0, 0, (byte) 0, ages);
    statistics.incrementNumHits();
    statistics.incrementNumHits();
    statistics.slideStatisticsWindow(0, 0, (byte) 0, ages);

    // One hit, a slide, two more hits, a second slide. The first snapshot counts 2, the hits since
    // the earlier slide.
    assertEquals(2, statistics.getStatisticsSnapshots(0, 0, (byte) 0, ages)[0].getCumulativeNumHits());
  }
}
