/*
 * Sets the select button's id to "_ViewDetail" and flags that id as implicit.
 */
package com.elnovio.pl.web.panel.listdetail;

import com.elnovio.pl.web.value.BooleanValueWidgetConfig;

public class ListDetailSelectButtonValueWidgetConfig extends BooleanValueWidgetConfig {

  public ListDetailSelectButtonValueWidgetConfig() {
    setId("_ViewDetail");
    markImplicitId();    // Flag the id as implicit
  }

}
