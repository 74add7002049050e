/*
 * Groups the attribute declarations that the bar cell and bar input elements share, as interface
 * constants. These are implicitly public static final and are built when the interface is
 * initialized. The percentage attribute is set against the two threshold and two inclusive
 * attributes, as the description texts explain, to pick the low or high style.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

//CHECKSTYLE:OFF
public interface BarWidgetAttributes  {

  /**
   * The same text that BarCellNode and BarInputNode return from getClassDescription.
   */
  public static final String WIDGET_DESCRIPTION = "A widget that represents a percentage value as a bar icon. Unlike <i>Progress</i> widget, this widget is static and does not refresh its value automatically";
  
  /**
   * The only required attribute here; its expected type is Double, and its description limits
   * values to 0 through 100.
   */
  public static final XMLAttributeDeclaration<String> PERCENTAGE = PCFXMLNodeMetadataBuilder.attribute("percentage", String.class).basic().asSubType("expression").withGosuExpressionType(Double.class.getName()).required().withDescription("A numeric expression that returns the percentage value between 0 to 100").build();
  public static final XMLAttributeDeclaration<String> LOW_THRESHOLD = PCFXMLNodeMetadataBuilder.attribute("lowThreshold", String.class).basic().asSubType("expression").withGosuExpressionType(Double.class.getName()).withDescription("An option numeric expression. If set, this widget will be rendered in <i>low</i> style when the percentage is lower than (or equal to if \"lowInclusive\" is true) to this number.").build();
  /**
   * Example: with a percentage of 20 and a lowThreshold of 20, the low style applies when this is
   * true and not when it is false; at 19 it applies either way.
   */
  public static final XMLAttributeDeclaration<String> LOW_INCLUSIVE = PCFXMLNodeMetadataBuilder.attribute("lowInclusive", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if true, will render the widget in the <i>low</i> style when the percentage is equal to the lowThreshold.  Defaults to true.").build();
  public static final XMLAttributeDeclaration<String> HIGH_THRESHOLD = PCFXMLNodeMetadataBuilder.attribute("highThreshold", String.class).basic().asSubType("expression").withGosuExpressionType(Double.class.getName()).withDescription("An option numeric expression. If set, this widget will be rendered in <i>high</i> style when the percentage is higher than (or equal to if \"highInclusive\" is true) this number").build();
  /**
   * The counterpart of lowInclusive for highThreshold. With a highThreshold of 80, a percentage of
   * 80 gets the high style only when this is true, while 81 gets it either way.
   */
  public static final XMLAttributeDeclaration<String> HIG_INCLUSIVE = PCFXMLNodeMetadataBuilder.attribute("highInclusive", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if true, will render the widget in the <i>high</i> style when the percentage is equal to the highThreshold. Defaults to true.").build();
  /**
   * A literal Boolean with no expression subtype, unlike the two inclusive flags above.
   */
  public static final XMLAttributeDeclaration<Boolean> SWITCH_HIGH_LOW_STYLE = PCFXMLNodeMetadataBuilder.attribute("switchHighLowStyle", Boolean.class).withDescription("An optional Boolean attribute. If set, the low part of the bar will be rendered in <i>high</i> style and the high part of the bar will be rendered in <i>low</i> style. Default to false.").build();
  public static final XMLAttributeDeclaration<String> STATUS = PCFXMLNodeMetadataBuilder.attribute("status", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("An optoinal expression, if specific, the return value will be displayed along with the icon").build();
  /**
   * Sets a Boolean expected type without asSubType("expression"), unlike the other typed
   * attributes in this interface.
   */
  public static final XMLAttributeDeclaration<String> VALUE_VISIBLE = PCFXMLNodeMetadataBuilder.attribute("valueVisible", String.class).withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, hides the <i>contents</i> of the cell (its \"ValueWidget\"), but not the cell itself.").build();

}
