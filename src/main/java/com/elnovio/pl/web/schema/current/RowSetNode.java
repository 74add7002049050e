/*
 * Declares the XML schema for RowSet, a top-level element that holds rows meant to be included
 * elsewhere. The static initializer builds a mode attribute and the Require, Variable and row
 * child lists. It also adds the class to ALL_TOP_ELEMENTS, so registration happens once, when the
 * class is initialized. getOrderedFields appends a choice group of requirement, variable, expose
 * and referenced-widget lists, followed by the rows.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A reusable set of ListView rows that can be included by reference.
 */
public class RowSetNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode, ExposeAttributes
{
  //  Attributes
  public final static XMLAttributeDeclaration<String> MODE;

  // Children
  public final static XMLChildListDeclaration<RequireNode> REQUIRES;
  public final static XMLChildListDeclaration<VariableNode> VARIABLES;
  public final static XMLChildListDeclaration<AbstractRowNode> ABSTRACT_ROWS;

  private static final List<XMLFieldOrderingElement> FIELD_ORDER;

  static {
    new PCFXMLNodeMetadataBuilder();
    // A plain basic String with no expression subtype, whereas RowSetRefNode's mode is an
    // Object-typed expression. Multiple modes are matched through the "|" separator given in the
    // description.
    MODE = PCFXMLNodeMetadataBuilder.attribute( "mode", String.class )
        .basic()
        .withDescription( ( "An optional String which, if specified, means that any element dynamically "
            + "including this widget must specify the same mode.  There is also a special mode \"default\" you can "
            + "use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget "
            + "match more than one mode by separating mode strings with a | character." ) )
        .build();
    REQUIRES = PCFXMLNodeMetadataBuilder.childList( "Require", RequireNode.class ).build();
    VARIABLES = PCFXMLNodeMetadataBuilder.childList( "Variable", VariableNode.class ).build();
    // Unlike RowIteratorNode's row list, this one has no atLeastOne, so an empty RowSet still
    // matches the declaration.
    ABSTRACT_ROWS = PCFXMLNodeMetadataBuilder.childList( "AbstractRow", AbstractRowNode.class ).build();

    // Runs as part of static initialization, so the class is added only after the class has been
    // loaded and initialized.
    ALL_TOP_ELEMENTS.add( RowSetNode.class );

    // Requirements, variables and the expose and referenced-widget lists share one choice group
    // ahead of the rows. EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES and REFERENCED_WIDGETS are not
    // declared in this class.
    FIELD_ORDER = Arrays.asList( new XMLFieldChoiceGroup( REQUIRES, VARIABLES, EXPOSES, EXPOSE_ITERATORS,
                                      EXPOSE_ROWTREES, REFERENCED_WIDGETS ),
                                 ABSTRACT_ROWS);
  }

  public static String getClassDescription() {
    return "A reusable set of rows that can be included by reference.";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "RowSet";
  }

}
