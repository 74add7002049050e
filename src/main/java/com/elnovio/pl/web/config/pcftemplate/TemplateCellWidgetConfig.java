/*
 * Configures a list-view cell whose value widget is a template. Every attribute is kept for
 * lookups by TemplateAttributes, and a filtered copy is passed down for compiling the template.
 * valueVisible is renamed to the child's visible, while visible and width stay on the cell only.
 * postInit compiles the template for this element name using those child attributes.
 */
package com.elnovio.pl.web.config.pcftemplate;

import com.elnovio.pl.web.listview.cell.CellWidgetConfig;
import com.elnovio.pl.web.value.ValueWidgetConfig;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

public class TemplateCellWidgetConfig extends CellWidgetConfig {

  Map _attributes = new HashMap();
  Map _childAttributes = new HashMap();

  /**
   * Always selects TemplateValueWidget as the value widget class, whatever attributes are given.
   */
  protected void determineValueWidgetClass(Attributes attributes) {
    setValueWidgetClass(TemplateValueWidget.class);
  }

  public Object getAttribute(String name) {
    return _attributes.get(name);
  }

  @Override
  protected void processAttribute(String name, String value) {
    super.setAttribute(name, value);
    _attributes.put(name, value);

    if (name.equals("valueVisible")) {
      _childAttributes.put("visible", value);
    } else if (!name.equals("visible") && !name.equals("width")) {
      _childAttributes.put(name, value);
    }
  }

  @Override
  protected ValueWidgetConfig constructValueWidgetConfig() {
    return new TemplateValueWidgetConfig();
  }

  @Override
  protected void postInit(Map<String, String> attributes) {
    TemplateValueWidgetConfig valueWidgetConfig = (TemplateValueWidgetConfig)getValueWidgetConfig();
    valueWidgetConfig.compileTemplateForTag(getElementName(), this, _childAttributes);
  }
}
