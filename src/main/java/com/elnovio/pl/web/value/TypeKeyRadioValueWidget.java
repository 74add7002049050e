/*
 * Type-key value widget for radio-button configs; adds no behaviour.
 */
package com.elnovio.pl.web.value;

public class TypeKeyRadioValueWidget extends TypeKeyValueWidget
{
  public TypeKeyRadioValueWidget( TypeKeyRadioValueWidgetConfig config )
  {
    super( config );
  }
}
