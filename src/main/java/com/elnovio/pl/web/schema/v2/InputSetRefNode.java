/*
 * Declares the schema for an element that includes an InputSet by reference. The required def
 * attribute names the target set, and an optional mode expression chooses among the candidate sets
 * by their plain-string MODE.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

/**
 * Includes an InputSet by reference.
 */
public class InputSetRefNode extends WidgetBaseOptionalIDNode implements AbstractInputNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The only required attribute in this class. It is typed with the locationRef subtype rather
   * than as a Gosu expression.
   */
  public final static XMLAttributeDeclaration<String> DEF = attribute( "def", String.class ).basic().asSubType( "locationRef" ).required().withDescription( "The ID of the InputSet to include by reference." ).build();
  /**
   * Typed Object rather than String because the description says the result is converted to a
   * String before matching. For example, an expression yielding 3 would match a set declared with
   * mode "3".
   */
  public final static XMLAttributeDeclaration<String> MODE = attribute( "mode", String.class ).basic().asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).withDescription(
    "If defined, \"mode\" is evaluated and its result is converted to a String; the panel will be loaded whose \"mode\" matches the evaluated "
    + "\"mode\" of this element.  If no panel is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no "
    + "default a runtime exception is thrown" ).build();
  public final static XMLAttributeDeclaration<String> VISIBLE = attribute( "visible", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "Boolean expression which, if false, completely hides the widget and all its children" ).build();
  public final static XMLAttributeDeclaration<String> EDITABLE = attribute( "editable", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "Boolean expression which, if false, makes this widget and all its children read-only" ).build();

  public static String getClassDescription()
  {
    return "Includes an InputSet by reference.";
  }

  public String getDefaultElementName()
  {
    return "InputSetRef";
  }
}
