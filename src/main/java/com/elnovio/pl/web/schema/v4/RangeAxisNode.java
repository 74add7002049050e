/*
 * Declares the RangeAxis chart element by extending the general chart axis with dial-chart
 * settings: a background color, a tick label format expression and a list of Interval children.
 * getOrderedFields keeps the parent's field order and appends the interval list last.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.List;

public class RangeAxisNode extends ChartAxisNode {

  /**
   * The mask accepts exactly six hex digits in either case with no leading #, so FF0000 and ff0000
   * pass while #FF0000 and F00 fail.
   */
  public static final XMLAttributeDeclaration<String> DIAL_BG_COLOR = PCFXMLNodeMetadataBuilder.attribute("dialBgColor", String.class)
    .withCharacterMask("^[A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9][A-Fa-f0-9]$")
    .withDescription("Background color for the entire dial range in RGB format, e.g. FF0000. "
        + "Only applicable for Dial chart.")
    .build();
  /**
   * Returns a java.text.DecimalFormat pattern; for example 0.0 renders a tick value of 12 as 12.0.
   */
  public static final XMLAttributeDeclaration<String> DIAL_TICK_FORMAT = PCFXMLNodeMetadataBuilder.attribute("dialTickFormat", String.class)
    .asSubType("expression")
    .withGosuExpressionType(String.class.getName())
    .withDescription("An expression that returns the format pattern for dial tick label. "
        + "See java.text.DecimalFormat for valid patterns.")
    .build();
  public static final XMLChildListDeclaration<IntervalNode> INTERVAL = PCFXMLNodeMetadataBuilder.childList("Interval", IntervalNode.class)
    .withDescription("Marks an interval range within the dial with a specific color and label. "
        + "Only applicable for Dial chart.")
    .build();

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>();
    // Copied into a new list so appending INTERVAL leaves the list returned by the parent
    // untouched.
    fields.addAll(super.getOrderedFields());
    fields.add(INTERVAL);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "RangeAxis";
  }
}
