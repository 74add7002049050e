package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A simple button input which performs an action when the user clicks on it
 */
@SuppressWarnings("UnusedDeclaration")
public class ButtonInputNode extends InputTypeNode implements AbstractInputNode {

  /**
   * The value to be displayed on the button.
   * <p>javatype=java.lang.String</p>
   * <p>sourcetype=java.lang.String</p>
   * <p>subtype=expression</p>
   */
  public static final XMLAttributeDeclaration<String> VALUE;

  /**
   * The action to invoke when this button is clicked by the user.
   * <p>javatype=java.lang.String</p>
   * <p>sourcetype=java.lang.String</p>
   * <p>subtype=expression</p>
   */
  public static final XMLAttributeDeclaration<String> ACTION;

  /**
   * If true, the button is the default for the page, and will be "clicked" when the user presses Enter
   */
  public static final XMLAttributeDeclaration<Boolean> DEFAULT;

  /**
   * Keyboard shortcut character in the form of "Q" or "ShiftQ"; the "Alt" key is implicit
   */
  public static final XMLAttributeDeclaration<String> SHORTCUT;

  /**
   * Reads the "value" expression source text, not its evaluated result.
   */
  public String getValue() {
    return getAttributeValue(VALUE);
  }

  public static String getClassDescription() {
    return "A simple button input which performs an action when the user clicks on it";
  }

  @Override
  public String getDefaultElementName() {
    return "ButtonInput";
  }

  static {
    new XMLNodeMetadataBuilder();
    // Both "value" and "action" are required, so a ButtonInput lacking either fails validation.
    VALUE = XMLNodeMetadataBuilder.attribute( "value", String.class ).required().asSubType("expression").withDescription("The value to be displayed on the button.").build();
    ACTION = XMLNodeMetadataBuilder.attribute( "action", String.class ).required().asSubType("expression").withDescription("The action to invoke when this button is clicked by the user.").build();
    // "default" and "shortcut" are literal values, not expressions.
    DEFAULT = XMLNodeMetadataBuilder.attribute( "default", Boolean.class ).withDescription("If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter").build();
    SHORTCUT = XMLNodeMetadataBuilder.attribute( "shortcut", String.class ).withDescription("Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").build();
  }
}
