/*
 * Declares the XML schema for the Row element. Its attributes are expression strings with Boolean
 * result types, plus one plain Boolean, and its only child list holds cells. The static
 * initializer builds each declaration through PCFXMLNodeMetadataBuilder. getOrderedFields puts the
 * cell list after the parent's ordered fields. Row-styling attributes come in from the
 * RowStyleAttributes interface rather than being declared here.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * As an AbstractRowNode, a Row can fill the row lists of RowIterator and RowSet nodes.
 * Implementing RowStyleAttributes also gives it that interface's useSubHeaderStyle and
 * useTitleStyle constants.
 */
public class RowNode extends WidgetBaseOptionalIDNode
  implements AbstractRowNode, ProgressContainerAttributes, RowStyleAttributes
{
  public final static XMLAttributeDeclaration<String> VISIBLE;
  public final static XMLAttributeDeclaration<String> EDITABLE;
  public final static XMLAttributeDeclaration<String> USE_ARCHIVED_STYLE;
  public final static XMLAttributeDeclaration<String> HIGHLIGHTED;
  public final static XMLAttributeDeclaration<Boolean> RENDER_AS_SMART_HEADER;
  public final static XMLChildListDeclaration<AbstractCellNode> ABSTRACT_CELLS;
  public final static List<XMLFieldOrderingElement> FIELD_ORDER;

  static {
    new PCFXMLNodeMetadataBuilder();
    // No default is declared, and visible is not marked basic, in contrast with highlighted below.
    VISIBLE       = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
                                    .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
                                    .withDescription(( "Boolean expression which, if false, completely hides the widget and all its children" ))
                                    .build();
    EDITABLE      = PCFXMLNodeMetadataBuilder.attribute("editable", String.class)
                                    .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
                                    .withDescription(( "Boolean expression which, if false, makes all the child cells in this row read-only. " +
                                                       "This is a convenient alternative for setting the \"editable\" attribute on each child cell. " +
                                                       "This attribute can be used to prevent modifying the cell data directly on the UI; " +
                                                       "however, it does not prevent modifying the underlying data indirectly (for example, " +
                                                       "through a Toolbar button)." ))
                                    .build();
    USE_ARCHIVED_STYLE = PCFXMLNodeMetadataBuilder.attribute("useArchivedStyle", String.class)
                                    .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
                                    .withDescription(( "An optional boolean expression, if returns true, all child widgets " +
                                                        "of the row will be rendered in \"archived\" style" ))
                                    .build();
    // The only attribute in this class marked basic. Like the others, it holds a Boolean
    // expression with no declared default.
    HIGHLIGHTED = PCFXMLNodeMetadataBuilder.attribute("highlighted", String.class)
                                  .basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName())
                                  .withDescription( "If true, the row will be highlighted." )
                                  .build();
    // No atLeastOne is applied, so a Row with no cells still matches the declaration.
    ABSTRACT_CELLS = PCFXMLNodeMetadataBuilder.childList("AbstractCell", AbstractCellNode.class).build();

    // This can be assigned before RENDER_AS_SMART_HEADER because it only lists child lists;
    // attributes never appear in the ordering.
    FIELD_ORDER = Arrays.asList(ABSTRACT_CELLS);
    // A plain Boolean attribute rather than an expression, so its value is fixed in the XML and
    // not evaluated per row.
    RENDER_AS_SMART_HEADER = PCFXMLNodeMetadataBuilder.attribute("renderAsSmartHeader", Boolean.class)
                                     .withDescription(( "If true, renders this row as a smart header. Default to false." ))
                                     .build();
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  public static String getClassDescription() {
    return "A row used inside a ListViewPanel. May contain multiple cells.";
  }

  @Override
  public String getDefaultElementName() {
    return "Row";
  }
}
