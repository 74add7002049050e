/*
 * Abstract base for action widgets that extends the id-requiring widget base with attribute
 * metadata. It covers the action to run, the label, a keyboard shortcut, visibility and
 * availability conditions, an optional confirmation, and a text prompt. Every attribute except
 * shortcut carries the expression subtype. None is required, and only showConfirmMessage has a
 * default.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class ActionBaseNode
    extends WidgetBaseRequireIDNode
{

  static {
    // Static initializers run in textual order, so this builder is created before any attribute
    // declaration below is built.
    new XMLNodeMetadataBuilder();
  }

  /**
   * Declared as a Gosu expression of type void, so it is evaluated only for its effect. The
   * description lists the http:, https:, javascript: and logout: prefixes that replace Gosu
   * evaluation.
   */
  public static final XMLAttributeDeclaration<String> ACTION =
      XMLNodeMetadataBuilder.attribute("action", String.class)
          .asSubType("expression")
          .withGosuExpressionType("void")
          .withDescription("Action performed by this widget.  By default, this is a Gosu expression.  Other types of actions can be specified by using " +
              "the following prefixes: http: causes the browser to follow the specified plain http link https: causes the browser to follow the specified" +
              " plain https link javascript: causes the browser to execute the specified javascript logout: logs out of the application")
          .build();

  public static final XMLAttributeDeclaration<String> LABEL =
      XMLNodeMetadataBuilder.attribute("label", String.class)
          .asSubType("expression")
          .withDescription("Label to render.")
          .build();

  /**
   * The only attribute here without the expression subtype; its value is a plain string such as
   * "ShiftQ".
   */
  public static final XMLAttributeDeclaration<String> SHORTCUT =
      XMLNodeMetadataBuilder.attribute("shortcut", String.class)
          .withDescription("Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit")
          .build();

  public static final XMLAttributeDeclaration<String> VISIBLE =
      XMLNodeMetadataBuilder.attribute("visible", String.class)
          .asSubType("expression")
          .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
          .build();

  public static final XMLAttributeDeclaration<String> AVAILABLE =
      XMLNodeMetadataBuilder.attribute("available", String.class)
          .asSubType("expression")
          .withDescription("Boolean expression which, if false, grays out the widget and all its children and makes them unclickable")
          .build();

  public static final XMLAttributeDeclaration<String> CONFIRM_MESSAGE =
      XMLNodeMetadataBuilder.attribute("confirmMessage", String.class)
          .asSubType("expression")
          .withDescription("Confirmation message to show before performing the action")
          .build();

  /**
   * When the attribute is absent, the value "true" applies.
   */
  public static final XMLAttributeDeclaration<String> SHOW_CONFIRM_MESSAGE =
      XMLNodeMetadataBuilder.attribute("showConfirmMessage", String.class)
          .withDefault("true")    
          .asSubType("expression")
          .withDescription("Gosu expression which determines whether or not the confirmation message should be shown")
          .build();

  /**
   * Pairs with promptDefault, which supplies the initial answer text.
   */
  public static final XMLAttributeDeclaration<String> PROMPT_QUESTION =
      XMLNodeMetadataBuilder.attribute("promptQuestion", String.class)
          .asSubType("expression")
          .withDescription("Question to ask the user before performing the action. The answser is exposed to the action as \"web.WebUtil.ActionEventParameter\".")
          .build();

  public static final XMLAttributeDeclaration<String> PROMPT_DEFAULT =
      XMLNodeMetadataBuilder.attribute("promptDefault", String.class)
          .asSubType("expression")
          .withDescription("Default text answer to the prompt message")
          .build();

public static String getClassDescription() {
    return "Base type for all <i>Action</i> widget, like a Link or a Button";
  }

  @Override
  public String getDefaultElementName() {
    return "ActionBase";
  }
}
