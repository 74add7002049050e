/*
 * Text-area value widget that only passes its text config upward.
 */
package com.elnovio.pl.web.value;

public class TextAreaValueWidget extends TextValueWidget {

  public TextAreaValueWidget(TextValueWidgetConfig compiledElement) {
    super(compiledElement);
  }

}
