/*
 * Declares the schema for an element that pulls in an InputSet by reference. It has a required def
 * naming the target, an optional mode expression for choosing among panels, and visible and
 * editable Boolean expressions. Each attribute is a static declaration built once through the
 * fluent builder chain when the class initializes. getDefaultElementName supplies the element's
 * tag name.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Includes an InputSet by reference.
 *
 */
public class InputSetRefNode extends WidgetBaseOptionalIDNode implements AbstractInputNode, SpecifiesReferencedWidgets {
  // Creates a builder instance before the declarations below are built
  static {
    // Java runs static initializers in source order, so this block executes before any of the
    // field initializers that follow.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * def is the only attribute here marked required; asSubType locationRef tags its text as a
   * location reference.
   */
  public static final XMLAttributeDeclaration<String>
      DEF = PCFXMLNodeMetadataBuilder.attribute("def", String.class).basic().asSubType("locationRef").required().withDescription("The ID of the InputSet to include by reference.").build();
  /**
   * mode is stored as expression text whose Gosu result type is Object, because its result is
   * converted to a String for matching.
   */
  public static final XMLAttributeDeclaration<String>
      MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the panel will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no panel is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown").build();
  public static final XMLAttributeDeclaration<String>
      VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  public static final XMLAttributeDeclaration<String>
      EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();

  public static String getClassDescription() {
    return "Includes an InputSet by reference.";
  }

  @Override
  public String getDefaultElementName() {
    return "InputSetRef";
  }

}
