/*
 * Configures one radio button tied to a named group; it reports the radioButtons data type and
 * does not store request values.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.render.DataType;

public class RadioButtonValueWidgetConfig extends ValueWidgetConfig {

  private String _radioButtonGroup;

  public String getRadioButtonGroup() {
    return _radioButtonGroup;
  }

  public void setRadioButtonGroup( String radioButtonGroup ) {
    _radioButtonGroup = radioButtonGroup;
  }
  
  /**
   * Because storesRequestValue returns false here, the default setter code is dropped instead of
   * being passed up.
   */
  protected void setDefaultSetter( String defaultSetterCode ) {
    if( storesRequestValue() ) {
      super.setDefaultSetter( defaultSetterCode );
    }
  }
  
  protected boolean storesRequestValue() {
    return false;
  }

  public DataType getWidgetDataType() {
    return DataType.radioButtons;
  }
}
