/*
 * Holds the bar widget's attribute declarations as interface constants, which Java makes
 * implicitly public, static and final. Any node class implementing this interface, such as
 * BarInputNode, therefore shares the same declaration objects and the WIDGET_DESCRIPTION text. As
 * the descriptions state, the percentage is compared against optional low and high thresholds,
 * each with an inclusive flag, and a switch attribute swaps the low and high styles.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface BarWidgetAttributes
{
  static final String WIDGET_DESCRIPTION = "A widget that represents a percentage value as a bar icon. Unlike <i>Progress</i> widget, this widget is static and does not refresh its value automatically";

  /**
   * The only required attribute here; its expression must yield a Double, described as lying
   * between 0 and 100.
   */
  static final XMLAttributeDeclaration<String> PERCENTAGE = PCFXMLNodeMetadataBuilder.attribute("percentage", String.class)
    .basic()
    .asSubType("expression")
    .withGosuExpressionType(Double.class.getName())
    .required()
    .withDescription("A numeric expression that returns the percentage value between 0 to 100")
    .build();

  /**
   * Example from the descriptions: with lowThreshold 20 and lowInclusive true, a percentage of 20
   * gets the low style; with lowInclusive false, only values strictly below 20 do.
   */
  static final XMLAttributeDeclaration<String> LOW_THRESHOLD = PCFXMLNodeMetadataBuilder.attribute("lowThreshold", String.class)
    .basic()
    .asSubType("expression")
    .withGosuExpressionType(Double.class.getName())
    .withDescription("An option numeric expression. If set, this widget will be rendered in <i>low</i> style when the percentage is lower than (or equal to if \"lowInclusive\" is true) to this number.")
    .build();

  /**
   * A Boolean expression that is evaluated, unlike switchHighLowStyle, which is a literal Boolean
   * value.
   */
  static final XMLAttributeDeclaration<String> LOW_INCLUSIVE = PCFXMLNodeMetadataBuilder.attribute("lowInclusive", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Boolean.class.getName())
    .withDescription("Boolean expression which, if true, will render the widget in the <i>low</i> style when the percentage is equal to the lowThreshold.  Defaults to true.")
    .build();

  static final XMLAttributeDeclaration<String> HIGH_THRESHOLD = PCFXMLNodeMetadataBuilder.attribute("highThreshold", String.class)
    .basic()
    .asSubType("expression")
    .withGosuExpressionType(Double.class.getName())
    .withDescription("An option numeric expression. If set, this widget will be rendered in <i>high</i> style when the percentage is higher than (or equal to if \"highInclusive\" is true) this number")
    .build();

  static final XMLAttributeDeclaration<String> HIG_INCLUSIVE = PCFXMLNodeMetadataBuilder.attribute("highInclusive", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Boolean.class.getName())
    .withDescription("Boolean expression which, if true, will render the widget in the <i>high</i> style when the percentage is equal to the highThreshold. Defaults to true.")
    .build();

  /**
   * A literal Boolean with no expression subtype, so its value is fixed in the markup, not
   * computed.
   */
  static final XMLAttributeDeclaration<Boolean> SWITCH_HIGH_LOW_STYLE = PCFXMLNodeMetadataBuilder.attribute("switchHighLowStyle", Boolean.class)
    .withDescription("An optional Boolean attribute. If set, the low part of the bar will be rendered in <i>high</i> style and the high part of the bar will be rendered in <i>low</i> style. Default to false.")
    .build();

  /**
   * The only attribute here with a String result; described as text shown beside the icon.
   */
  static final XMLAttributeDeclaration<String> STATUS = PCFXMLNodeMetadataBuilder.attribute( "status", String.class)
    .basic()
    .asSubType("expression")
    .withGosuExpressionType(String.class.getName())
    .withDescription("An optoinal expression, if specific, the return value will be displayed along with the icon")
    .build();

  static final XMLAttributeDeclaration<String> VALUE_VISIBLE = PCFXMLNodeMetadataBuilder.attribute("valueVisible", String.class)
    .withGosuExpressionType(Boolean.class.getName())
    .withDescription("Boolean expression which, if false, hides the <i>contents</i> of the cell (its \"ValueWidget\"), but not the cell itself.")
    .build();
}
