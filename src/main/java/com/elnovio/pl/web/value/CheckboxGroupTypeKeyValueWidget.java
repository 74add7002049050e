/*
 * Checkbox group widget over type key values; it adds nothing to TypeKeyValueWidget.
 */
package com.elnovio.pl.web.value;

public class CheckboxGroupTypeKeyValueWidget extends TypeKeyValueWidget
{
  public CheckboxGroupTypeKeyValueWidget(CheckboxGroupTypeKeyValueWidgetConfig compiledElement)
  {
    super(compiledElement);
  }
}
