/*
 * Declares a ProgressInput element on top of InputTypeNode with four string attributes:
 * percentage, which is required, and status, actionOnComplete and hideAnimation, which are
 * optional. Only hideAnimation carries the "expression" subtype; the others are plain strings
 * whose meaning is given by their description text.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ProgressInputNode extends InputTypeNode
    implements AbstractInputNode {
  public static final XMLAttributeDeclaration<String> PERCENTAGE;
  public static final XMLAttributeDeclaration<String> STATUS;
  public static final XMLAttributeDeclaration<String> ACTION_ON_COMPLETE;
  public static final XMLAttributeDeclaration<String> HIDE_ANIMATION;
  static {
    final XMLNodeMetadataBuilder<ProgressInputNode> builder = new XMLNodeMetadataBuilder<ProgressInputNode>();
    // The description splits the values into cases: 0 means nothing is running, -1 means running
    // with unknown progress, values between 0 and 100 mean partial progress while the widget
    // polls, and 100 means done. For example, 45 keeps the widget polling, while 100 leads to
    // actionOnComplete being invoked if that attribute is set.
    PERCENTAGE = builder.attribute("percentage", String.class)
        .required()
        .withDescription("An expression that returns percentage of completion:" +
            " <li> (0, 100): actual %completion (The widget will poll the server for new progress)" +
            " <li> -1: indicates the operation is in progress but with unknown percentage completed (The widget will poll the server for new progress)" +
            " <li> 100: the operation is completed (The widget will invoke \"actionOnCompletion\" if defined)" +
            " <li> 0: no operation is in progress")
        .build();
    STATUS = builder.attribute("status", String.class)
        .withDescription("An optional message to display")
        .build();
    // Per its description, setting this attribute also blocks user interaction while the operation
    // runs, so it changes more than what happens at the end.
    ACTION_ON_COMPLETE = builder.attribute("actionOnComplete", String.class)
        .withDescription("An optional action, if set, will be executed when the" +
            " long operation completes. When this attribute is set, the user is" +
            " not allowed to interact with the app when the long operation is in" +
            " progress.")
        .build();
    HIDE_ANIMATION = builder.attribute("hideAnimation", String.class)
        .asSubType("expression")
        .withDescription("An optional boolean expression, if returns true, no animated gif will" +
            " be rendered on the UI when the widget is polling the server for progress update. " +
            " Normally you don't want to set this attribute, therefore allow" +
            " a visual indication to the user that this widget is updating itself.")
        .build();
  }

  /**
   * When actionOnComplete is absent, this description names refreshOnProgressComplete on an
   * enclosing widget as the fallback instead.
   */
  public static String getClassDescription() {
    return "A widget which indicates the progesss of a long running operation. " +
        "This widget updates its status from the server automatically " +
        "until the operation completes. When the operation completes, if this " +
        "widget has \"actionOnComplete\" set, it will invoke the action;  " +
        "otherwise it will refresh the nearest enclosing widget with " +
        "\"refreshOnProgressComplete\" (if any).";
  }

  @Override
  public String getDefaultElementName() {
    return "ProgressInput";
  }

}
