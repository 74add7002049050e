/*
 * Shared attribute declarations for the bar widgets. BarCellNode and BarInputNode implement this
 * interface, so they inherit these constants and both return WIDGET_DESCRIPTION as their class
 * description. Each constant is built once, when the interface initializes, by one
 * PCFXMLNodeMetadataBuilder chain. The chain names the attribute and its Java type and, for
 * expressions, the Gosu type the expression must yield.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface BarWidgetAttributes {
  public static final String WIDGET_DESCRIPTION = "A widget that represents a percentage value as a bar icon. Unlike <i>Progress</i> widget, this widget is static and does not refresh its value automatically";
  /**
   * The only required attribute here; its expression must yield a Double, which the description
   * limits to 0 through 100.
   */
  public static final XMLAttributeDeclaration<String> PERCENTAGE = new PCFXMLNodeMetadataBuilder().attribute("percentage", String.class).basic().asSubType("expression").withGosuExpressionType(Double.class.getName()).required().withDescription("A numeric expression that returns the percentage value between 0 to 100").build();
  /**
   * Both thresholds are optional Double expressions compared against the percentage; with a
   * percentage of 30 and a lowThreshold of 40, the description calls for the low style.
   */
  public static final XMLAttributeDeclaration<String> LOW_THRESHOLD = new PCFXMLNodeMetadataBuilder().attribute("lowThreshold", String.class).basic().asSubType("expression").withGosuExpressionType(Double.class.getName()).withDescription("An option numeric expression. If set, this widget will be rendered in <i>low</i> style when the percetage is lower than this number").build();
  public static final XMLAttributeDeclaration<String> HIGH_THRESHOLD = new PCFXMLNodeMetadataBuilder().attribute("highThreshold", String.class).basic().asSubType("expression").withGosuExpressionType(Double.class.getName()).withDescription("An option numeric expression. If set, this widget will be rendered in <i>high</i> style when the percetage is higher than this number").build();
  /**
   * A literal Boolean rather than an expression, so the markup carries the value itself instead of
   * code to evaluate.
   */
  public static final XMLAttributeDeclaration<Boolean> SWITCH_HIGH_LOW_STYLE = new PCFXMLNodeMetadataBuilder().attribute("switchHighLowStyle", Boolean.class).withDescription("An optional Boolean attribute. If set, the low part of the bar will be rendered in <i>high</i> style and the high part of the bar will be rendered in <i>low</i> style. Default to false.").build();
  public static final XMLAttributeDeclaration<String> STATUS = new PCFXMLNodeMetadataBuilder().attribute("status", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("An optoinal expression, if specific, the return value will be displayed along with the icon").build();
  public static final XMLAttributeDeclaration<String> VALUE_VISIBLE = new PCFXMLNodeMetadataBuilder().attribute("valueVisible", String.class).withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, hides the <i>contents</i> of the cell (its \"ValueWidget\"), but not the cell itself.").build();

}
