/*
 * Attribute declarations shared by the progress cell and progress input elements, each a Gosu
 * expression, plus the description both return. percentage is the one required attribute and
 * drives whether the widget keeps polling; status, actionOnComplete and hideAnimation optionally
 * change what is shown and what happens at the end.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface ProgressAttributes {
  /**
   * Stored as a String attribute but checked as a Double expression. Per its description, -1 and
   * values strictly between 0 and 100 keep polling, 0 means idle and 100 means done; for example
   * 42.5 shows partial progress and the widget polls again.
   */
  XMLAttributeDeclaration<String> PERCENTAGE = PCFXMLNodeMetadataBuilder.attribute("percentage", String.class)
    .basic()
    .asSubType("expression")
    .withGosuExpressionType(Double.class.getName())
    .required()
    .withDescription(("An expression that returns percentage of completion:" +
      " <li> -1: the operation is in progress but with unknown percentage completed (The widget will poll the server for new progress); " +
      " <li> 0: no operation is in progress; " +
      " <li> &gt;0 and &lt;100: actual %completion (The widget will poll the server for new progress); " +
      " <li> 100: the operation is completed (The widget will invoke \"actionOnCompletion\" if defined)"))
    .build();

  XMLAttributeDeclaration<String> STATUS = PCFXMLNodeMetadataBuilder.attribute("status", String.class)
    .basic()
    .asSubType("expression")
    .withGosuExpressionType(String.class.getName())
    .withDescription(("An optional message to display"))
    .build();

  /**
   * Typed void, so it is written as an action rather than a value; setting it blocks user
   * interaction while the operation runs.
   */
  XMLAttributeDeclaration<String> ACTION_ON_COMPLETE = PCFXMLNodeMetadataBuilder.attribute("actionOnComplete", String.class)
    .basic()
    .asSubType("expression")
    .withGosuExpressionType("void")
    .withDescription(("An optional action, if set, will be executed when the long operation completes. " +
      "When this attribute is set, the user is not allowed to interact with the app when the long operation is in progress."))
    .build();

  /**
   * Boolean expression; true suppresses the animated indicator while the widget polls for
   * progress.
   */
  XMLAttributeDeclaration<String> HIDE_ANIMATION = PCFXMLNodeMetadataBuilder.attribute("hideAnimation", String.class)
    .basic()
    .asSubType("expression")
    .withGosuExpressionType(Boolean.class.getName())
    .withDescription(("An optional boolean expression, if returns true, no animated gif will be rendered on the UI when the widget is polling the server for progress update. " +
            " Normally you don't want to set this attribute, therefore allow a visual indication to the user that this widget is updating itself."))
    .build();

  String CLASS_DESCRIPTION = "A widget which indicates the progesss of a long running operation. This widget updates its status from the server automatically until the operation completes. " +
          "When the operation completes, if this widget has \"actionOnComplete\" set, it will invoke the action; otherwise it will refresh the nearest enclosing widget with \"refreshOnProgressComplete\" (if any).";
}
