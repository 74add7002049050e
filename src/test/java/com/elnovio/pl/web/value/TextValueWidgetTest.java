/*
 * Checks that inputMask2Regex makes only the mask's literals optional.
 */
package com.elnovio.pl.web.value;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextValueWidgetTest {

  @Test
  public void makesOnlyTheLiteralsOfAnInputMaskOptional() {
    assertEquals("\\(...(\\) )?...(\\-)?....", TextValueWidget.inputMask2Regex("(###) ###-####", '#'));
  }
}
