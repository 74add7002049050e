/*
 * Holds the attribute declarations and description text shared by the bar cell and bar input
 * nodes, so both elements accept the same attribute set. Each constant is built once through the
 * PCFXMLNodeMetadataBuilder chain when the interface initializes. The expression-subtyped
 * attributes hold their Gosu source as a String and declare the Gosu type given to that
 * expression.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

@SuppressWarnings( {"unchecked"} )
public interface BarWidgetAttributes
{
  // Both BarCellNode and BarInputNode return this as their class description, so editing it
  // changes both elements.
  String WIDGET_DESCRIPTION = "A widget that represents a percentage value as a bar icon. Unlike <i>Progress</i> widget, this widget is static and does not refresh its value automatically";
  // This is the only attribute here marked required. Its expression is typed as Double, and the 0
  // to 100 range appears only in the description text, not as a check in this declaration.
  XMLAttributeDeclaration<String> PERCENTAGE          = PCFXMLNodeMetadataBuilder.<String>attribute("percentage", String.class).basic().asSubType( "expression" ).withGosuExpressionType(Double.class.getName()).required().withDescription("A numeric expression that returns the percentage value between 0 to 100").build();
  // Works with lowInclusive below. Per its description, with lowThreshold 20 a percentage of 19
  // gets the low style, and 20 gets it only when lowInclusive is true.
  XMLAttributeDeclaration<String> LOW_THRESHOLD       = PCFXMLNodeMetadataBuilder.<String>attribute("lowThreshold", String.class).basic().asSubType( "expression" ).withGosuExpressionType(Double.class.getName()).withDescription("An option numeric expression. If set, this widget will be rendered in <i>low</i> style when the percentage is lower than (or equal to if \"lowInclusive\" is true) to this number.").build();
  // No withDefault call is made here, so the default of true named in the description is not part
  // of this declaration.
  XMLAttributeDeclaration<String> LOW_INCLUSIVE       = PCFXMLNodeMetadataBuilder.<String>attribute("lowInclusive", String.class).asSubType( "expression" ).withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if true, will render the widget in the <i>low</i> style when the percentage is equal to the lowThreshold.  Defaults to true.").build();
  // The mirror of lowThreshold. With highThreshold 80, a percentage of 81 gets the high style, and
  // 80 gets it only when highInclusive is true.
  XMLAttributeDeclaration<String> HIGH_THRESHOLD      = PCFXMLNodeMetadataBuilder.<String>attribute("highThreshold", String.class).basic().asSubType( "expression" ).withGosuExpressionType(Double.class.getName()).withDescription("An option numeric expression. If set, this widget will be rendered in <i>high</i> style when the percentage is higher than (or equal to if \"highInclusive\" is true) this number" ).build();
  XMLAttributeDeclaration<String> HIG_INCLUSIVE       = PCFXMLNodeMetadataBuilder.<String>attribute("highInclusive", String.class).asSubType( "expression" ).withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if true, will render the widget in the <i>high</i> style when the percentage is equal to the highThreshold. Defaults to true." ).build();
  // Declared as Boolean with no expression subtype, so it holds a literal Boolean rather than a
  // Gosu expression string.
  XMLAttributeDeclaration<Boolean> SWITCH_HIGH_LOW_STYLE = PCFXMLNodeMetadataBuilder.<Boolean>attribute("switchHighLowStyle", Boolean.class).withDescription("An optional Boolean attribute. If set, the low part of the bar will be rendered in <i>high</i> style and the high part of the bar will be rendered in <i>low</i> style. Default to false." ).build();
  // An optional expression with String as its Gosu type. Per the description, its result is shown
  // beside the bar icon.
  XMLAttributeDeclaration<String> STATUS              = PCFXMLNodeMetadataBuilder.<String>attribute("status", String.class).basic().asSubType( "expression" ).withGosuExpressionType(String.class.getName()).withDescription("An optoinal expression, if specific, the return value will be displayed along with the icon" ).build();
  XMLAttributeDeclaration<String> VALUE_VISIBLE       = PCFXMLNodeMetadataBuilder.<String>attribute("valueVisible", String.class).withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, hides the <i>contents</i> of the cell (its \"ValueWidget\"), but not the cell itself." ).build();
}
