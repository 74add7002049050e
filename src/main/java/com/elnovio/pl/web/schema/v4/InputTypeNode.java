/*
 * Abstract base that declares the attributes shared by detail-view inputs, which pair a label with
 * a field. These cover label text and style, bold flags, label placement, alignment, and visible
 * and available Boolean expressions. Subclasses inherit these static declarations along with the
 * label accessors, which read and write the label through the inherited getAttributeValue and
 * setAttributeValue calls keyed by LABEL.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Base type for all DetailView inputs (= combination of a label and a field)
 *
 */
public abstract class InputTypeNode extends WidgetBaseRequireIDNode {
  // Creates a builder instance before the declarations below are built
  static {
    // Static initializers run in source order, so this runs ahead of every declaration below.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * label is expression text whose Gosu result type is Object, so the expression may yield any
   * object type, not only a String.
   */
  public static final XMLAttributeDeclaration<String>
      LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("Label to render.").build();
  /**
   * boldLabel, boldValue and labelAbove are true Boolean attributes, each declared with the
   * default false, so leaving one out means false.
   */
  public static final XMLAttributeDeclaration<Boolean>
      BOLD_LABEL = PCFXMLNodeMetadataBuilder.attribute("boldLabel", Boolean.class).withDefault("false").withDescription("If true then the label is displayed in bold text.").build();
  public static final XMLAttributeDeclaration<Boolean>
      BOLD_VALUE = PCFXMLNodeMetadataBuilder.attribute("boldValue", Boolean.class).withDefault("false").withDescription("If true then the value is displayed in bold text when read-only.").build();
  public static final XMLAttributeDeclaration<String>
      LABEL_STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute("labelStyleClass", String.class).withDescription("Custom extension CSS style class to apply to the label.").build();
  public static final XMLAttributeDeclaration<Boolean>
      LABEL_ABOVE = PCFXMLNodeMetadataBuilder.attribute("labelAbove", Boolean.class).withDefault("false").withDescription("If true then the label portion of the Input will be rendered above the value").build();
  /**
   * align is declared with the WidgetAlignment type rather than String, so its value maps to that
   * enum instead of free text.
   */
  public static final XMLAttributeDeclaration<WidgetAlignment>
      ALIGN = PCFXMLNodeMetadataBuilder.attribute("align", WidgetAlignment.class).withDescription("Alignment of the widget (\"left\", \"right\", or \"center\")").build();
  public static final XMLAttributeDeclaration<String>
      VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("If used instead of \"editable\", specifies whether the Input is editable when data is being created").build();
  /**
   * available greys out rather than hides, which is the difference from visible above; both are
   * stored as Boolean expression text.
   */
  public static final XMLAttributeDeclaration<String>
          AVAILABLE = PCFXMLNodeMetadataBuilder.attribute("available", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, grays out the widget and all its children").build();

  static final String LABEL_STYLE_CLASS_DESC = "Custom extension CSS style class to apply";

  public static String getClassDescription() {
    return "Base type for all DetailView inputs (= combination of a label and a field)";
  }

  @Override
  public String getDefaultElementName() {
    return "InputType";
  }

  /**
   * Returns the stored label expression text, not its evaluated result, because LABEL is declared
   * with type String.
   */
  public String getLabel() {
    return this.getAttributeValue(LABEL);
  }

  /**
   * Stores value as the label expression text under the LABEL declaration, replacing any earlier
   * value for that attribute.
   */
  public void setLabel(String value) {
    this.setAttributeValue(LABEL, value);
  }

}
