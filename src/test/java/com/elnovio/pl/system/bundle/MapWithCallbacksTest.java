/*
 * Checks that changing a value through the entry set runs the map's callback.
 */
package com.elnovio.pl.system.bundle;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MapWithCallbacksTest {

  @Test
  public void setValueThroughTheEntrySetRunsTheCallback() {
    final int[] calls = new int[1];
    Map<String, String> map = new MapWithCallbacks<String, String>(new HashMap<String, String>(), new Runnable() {
      public void run() {
        calls[0]++;
      }
    });
    map.put("a", "1");
    for (Map.Entry<String, String> entry : map.entrySet()) {
      entry.setValue("2");
    }
    assertEquals("2", map.get("a"));
    // One callback for the put and one for setValue gives two calls.
    assertEquals(2, calls[0]);
  }
}
