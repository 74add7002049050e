/*
 * Holds attribute declarations shared by the progress cell and input nodes: a required percentage
 * expression, plus optional status, completion action and animation expressions, each marked
 * basic(). CLASS_DESCRIPTION is the text that both progress nodes return, and it refers to
 * refreshOnProgressComplete, which is declared in ProgressContainerAttributes.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface ProgressAttributes {
  /**
   * Required, and its result type is "java.lang.Double". The declaration fixes only that type: the
   * meaning of -1, 0, values between 0 and 100, and 100 is carried in the description text, so an
   * expression returning 50.0 falls in the "actual completion" band, while values such as 150 are
   * covered by no band.
   */
  public static final XMLAttributeDeclaration<String> PERCENTAGE = PCFXMLNodeMetadataBuilder
          .attribute("percentage", String.class)
          .basic()
          .asSubType( "expression" )
          .withGosuExpressionType( Double.class.getName() )
          .required()
          .withDescription("An expression that returns percentage of completion:"+
                  " <li> -1: the operation is in progress but with unknown percentage completed (The widget will poll the server for new progress); "+
                  " <li> 0: no operation is in progress; "+
                  " <li> &gt;0 and &lt;100: actual %completion (The widget will poll the server for new progress); "+
                  " <li> 100: the operation is completed (The widget will invoke \"actionOnCompletion\" if defined)")
          .build();

  /**
   * An expression yielding "java.lang.String"; it is neither required nor given a default.
   */
  public static final XMLAttributeDeclaration<String> STATUS = PCFXMLNodeMetadataBuilder
          .attribute("status", String.class)
          .basic()
          .asSubType( "expression" )
          .withGosuExpressionType( String.class.getName() )
          .withDescription("An optional message to display")
          .build();

  /**
   * Declared with the expression subtype but with result type "void", unlike the wizard hooks,
   * which use the statement subtype for the same result type.
   */
  public static final XMLAttributeDeclaration<String> ACTION_ON_COMPLETE = PCFXMLNodeMetadataBuilder
          .attribute("actionOnComplete", String.class)
          .basic()
          .asSubType( "expression" )
          .withGosuExpressionType( void.class.getName() )
          .withDescription("An optional action, if set, will be executed when the long operation completes. "+
                  "When this attribute is set, the user is not allowed to interact with the app when the long operation is in progress.")
          .build();

  /**
   * Although it holds a boolean expression, it is typed String with Gosu result type
   * "java.lang.Boolean", and it declares no default.
   */
  public static final XMLAttributeDeclaration<String> HIDE_ANIMATION = PCFXMLNodeMetadataBuilder
          .attribute("hideAnimation", String.class)
          .basic()
          .asSubType( "expression" )
          .withGosuExpressionType( Boolean.class.getName() )
          .withDescription("An optional boolean expression, if returns true, no animated gif will be rendered on the UI when the widget is polling the server for " +
                  "progress update.  Normally you don't want to set this attribute, therefore allow a visual indication to the user that this widget is updating itself.")
          .build();

  /**
   * ProgressCellNode and ProgressInputNode both return this text, so editing it changes both
   * descriptions.
   */
  public static final String CLASS_DESCRIPTION = "A widget which indicates the progesss of a long running operation. "+
                  "This widget updates its status from the server automatically until the operation completes. "+
                  "When the operation completes, if this widget has \"actionOnComplete\" set, it will invoke the action; "+
                  "otherwise it will refresh the nearest enclosing widget with \"refreshOnProgressComplete\" (if any).";
}
