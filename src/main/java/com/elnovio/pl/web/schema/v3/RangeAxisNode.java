/*
 * Extends the chart axis node with dial settings: a background colour whose mask requires exactly
 * six hex digits ("FF0000" matches, "#FF0000" and "F00" do not), a tick format expression, and a
 * list of Interval children. getOrderedFields places INTERVAL after every inherited field.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.List;

public class RangeAxisNode extends ChartAxisNode
{
  // ATTRIBUTE DECLARATIONS

  public final static XMLAttributeDeclaration<String> DIAL_BG_COLOR = PCFXMLNodeMetadataBuilder
      .attribute("dialBgColor", String.class)
      .withCharacterMask("^[A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9]$")
      .withDescription("Background color for the entire dial range in RGB format, e.g. FF0000. Only applicable for Dial chart.")
      .build();

  /**
   * An expression yielding "java.lang.String" that holds a java.text.DecimalFormat pattern; for
   * example, "0.0" formats 12.345 as "12.3".
   */
  public final static XMLAttributeDeclaration<String> DIAL_TICK_FORMAT = PCFXMLNodeMetadataBuilder
          .attribute("dialTickFormat", String.class)
          .asSubType("expression")
          .withGosuExpressionType(String.class.getName())
          .withDescription("An expression that returns the format pattern for dial tick label. See java.text.DecimalFormat for valid patterns.")
          .build();

  /**
   * The only child declaration this axis adds, and the only one here that carries a description.
   */
  public final static XMLChildListDeclaration<IntervalNode> INTERVAL = PCFXMLNodeMetadataBuilder
      .childList("Interval", IntervalNode.class)
      .withDescription("Marks an interval range within the dial with a specific color and label. Only applicable for Dial chart.")
      .build();

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Works on a copy, so the list returned by the parent is never modified by this override.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    // A parent list [A, B] becomes [A, B, Interval].
    fields.add(INTERVAL);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "RangeAxis";
  }
}
