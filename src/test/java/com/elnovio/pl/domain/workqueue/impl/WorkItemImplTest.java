/*
 * Tests the derived properties of WorkItemImpl through a subclass that keeps attempts and
 * available-since in plain fields. Retries are attempts minus one. An available-since value set as
 * a long is stored as a BigDecimal and read back as the same long or as a Date, and setting null
 * gives a null Date.
 */
package com.elnovio.pl.domain.workqueue.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;

public class WorkItemImplTest {
  private static class TestWorkItem extends WorkItemImpl {
    Integer attempts;
    BigDecimal availableSince;
    TestWorkItem() { super(null); }
    @Override public Integer getAttempts() { return attempts; }
    @Override public BigDecimal getAvailableSince() { return availableSince; }
    @Override public void setAvailableSince(BigDecimal value) { availableSince = value; }
  }

  @Test
  public void retriesAndAvailability() {
    TestWorkItem item = new TestWorkItem();
    item.attempts = 3;
    // 3 attempts give 2 retries.
    assertEquals(Integer.valueOf(2), item.getNumRetries());

    item.setAvailableSinceAsLong(1234567L);
    // The long is stored through setAvailableSince as the equal BigDecimal.
    assertEquals(BigDecimal.valueOf(1234567L), item.availableSince);
    assertEquals(Long.valueOf(1234567L), item.getAvailableSinceAsLong());
    assertEquals(new Date(1234567L), item.getAvailableSinceAsDate());

    item.setAvailableSinceAsLong(null);
    assertNull(item.getAvailableSinceAsDate());
  }
}
