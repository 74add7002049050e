/*
 * Type-key widget config that always reports radio-button display; option icons pass straight
 * through to the superclass.
 */
package com.elnovio.pl.web.value;

public class TypeKeyRadioValueWidgetConfig extends TypeKeyValueWidgetConfig {
    @Override
    protected boolean isRadioButtons() {
        return true;
    }

    @Override
    public void setOptionIcon(String optionIcon) {
      super.setOptionIcon(optionIcon);
    }
}
