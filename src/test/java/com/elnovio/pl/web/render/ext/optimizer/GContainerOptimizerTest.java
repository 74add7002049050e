/*
 * Checks that optimizePage flattens a page whose only child is a nested gcontainer. Afterwards the
 * page's own items array holds whatever the child held: both items when there are two, and none
 * when the child's items are empty.
 */
package com.elnovio.pl.web.render.ext.optimizer;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

public class GContainerOptimizerTest {

  @Test
  public void keepsBothItemsOfAFlattenedChild() {
    JSONObject page = new JSONObject("{xtype:'gcontainer', items:[{xtype:'gcontainer', items:["
        + "{xtype:'gcontainer', id:'a'}, {xtype:'gcontainer', id:'b'}]}]}");

    new GContainerOptimizer().optimizePage(page);

    assertEquals(2, page.getJSONArray("items").length());
    // The flattened items keep their order, so 'b' stays at index 1.
    assertEquals("b", page.getJSONArray("items").getJSONObject(1).getString("id"));
  }

  @Test
  public void flattensAChildWithNoItems() {
    JSONObject page = new JSONObject("{xtype:'gcontainer', items:[{xtype:'gcontainer', items:[]}]}");

    new GContainerOptimizer().optimizePage(page);

    assertEquals(0, page.getJSONArray("items").length());
  }
}
