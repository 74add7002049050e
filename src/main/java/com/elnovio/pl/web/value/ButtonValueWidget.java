/*
 * Value widget built from a ButtonValueWidgetConfig, with no behaviour of its own.
 */
package com.elnovio.pl.web.value;

public class ButtonValueWidget extends ValueWidget {

  public ButtonValueWidget(ButtonValueWidgetConfig config) {
    super(config);
  }
}
