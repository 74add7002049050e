/*
 * Text value widget that shows a substitute label when its value is empty and it is editable. It
 * also lets an optional configured expression turn off an action the base widget would allow. Both
 * behaviours read optional expressions from PlainTextValueWidgetConfig.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.util.StringUtil;

import org.apache.commons.lang.StringUtils;

public class PlainTextValueWidget extends TextValueWidget {

  public PlainTextValueWidget(PlainTextValueWidgetConfig compiledElement) {
    super(compiledElement);
  }

  public String getCurrentValueAsString() {
    String value = super.getCurrentValueAsString();
    // The substitute applies only when the base string is null or empty and the widget is
    // editable; an empty read-only value stays empty.
    return StringUtils.isEmpty(value) && isEditable(null) ? getEmptyLabel() : value;
  }

  private String getEmptyLabel() {
    // Without a configured emptyLabel expression this falls back to a localized display key;
    // otherwise it uses the expression's result as a string, or an empty string.
    return config().getEmptyLabel() == null
      ? PLDisplayKeys.Java_TextValueWidget_NoneSelected.localize()
      : StringUtil.asStringOrEmpty(config().getEmptyLabel().invoke(this));
  }

  public boolean isActionEnabled() {
    if (config().getActionEnabled() == null) {
      return super.isActionEnabled();
    }
    // The configured expression can only narrow the inherited result: any result other than
    // Boolean.TRUE, null included, disables the action.
    return super.isActionEnabled() && Boolean.TRUE.equals(config().getActionEnabled().invoke(this));
  }

  private PlainTextValueWidgetConfig config() {
    return (PlainTextValueWidgetConfig) getCompiledElement();
  }

}
