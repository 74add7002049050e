/*
 * Schema node for a panel whose content is carried by a required String node value.
 * getOrderedFields returns the parent's ordering followed by REFERENCED_WIDGETS, which comes from
 * ReferencedWidgetAttributes.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeValueDeclaration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public  class TemplatePanelNode extends AbstractPCFXMLNode implements AbstractPanelDefNode,ReferencedWidgetAttributes{

  /**
   * A node value of the element itself, not an attribute, and declared required.
   */
  public static final XMLNodeValueDeclaration VALUE = PCFXMLNodeMetadataBuilder.value("value", String.class).required().build();

  /**
   * REFERENCED_WIDGETS is the only entry this class appends to the inherited ordering.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER =
    Arrays.asList(
      REFERENCED_WIDGETS
    );

  public static String getClassDescription() {
    return "A panel that renders readonly content based on a Gosu block. This element is typically used to aggregate external content inside a Elnovio page. The content of this Panel is rendered inside an enclosing HTML page, therefore it should not start with \"<HTML>...\".";
  }

  public String getDefaultElementName() {
    return "TemplatePanel";
  }

  public List<XMLFieldOrderingElement> getOrderedFields() {
    // A copy is needed because FIELD_ORDER is a fixed-size Arrays.asList list. The result is the
    // parent's fields followed by REFERENCED_WIDGETS.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

}
