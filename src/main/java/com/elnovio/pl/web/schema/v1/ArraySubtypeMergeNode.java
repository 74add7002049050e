package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Displays differences and merges between an entity and its superseding revisions for array elements of a specific subtype
 */
public class ArraySubtypeMergeNode extends AbstractPCFXMLNode {
  /**
   * The array element subtype (as a string) for which differences and merges will be displayed.
   */
  public static final XMLAttributeDeclaration<String> SUBTYPE;

  /**
   * This is a boolean expression; if it is false, the subtype group is hidden with all of its
   * rows.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE;

  public static final XMLChildListDeclaration<FieldMergeRowNode> FIELD_MERGE_ROWS;

  /**
   * Nesting goes back to ArrayMergeRowNode, which can contain further subtype merges.
   */
  public static final XMLChildListDeclaration<ArrayMergeRowNode> ARRAY_MERGE_ROWS;

  public static String getClassDescription() {
    return "Displays differences and merges between an entity and its superseding revisions for array elements of a specific subtype";
  }

    public String getDefaultElementName() {
      return "ArraySubtypeMerge";
    }


  static {
    final XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();
    // The subtype is required and is given as a string naming the array element subtype.
    SUBTYPE = builder.attribute("subtype", String.class).required().withDescription("The array element subtype (as a string) for which differences and merges will be displayed.").build();
    VISIBLE = builder.attribute("visible", String.class).withDescription("Boolean expression which, if false, completely hides the widget and all its children.").build();
    // Unlike ArrayMergeRowNode, this node declares no ArraySubtypeMerge child list, so subtype
    // groups cannot contain one another directly.
    FIELD_MERGE_ROWS = builder.childList("FieldMergeRow", FieldMergeRowNode.class).build();
    ARRAY_MERGE_ROWS = builder.childList("ArrayMergeRow", ArrayMergeRowNode.class).build();
  }
}
