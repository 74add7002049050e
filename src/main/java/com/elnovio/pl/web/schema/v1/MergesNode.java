/*
 * Declares the "Merges" element, which shows differences and merges between an entity's head
 * revision and its later revisions. Its attributes are strings holding Gosu expressions or class
 * names; entity and filterClassName are required, showFutureChanges defaults to "false", and the
 * rest are optional. Field-level and array-level merge rows are kept in separate child lists.
 * Although the class implements the panel-definition interface, its static block also adds it to
 * the top-element list.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class MergesNode extends AbstractPCFXMLNode  implements AbstractPanelDefNode {

  public static final XMLAttributeDeclaration< String > ENTITY;
  public static final XMLAttributeDeclaration< String > DATE_FIELD;
  public static final XMLAttributeDeclaration< String > SHOW_FUTURE_CHANGES;
  public static final XMLAttributeDeclaration< String > VISIBLE;
  public static final XMLAttributeDeclaration< String > FILTER_CLASS_NAME;
  public static final XMLAttributeDeclaration< String > POST_PROCESSOR_CLASS;

  public static final XMLChildListDeclaration< FieldMergeRowNode > FIELD_MERGE_ROWS;
  public static final XMLChildListDeclaration< ArrayMergeRowNode > ARRAY_MERGE_ROWS;


  static {
    new XMLNodeMetadataBuilder();
    ENTITY = XMLNodeMetadataBuilder.attribute("entity", String.class).required().withDescription("Gosu expression which evaluates to the head revision of the entity to diff.").build();
    DATE_FIELD = XMLNodeMetadataBuilder.attribute("dateField", String.class).withDescription("The name of a date field (as a string) in the entity. If specified, this date will be used in displaying and sorting the differences and merges.").build();
    // The default is the string "false", not a boolean, because the attribute is declared with
    // String type and its description treats the value as an expression.
    SHOW_FUTURE_CHANGES = XMLNodeMetadataBuilder.attribute("showFutureChanges", String.class).withDefault( "false" ).withDescription("Boolean expression which, if true, causes the widget to display both current and future changes.").build();
    VISIBLE = XMLNodeMetadataBuilder.attribute("visible", String.class).withDescription("Boolean expression which, if false, completely hides the widget and all its children.").build();
    // Only the class name is stored; this declaration does not itself check that the named class
    // implements the interface its description names.
    FILTER_CLASS_NAME = XMLNodeMetadataBuilder.attribute("filterClassName", String.class).required().withDescription("Specifies filter to use when performing merges and diffs. The class must implement the " + "DiffFilter interface.").build();
    POST_PROCESSOR_CLASS = XMLNodeMetadataBuilder.attribute("postProcessorClass", String.class).withDescription("Specifies class which performs additional processing on a set of diffs before display. This class must implement the " + "DiffRowsByBeanProcessor interface.").build();

    // The two lists keep field rows and array rows apart, and either may be empty since neither is
    // marked required.
    FIELD_MERGE_ROWS = XMLNodeMetadataBuilder.childList("FieldMergeRow", FieldMergeRowNode.class).build();
    ARRAY_MERGE_ROWS = XMLNodeMetadataBuilder.childList("ArrayMergeRow", ArrayMergeRowNode.class).build();
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( MergesNode.class );
  }


  public static String getClassDescription() {
    return "Displays differences and merges between an entity and its superseding revisions";
  }

  @Override
  public String getDefaultElementName() {
    return "Merges";
  }


}
