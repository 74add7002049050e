/*
 * Declares the BooleanRadioInput element, a value input that adds a required value binding. It
 * also adds optional labels for the true and false options, vertical stacking, and a read-only
 * icon. The constants are built once at class initialization through PCFXMLNodeMetadataBuilder,
 * and no accessors for them are defined here.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class BooleanRadioInputNode extends ValueInputTypeNode implements AbstractInputNode
{
  static { final PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder(); }  // initializes the metadata builder before the declarations below

  /**
   * Required, with Object rather than Boolean as its Gosu expression type. When the input is
   * editable, the binding is read and also written back unless a setter is defined.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.<String>attribute("value", String.class).basic().required().asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).withDescription( "The value this Input binds to as an Expression.  If the Input is editable then this value is both read from and written to (unless \"setter\" is defined)." ).build();
  /**
   * Both label expressions are optional and use Object, not String, as their Gosu type.
   */
  public static final XMLAttributeDeclaration<String> TRUE_LABEL = PCFXMLNodeMetadataBuilder.<String>attribute("trueLabel", String.class).basic().asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).withDescription( "Expression giving the label of the \"true\" option" ).build();
  public static final XMLAttributeDeclaration<String> FALSE_LABEL = PCFXMLNodeMetadataBuilder.<String>attribute("falseLabel", String.class).basic().asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).withDescription( "Expression giving the label of the \"false\" option" ).build();
  /**
   * A Boolean-typed expression. There is no withDefault call, so no default is declared here.
   */
  public static final XMLAttributeDeclaration<String> STACKED = PCFXMLNodeMetadataBuilder.<String>attribute("stacked", String.class).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "If true, the radio buttons are stacked vertically." ).build();
  /**
   * An expression with no Gosu expression type declared, unlike the other expression attributes in
   * this class.
   */
  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.<String>attribute("icon", String.class).asSubType( "expression" ).withDescription( "Optional icon to show in readonly mode when the underlying value is true" ).build();

  public static String getClassDescription()
  {
    return "An Input with extra attributes for a Boolean field";
  }

  @Override
  public String getDefaultElementName()
  {
    return "BooleanRadioInput";
  }

}
