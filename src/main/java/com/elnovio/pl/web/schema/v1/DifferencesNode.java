/*
 * Declares the schema for a Differences element that compares a current and a previous version of
 * an object: four required attributes, an optional visible attribute, and lists of field and array
 * diff rows. After the declarations are built, a second static block adds the class to
 * AbstractTopElementNode.ALL_TOP_ELEMENTS. There is no getOrderedFields override, so the order of
 * child elements comes from the inherited implementation.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class DifferencesNode extends AbstractPCFXMLNode implements AbstractPanelDefNode
{
  static
  {
    // Builder instance created once before the declarations below are built
    new XMLNodeMetadataBuilder();
  }

  /**
   * current, previous, headerLabel and unchangedLabel are all required; visible is the only
   * optional attribute, and it has no default.
   */
  public static final XMLAttributeDeclaration<String> CURRENT = XMLNodeMetadataBuilder.attribute("current", String.class).required().withDescription("Gosu expression pointing to the current version of the object to diff").build();
  public static final XMLAttributeDeclaration<String> PREVIOUS = XMLNodeMetadataBuilder.attribute("previous", String.class).required().withDescription("Gosu expression pointing to the previous version of the object to diff").build();
  public static final XMLAttributeDeclaration<String> HEADER_LABEL = XMLNodeMetadataBuilder.attribute("headerLabel", String.class).required().withDescription("Gosu expression for the header label").build();
  public static final XMLAttributeDeclaration<String> UNCHANGED_LABEL = XMLNodeMetadataBuilder.attribute("unchangedLabel", String.class).required().withDescription("Gosu expression for label to show if there is no difference between \"current\" and \"previous\". \"Value\" and \"Type\" are available to pass as arguments to a display key.").build();
  public static final XMLAttributeDeclaration<String> VISIBLE = XMLNodeMetadataBuilder.attribute("visible", String.class).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  public static final XMLChildListDeclaration<FieldDiffRowNode> FIELD_DIFF_ROWS = XMLNodeMetadataBuilder.childList("FieldDiffRow", FieldDiffRowNode.class).build();
  public static final XMLChildListDeclaration<ArrayDiffRowNode> ARRAY_DIFF_ROWS = XMLNodeMetadataBuilder.childList("ArrayDiffRow", ArrayDiffRowNode.class).build();

  /**
   * Placed after the declarations so that registration, which runs once at class initialization,
   * sees the metadata already built.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(DifferencesNode.class);
  }
  
  public static String getClassDescription()
  {
    return "Widget for displaying the differences between two objects of the same type";
  }
  
  public String getDefaultElementName()
  {
    return "Differences";
  }
}
