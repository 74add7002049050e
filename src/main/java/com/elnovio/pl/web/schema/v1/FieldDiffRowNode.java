/*
 * Declares the FieldDiffRow element: required value and changedLabel attributes plus an optional
 * visible attribute. All three are typed String, and changedLabel and visible hold expressions as
 * unevaluated text.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class FieldDiffRowNode extends AbstractPCFXMLNode {

  static {
    // Runs first during class initialization, ahead of the attribute constants. The builder
    // instance is not kept.
    new XMLNodeMetadataBuilder();
  }

  // ------------------- ATTRIBUTE DECLARATIONS ---------------------

  public static final XMLAttributeDeclaration<String> VALUE = XMLNodeMetadataBuilder.attribute("value", String.class).required()
      .withDescription("The value to diff.")
      .build();

  /**
   * The description names PreviousValue, CurrentValue and Type as display-key arguments. The
   * attribute itself is just required text.
   */
  public static final XMLAttributeDeclaration<String> CHANGED_LABEL = XMLNodeMetadataBuilder.attribute("changedLabel", String.class).required()
      .withDescription("Gosu expression for label to show for fields that have changed. "
          + "\"PreviousValue\", \"CurrentValue\", and \"Type\" are available to pass as arguments to a display key.")
      .build();

  public static final XMLAttributeDeclaration<String> VISIBLE = XMLNodeMetadataBuilder.attribute("visible", String.class)
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
      .build();

  // ------------------- CLASS DESCRIPTION ---------------------

  public static String getClassDescription() {
    return "Displays a resolved display key showing the differences between a field on two objects." +
        " Used by Differences and ArrayDiffRow";
  }

  // ------------------- DEFAULT ELEMENT NAME ---------------------

  @Override
  public String getDefaultElementName() {
    return "FieldDiffRow";
  }
}
