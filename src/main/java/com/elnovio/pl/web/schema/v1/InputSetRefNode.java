package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Includes an InputSet by reference.
 */
public class InputSetRefNode extends WidgetBaseOptionalIDNode implements AbstractInputNode
{
  /**
   * Initialises ahead of the declarations below.
   */
  static
  {
    new XMLNodeMetadataBuilder();
  }

  /**
  * The ID of the InputSet to include by reference.
  */
  public static final XMLAttributeDeclaration<String> DEF = XMLNodeMetadataBuilder.attribute("def", String.class)
    .required()
    .withDescription("The ID of the InputSet to include by reference.")
    .build();
  
  /**
  * If defined, "mode" is evaluated and its result is converted to a String; the panel will be loaded whose "mode" matches the evaluated "mode" of this element.  If no panel is found with a matching "mode", then the panel with mode="default" is used; if there is no default a runtime exception is thrown
  */
  public static final XMLAttributeDeclaration<String> MODE = XMLNodeMetadataBuilder.attribute("mode", String.class)
    .asSubType("expression")
    .withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the panel will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no panel is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown")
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
   * def is required and names the InputSet to include. mode is evaluated at runtime to choose
   * between InputSets that share the same def.
   */
  public static String getClassDescription()
  {
    return "Includes an InputSet by reference.";
  }

  /**
   * The tag for a reference, as distinct from the InputSet tag it points to.
   */
  @Override
  public String getDefaultElementName()
  {
    return "InputSetRef";
  }
}
