package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Widget for displaying the differences between two objects of the same type
 */
public class ArrayDiffRowNode extends AbstractPCFXMLNode {
  /**
   * The value to diff - should evaluate to an array.  "gosu:" by default
   */
  public static final XMLAttributeDeclaration<String> VALUE;

  /**
   * Gosu expression for the header label
   */
  public static final XMLAttributeDeclaration<String> HEADER_LABEL;

  /**
   * Gosu expression for label to show for elements in the array that have changed. "PreviousValue", "CurrentValue", and "Type" are available to pass as arguments to a display key.
   */
  public static final XMLAttributeDeclaration<String> CHANGED_LABEL;

  /**
   * Gosu expression for label to show for elements in the array that have been added. "AddedValue" and "Type" are available to pass as arguments to a display key.
   */
  public static final XMLAttributeDeclaration<String> ADDED_LABEL;

  /**
   * Gosu expression for label to show for elements in the array that have been removed. "RemovedValue" and "Type" are available to pass as arguments to a display key.
   */
  public static final XMLAttributeDeclaration<String> REMOVED_LABEL;

  /**
   * Boolean expression which, if false, completely hides the widget and all its children
   */
  public static final XMLAttributeDeclaration<String> VISIBLE;

  /**
   * FieldDiffRow children are optional, and any number may be given.
   */
  public static final XMLChildListDeclaration<FieldDiffRowNode> FIELD_DIFF_ROWS;

  /**
   * The node refers to itself here, so diffs can nest to any depth for arrays of arrays.
   */
  public static final XMLChildListDeclaration<ArrayDiffRowNode> ARRAY_DIFF_ROWS;

  /**
   * The description talks about two objects, but the required value attribute expects an array.
   */
  public static String getClassDescription() {
    return "Widget for displaying the differences between two objects of the same type";
  }

    public String getDefaultElementName() {
      return "ArrayDiffRow";
    }


  static {
    // Every label attribute is required, so a row always has text to show for each of the changed,
    // added and removed cases.
    final XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();
    VALUE = builder.attribute("value", String.class).required().withDescription("The value to diff - should evaluate to an array.  \"gosu:\" by default").build();
    HEADER_LABEL = builder.attribute("headerLabel", String.class).required().withDescription("Gosu expression for the header label").build();
    // The label receives PreviousValue, CurrentValue and Type as display key arguments.
    CHANGED_LABEL = builder.attribute("changedLabel", String.class).required().withDescription("Gosu expression for label to show for elements in the array that have changed. \"PreviousValue\", \"CurrentValue\", and \"Type\" are available to pass as arguments to a display key.").build();
    // For added elements, only AddedValue and Type are available, because there is no previous
    // value.
    ADDED_LABEL = builder.attribute("addedLabel", String.class).required().withDescription("Gosu expression for label to show for elements in the array that have been added. \"AddedValue\" and \"Type\" are available to pass as arguments to a display key.").build();
    // For removed elements, only RemovedValue and Type are available, because there is no current
    // value.
    REMOVED_LABEL = builder.attribute("removedLabel", String.class).required().withDescription("Gosu expression for label to show for elements in the array that have been removed. \"RemovedValue\" and \"Type\" are available to pass as arguments to a display key.").build();
    // This is the only optional attribute; when it is left out, the row is always shown.
    VISIBLE = builder.attribute("visible", String.class).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
    FIELD_DIFF_ROWS = builder.childList("FieldDiffRow", FieldDiffRowNode.class).build();
    ARRAY_DIFF_ROWS = builder.childList("ArrayDiffRow", ArrayDiffRowNode.class).build();
  }
}
