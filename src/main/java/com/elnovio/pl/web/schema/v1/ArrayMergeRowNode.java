package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Displays differences and merges between an entity and its superseding revisions for an array
 */
public class ArrayMergeRowNode extends AbstractPCFXMLNode {
  /**
   * The name of the array (as a string) for which differences and merges will be displayed.
   */
  public static final XMLAttributeDeclaration<String> ARRAY;

  /**
   * Gosu expression for label to show for the field.
   */
  public static final XMLAttributeDeclaration<String> LABEL;

  /**
   * Boolean expression which, if false, completely hides the widget and all its children.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE;

  /**
   * Any number of FieldMergeRow children may be given, including none.
   */
  public static final XMLChildListDeclaration<FieldMergeRowNode> FIELD_MERGE_ROWS;

  public static final XMLChildListDeclaration<ArrayMergeRowNode> ARRAY_MERGE_ROWS;

  /**
   * Grouping by subtype is allowed only here. ArraySubtypeMergeNode accepts field and array rows
   * but no further subtype groups.
   */
  public static final XMLChildListDeclaration<ArraySubtypeMergeNode> ARRAY_SUBTYPE_MERGES;

  public static String getClassDescription() {
    return "Displays differences and merges between an entity and its superseding revisions for an array";
  }

    public String getDefaultElementName() {
      return "ArrayMergeRow";
    }


  static {
    final XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();
    // The array is named by a string, not given as an expression, and it is required.
    ARRAY = builder.attribute("array", String.class).required().withDescription("The name of the array (as a string) for which differences and merges will be displayed.").build();
    // Unlike the diff rows, this has a single required label rather than separate labels for
    // changed, added and removed.
    LABEL = builder.attribute("label", String.class).required().withDescription("Gosu expression for label to show for the field.").build();
    VISIBLE = builder.attribute("visible", String.class).withDescription("Boolean expression which, if false, completely hides the widget and all its children.").build();
    FIELD_MERGE_ROWS = builder.childList("FieldMergeRow", FieldMergeRowNode.class).build();
    ARRAY_MERGE_ROWS = builder.childList("ArrayMergeRow", ArrayMergeRowNode.class).build();
    ARRAY_SUBTYPE_MERGES = builder.childList("ArraySubtypeMerge", ArraySubtypeMergeNode.class).build();
  }
}
