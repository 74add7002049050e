/*
 * Text-input base for picker widgets. Free input and clear options are read from the picker
 * config. The widget builds the JavaScript that clears its input, and finds its select-button
 * child by the id configured for that button.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.widget.Widget;

import gw.lang.reflect.IType;

public class BasePickerValueWidget extends TextValueWidget {
  static final String CUSTOM_PICKER_MENU_ICON_ID = "GroupPickerMenuIcon";

  public BasePickerValueWidget(BasePickerValueWidgetConfig config) {
    super(config);
  }

  @Override
  protected void onPostCreate(PCFVerificationContext context) {
    super.onPostCreate(context);
  }

  private BasePickerValueWidgetConfig getConfig() {
    return (BasePickerValueWidgetConfig) getCompiledElement();
  }

  /**
   * For render id X this yields DHTML.clearInput('X');, and the id is obtained with a null render
   * context.
   */
  String getClearInputJS() {
    return new StringBuffer().append("DHTML.clearInput('").append(getRenderId(null)).append("');").toString();
  }

  /**
   * The value expression's type is taken to be the widget's value type.
   */
  protected IType getValueExpressionType() {
    return getValueType();
  }

  public boolean isFreeInputEnabled() {
    return getPickerConfig().isFreeInputEnabled();
  }

  public boolean isClearEnabled() {
    return getPickerConfig().isClearEnabled();
  }

  /**
   * Finds the child whose short id matches the select-button config's id and casts it to Widget.
   */
  public Widget getSelectButtonWidget() {
    String shortId = getPickerConfig().getSelectButtonWidgetConfig().getId();
    return (Widget) PCFElementFindUtil.findChild(this, shortId);
  }

  private BasePickerValueWidgetConfig getPickerConfig() {
    return (BasePickerValueWidgetConfig) getCompiledElement();
  }

}
