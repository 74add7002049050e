/*
 * Defines the top-level node for accelerated menu action links. It extends the hierarchical action
 * set node with a visible expression and a list of link children. Loading the class registers it
 * in the shared ALL_TOP_ELEMENTS list. Its field ordering appends the link list after every field
 * the parent orders.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.List;

public class AcceleratedMenuActionsNode extends HierarchicalActionSetTypeNode implements AbstractTopElementNode, SectionTitleAttributes {

  /**
   * A Boolean Gosu expression; a false result hides this element together with all its children.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder
                                 .attribute( "visible", String.class )
                                 .asSubType( "expression" )
                                 .withGosuExpressionType( Boolean.class.getName() )
                                 .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
                                 .build();
  /**
   * Typed by the AbstractLinkNode marker, so any node implementing that interface may appear in
   * this list.
   */
  public static final XMLChildListDeclaration<AbstractLinkNode> ABSTRACT_LINKS = XMLNodeMetadataBuilder
                                 .childList( "AbstractLink", AbstractLinkNode.class )
                                 .build();

  static {
    // This runs once, when the class is initialized, so the class appears in the registry only
    // after something loads it.
    ALL_TOP_ELEMENTS.add( AcceleratedMenuActionsNode.class );
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the parent's ordering so the inherited list is not mutated; the links then come last.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.add(ABSTRACT_LINKS);
    return fields;
  }

  public static String getClassDescription() {
    return "An element containing accelerated action links in the left menu bar";
  }

  @Override
  public String getDefaultElementName() {
    return "AcceleratedMenuActions";
  }
}
