/*
 * Declares schema metadata for the "RemoveButton" element, which removes entries from the nearest
 * iterator control after it. It inherits id handling from WidgetBaseRequireIDNode and adds
 * shortcut, visibility, label, confirmation and refresh-target attributes as static builder-built
 * declarations. Expression attributes are marked with the "expression" subtype and a Gosu result
 * type given as a Java class name.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class RemoveButtonNode
    extends WidgetBaseRequireIDNode
    implements AbstractToolbarButtonNode, CheckedValuesAttributes {

  public static String getClassDescription() {
    return "A button to remove entries for the nearest iterator control after. This button is only visible when the associated iterator control defines \"toRemove\". If you want to add both \"add\" and \"remove\" button to the iterator, you can use <IteratorButtons> instead.";
  }

  /**
   * Element name used for this node in XML.
   */
  public String getDefaultElementName() {
    return "RemoveButton";
  }

  /**
   * Plain string, not an expression, so its value is taken literally as given, for example "Q" or
   * "ShiftQ".
   */
  public static final XMLAttributeDeclaration<String>  SHORTCUT             = PCFXMLNodeMetadataBuilder.attribute("shortcut",             String.class).
                                                                              withDescription("Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit").
                                                                              build();

  /**
   * The only attribute here marked basic(). It is a Boolean Gosu expression. Per its description,
   * when omitted, visibility depends on whether the iterator defines "toRemove".
   */
  public static final XMLAttributeDeclaration<String>  VISIBLE              = PCFXMLNodeMetadataBuilder.attribute("visible",              String.class).
                                                                              basic().
                                                                              asSubType("expression").
                                                                              withGosuExpressionType(Boolean.class.getName()).
                                                                              withDescription("Boolean expression specifying whether the remove button is visible. By default the remove button is visible when the Iterator has \"toRemove\" defined.").
                                                                              build();

  /**
   * Expression typed as Object rather than String, so any value type is accepted by the type
   * check.
   */
  public static final XMLAttributeDeclaration<String>  LABEL                = PCFXMLNodeMetadataBuilder.attribute("label",                String.class).
                                                                              asSubType("expression").
                                                                              withGosuExpressionType(Object.class.getName()).
                                                                              withDescription("label for this button").
                                                                              build();

  /**
   * String expression for the confirmation text. Whether it is shown depends on
   * SHOW_CONFIRM_MESSAGE below.
   */
  public static final XMLAttributeDeclaration<String>  CONFIRM_MESSAGE      = PCFXMLNodeMetadataBuilder.attribute("confirmMessage",        String.class).
                                                                                                                                    asSubType("expression").
                                                                                                                                    withGosuExpressionType(String.class.getName()).
                                                                                                                                    withDescription("Confirmation message to show before performing the action").
                                                                                                                                    build();

  /**
   * Literal string, not an expression. Its value is either "DATA_ONLY" or the id of another
   * widget, following the same rules as a PostOnChange target.
   */
  public static final XMLAttributeDeclaration<String>  REFRESH_TARGET       = PCFXMLNodeMetadataBuilder.attribute("refreshTarget",         String.class).
                                                                                                                                    withDescription("If specified, clicking the button will do a partial-page refresh rather than a full-page refresh.  The semantics are the same as for the \"target\" attribute on a PostOnChange node: it can either be \"DATA_ONLY\" or the id of a valid target.").
                                                                                                                                    build();

  /**
   * Boolean expression whose default is the expression text "true". An element with a
   * confirmMessage but no showConfirmMessage therefore defaults to showing the confirmation.
   */
  public static final XMLAttributeDeclaration<String>  SHOW_CONFIRM_MESSAGE = PCFXMLNodeMetadataBuilder.attribute("showConfirmMessage",    String.class).
                                                                              asSubType("expression").
                                                                              withGosuExpressionType(Boolean.class.getName()).
                                                                              withDefault("true").
                                                                              withDescription("Expression which determines whether or not the confirmation message should be shown").
                                                                              build();
}
