/*
 * Declares FieldMergeRow: a required field name given as a string, a required label expression and
 * an optional visible expression. It declares no child elements.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class FieldMergeRowNode extends AbstractPCFXMLNode {

  static {
    // Runs ahead of the attribute constants because static code runs in source order. The builder
    // is discarded.
    new XMLNodeMetadataBuilder();
  }

  // ------------------- ATTRIBUTE DECLARATIONS ---------------------

  public static final XMLAttributeDeclaration<String> FIELD = XMLNodeMetadataBuilder.attribute("field", String.class).required()
      .withDescription("The name of the field (as a string) for which differences and merges will be displayed.")
      .build();

  public static final XMLAttributeDeclaration<String> LABEL = XMLNodeMetadataBuilder.attribute("label", String.class).required()
      .withDescription("Gosu expression for label to show for the field.")
      .build();

  /**
   * Typed String rather than Boolean because it stores an expression to evaluate later. With no
   * declared default, an absent visible attribute stays unset here.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = XMLNodeMetadataBuilder.attribute("visible", String.class)
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children.")
      .build();

  // ------------------- CLASS DESCRIPTION ---------------------

  public static String getClassDescription() {
    return "Displays differences and merges between an entity and its superseding revisions for a single field";
  }

  // ------------------- DEFAULT ELEMENT NAME ---------------------

  @Override
  public String getDefaultElementName() {
    return "FieldMergeRow";
  }
}
