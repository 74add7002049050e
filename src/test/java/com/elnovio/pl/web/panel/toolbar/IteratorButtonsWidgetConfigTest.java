/*
 * Checks that after precompile the remove button's config points at IteratorRemoveButtonWidget,
 * comparing class names rather than Class objects.
 */
package com.elnovio.pl.web.panel.toolbar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IteratorButtonsWidgetConfigTest {

  @Test
  public void removeButtonIsBuiltFromTheRemoveWidgetClass() {
    IteratorButtonsWidgetConfig config = new IteratorButtonsWidgetConfig();
    // The remove config is read only after onPrecompile has run.
    config.onPrecompile();
    assertEquals(IteratorRemoveButtonWidget.class.getName(), config.getRemoveConfig().getPCFElementClass().getName());
  }
}
