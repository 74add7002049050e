/*
 * Abstract schema node that declares the shared attributes of a labelled input element and gives
 * typed access to its label. A static initializer builds every attribute declaration from one
 * metadata builder. The label accessors go through the inherited attribute-value methods, with the
 * LABEL declaration as the key.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class InputTypeNode extends WidgetBaseRequireIDNode  {

  public static final XMLAttributeDeclaration<String> LABEL;
  public static final XMLAttributeDeclaration<Boolean> BOLD_LABEL;
  public static final XMLAttributeDeclaration<String> LABEL_STYLE_CLASS;
  public static final XMLAttributeDeclaration<WidgetAlignment> ALIGN;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> AVAILABLE;

  static {
    // Each static final field must be assigned exactly once in this block, so adding an attribute
    // needs both a new field and a matching builder call here.
    XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
    LABEL = b.attribute("label", String.class).asSubType("expression").withDescription("Label to render.").build();
    // The Boolean default is written as the text "false", not as a Boolean value.
    BOLD_LABEL = b.attribute("boldLabel", Boolean.class).withDefault("false").withDescription("If true then the label is displayed in bold text.").build();
    LABEL_STYLE_CLASS = b.attribute("labelStyleClass", String.class).withDescription("Style class to apply to the label.").build();
    ALIGN = b.attribute("align", WidgetAlignment.class).withDescription("Alignment of the widget (\"left\", \"right\", or \"center\")").build();
    VISIBLE = b.attribute("visible", String.class).asSubType("expression").withDescription("If used instead of \"editable\", specifies whether the Input is editable when data is being created").build();
    AVAILABLE = b.attribute("available", String.class).asSubType("expression").withDescription("Boolean expression which, if false, grays out the widget and all its children").build();
  }

  public String getDefaultElementName() {
    return "InputType";
  }

  public static String getClassDescription() {
    return "Base type for all DetailView inputs (= combination of a label and a field)";
  }

  /**
   * Reads the value stored under the LABEL declaration; of the six attributes, only the label has
   * accessors here.
   */
  public String getLabel() {
    return getAttributeValue(LABEL);
  }

  public void setLabel(String value) {
    setAttributeValue(LABEL, value);
  }
}
