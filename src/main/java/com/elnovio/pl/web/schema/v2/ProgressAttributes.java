/*
 * Declares the attributes shared by the progress widgets as interface constants, so
 * ProgressCellNode and ProgressInputNode get them just by implementing this interface. Each
 * constant goes through the fluent PCFXMLNodeMetadataBuilder chain. The chain names the XML
 * attribute and its Java value type, may add a subtype and a Gosu result type and a description,
 * and finishes with build(). The values are typed String because they hold Gosu expression text,
 * and the type of each expression's result is declared separately.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface ProgressAttributes {
  /**
   * Interface fields are implicitly final, so this text is fixed; both progress node classes
   * return it from getClassDescription.
   */
  public static String CLASS_DESCRIPTION = "A widget which indicates the progesss of a long running operation. This widget updates its status " +
      "from the server automatically until the operation completes. When the operation completes, if this widget has \"actionOnComplete\" set, it will " +
      "invoke the action; otherwise it will refresh the nearest enclosing widget with \"refreshOnProgressComplete\" (if any).";

  /**
   * Required; the String holds the expression text, while Double is the declared type of its
   * result.
   */
  public static XMLAttributeDeclaration<String> PERCENTAGE = PCFXMLNodeMetadataBuilder.attribute("percentage", String.class)
      .basic()
      .asSubType( "expression" )
      .withGosuExpressionType(Double.class.getName())
      .required()
      .withDescription("An expression that returns percentage of completion:" +
          " <li> -1: the operation is in progress but with unknown percentage completed (The widget will poll the server for new progress); " +
          " <li> 0: no operation is in progress; " +
          " <li> &gt;0 and &lt;100: actual %completion (The widget will poll the server for new progress); " +
          " <li> 100: the operation is completed (The widget will invoke \"actionOnCompletion\" if defined)")
      .build();

  public static XMLAttributeDeclaration<String> STATUS = PCFXMLNodeMetadataBuilder.attribute("status", String.class)
      .basic()
      .asSubType( "expression" )
      .withGosuExpressionType(String.class.getName())
      .withDescription("An optional message to display")
      .build();

  /**
   * The expected type is given as the literal name "void", so the expression is an action and no
   * result is asked of it.
   */
  public static XMLAttributeDeclaration<String> ACTION_ON_COMPLETE = PCFXMLNodeMetadataBuilder.attribute("actionOnComplete", String.class)
      .basic()
      .asSubType( "expression" )
      .withGosuExpressionType("void")
      .withDescription("An optional action, if set, will be executed when the long operation completes. " +
          "When this attribute is set, the user is not allowed to interact with the app when the long operation is in progress.")
      .build();

  public static XMLAttributeDeclaration<String> HIDE_ANIMATION = PCFXMLNodeMetadataBuilder.attribute("hideAnimation", String.class)
      .basic()
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription("An optional boolean expression, if returns true, no animated gif will be rendered on the UI when the widget is polling the server for progress update. " +
          " Normally you don't want to set this attribute, therefore allow a visual indication to the user that this widget is updating itself.")
      .build();
}
