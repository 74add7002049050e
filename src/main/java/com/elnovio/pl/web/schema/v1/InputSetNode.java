package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A reusable set of Inputs
 */
public class InputSetNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode
{
  /**
   * Initialises ahead of the declarations below.
   */
  static
  {
    new XMLNodeMetadataBuilder();
  }

  /**
  * An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode "default" you can use which means "Use this widget if no widget with the specified mode exists".  You can also have this widget match more than one mode by separating mode strings with a | character.
  */
  public static final XMLAttributeDeclaration<String> MODE = XMLNodeMetadataBuilder.attribute("mode", String.class)
    .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.")
    .build();
  
  /**
  * Boolean expression which, if false, completely hides the widget and all its children
  */
  public static final XMLAttributeDeclaration<String> VISIBLE = XMLNodeMetadataBuilder.attribute("visible", String.class)
    .asSubType("expression")
    .withDescription("Boolean expression which, if false, completely hides the widget and all its children") 
    .build();
  
  /**
  * Boolean expression which, if false, makes this widget and all its children read-only
  */
  public static final XMLAttributeDeclaration<String> EDITABLE = XMLNodeMetadataBuilder.attribute("editable", String.class)
    .asSubType("expression")
    .withDescription("Boolean expression which, if false, makes this widget and all its children read-only") 
    .build();
  
  /**
  * A Require element.
  */
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = XMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
  
  /**
  * A Variable element.
  */
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = XMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
  
  /**
  * A list of <AbstractInput> elements
  */
  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS = XMLNodeMetadataBuilder.childList("AbstractInput", AbstractInputNode.class).build();
  
  /**
  * A list of <InputSet> elements
  */
  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS = XMLNodeMetadataBuilder.childList("InputSet", InputSetNode.class).build();
  
  /**
  * Any code to be inserted directly (literally) into the generated code for this widget
  */
  public static final XMLChildElementDeclaration<CodeNode> CODE = XMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();
  
  /**
   * Placed after the declarations so InputSetNode joins ALL_TOP_ELEMENTS once its fields exist.
   * The set therefore only contains classes that have been initialised.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(InputSetNode.class);
  }      
  
  /**
   * An InputSet can nest further InputSets through INPUT_SETS, and it is also registered as a top
   * element.
   */
  public static String getClassDescription()
  {
    return "A reusable set of Inputs";
  }

  /**
   * InputSetRef points at this tag through its def attribute.
   */
  @Override
  public String getDefaultElementName()
  {
    return "InputSet";
  }
}
