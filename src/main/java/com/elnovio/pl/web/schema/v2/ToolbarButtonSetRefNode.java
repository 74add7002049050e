/*
 * Declares ToolbarButtonSetRef, which puts a ToolbarButtonSet into a screen either by naming one
 * through the toolbarButtonSet attribute or by holding one as a child element. Its mode expression
 * chooses among sets by mode, and the editable, visible and available expressions apply to the
 * included widgets. getOrderedFields appends the single child element after the parent's fields.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ToolbarButtonSetRefNode extends WidgetBaseOptionalIDNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "Includes a ToolbarButtonSet in a screen.";
  }

  /**
   * Subtype "locationRef" rather than "expression": the value is the ID of a set, not code to
   * evaluate.
   */
  public static final XMLAttributeDeclaration<String> TOOLBAR_BUTTON_SET_ATTRIBUTE = PCFXMLNodeMetadataBuilder.attribute("toolbarButtonSet", String.class).basic().asSubType("locationRef").withDescription(
      "ID of the ToolbarButtonSet to include by reference (should only be used if you are not adding the def as a direct child of this element).").build();

  /**
   * Unlike ToolbarButtonSetNode.MODE, this is an expression of type Object; per its description
   * the result becomes a String and is matched against each set's mode, falling back to "default"
   * and failing at runtime when neither exists.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("If you are including the ToolbarButtonSet by reference and you define a \"mode\" expression, then \"mode\" is evaluated and its result is converted to a String; the Def will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no Def is found with a matching \"mode\", then the Def with mode=\"default\" is used; if there is no default a runtime exception is thrown").build();

  /**
   * None of editable, visible or available declares a default, unlike TitleBarNode.VISIBLE.
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription(
      "Boolean expression which, if false, makes this widget and all its children read-only").build();

  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription(
      "Boolean expression which, if false, completely hides the widget and all its children").build();

  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder.attribute("available", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription(
      "Boolean expression which, if false, grays out the widget and all its children").build();

  /**
   * The child-element form of inclusion; the toolbarButtonSet attribute's description says that
   * attribute is for when this child is absent.
   */
  public static final XMLChildElementDeclaration<ToolbarButtonSetNode> TOOLBAR_BUTTON_SET = PCFXMLNodeMetadataBuilder.childElement("ToolbarButtonSet", ToolbarButtonSetNode.class).build();

  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(TOOLBAR_BUTTON_SET);

  @SuppressWarnings({"unchecked"})
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies into a new ArrayList so appending leaves the parent's list unchanged: for parent
    // fields [A, B] the result is [A, B, TOOLBAR_BUTTON_SET].
    List<XMLFieldOrderingElement> fields = new ArrayList(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "ToolbarButtonSetRef";
  }
}
