/*
 * Declares the schema metadata for the reusable ToolbarButtonSet element as static attribute,
 * child-list and child-element declarations built through PCFXMLNodeMetadataBuilder. Class
 * initialization also adds this class to the shared AbstractTopElementNode.ALL_TOP_ELEMENTS
 * collection. getOrderedFields places this element's fields after the inherited ones in three
 * groups: setup children, button-like children, then the single Code element.
 * getReferenceIterators hands a type predicate to the inherited findAll to collect referenced
 * iterator and row-tree nodes.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.XMLNodePredicate;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Root node of the definition of a re-use-able toolbar button set.
 */
public class ToolbarButtonSetNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode
{

  /**
   * Referenced row trees available to the buttons in this set.
   */
  public static final XMLChildListDeclaration<ReferencedRowTreeNode> REFERENCED_ROWTREES =
          PCFXMLNodeMetadataBuilder.childList( "ReferencedRowTree", ReferencedRowTreeNode.class ).build() ;

  /**
   * Static initializers run in textual order, so this block runs after REFERENCED_ROWTREES is
   * built and before MODE and the later declarations.
   */
  static
  {
    new PCFXMLNodeMetadataBuilder() ;
  }

  /**
   * Mode that including elements must specify
   */
  public static final XMLAttributeDeclaration<String> MODE =
      PCFXMLNodeMetadataBuilder.attribute( "mode", String.class ).
        basic().
        withDescription( "An optional String which, if specified, means that any element dynamically including this widget " +
            "must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget " +
            "if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character." ).
        build() ;

  public static final XMLChildListDeclaration<RequireNode> REQUIRES =
          PCFXMLNodeMetadataBuilder.childList( "Require", RequireNode.class ).build() ;

  public static final XMLChildListDeclaration<ReferencedIteratorNode> REFERENCED_ITERATORS =
          PCFXMLNodeMetadataBuilder.childList( "ReferencedIterator", ReferencedIteratorNode.class ).build() ;

  public static final XMLChildListDeclaration<VariableNode> VARIABLES =
          PCFXMLNodeMetadataBuilder.childList( "Variable", VariableNode.class ).build() ;

  /**
   * Holds children declared under the AbstractToolbarButtonNode interface type, so any
   * implementing node class, ToolbarButtonNode among them, can appear here.
   */
  public static final XMLChildListDeclaration<AbstractToolbarButtonNode> ABSTRACT_TOOLBAR_BUTTONS =
          PCFXMLNodeMetadataBuilder.childList( "AbstractToolbarButton", AbstractToolbarButtonNode.class ).build() ;

  public static final XMLChildListDeclaration<ToolbarDividerNode> TOOLBAR_DIVIDERS =
          PCFXMLNodeMetadataBuilder.childList( "ToolbarDivider", ToolbarDividerNode.class ).build() ;

  public static final XMLChildListDeclaration<EditButtonsNode> EDIT_BUTTONSS =
          PCFXMLNodeMetadataBuilder.childList( "EditButtons", EditButtonsNode.class ).build() ;

  public static final XMLChildListDeclaration<WizardButtonsNode> WIZARD_BUTTONSS =
          PCFXMLNodeMetadataBuilder.childList( "WizardButtons", WizardButtonsNode.class ).build() ;

  public static final XMLChildListDeclaration<IteratorButtonsNode> ITERATOR_BUTTONSS =
          PCFXMLNodeMetadataBuilder.childList( "IteratorButtons", IteratorButtonsNode.class ).build() ;

  public static final XMLChildListDeclaration<TreeButtonsNode> TREE_BUTTONSS =
          PCFXMLNodeMetadataBuilder.childList( "TreeButtons", TreeButtonsNode.class ).build() ;

  public static final XMLChildListDeclaration<ToolbarButtonSetRefNode> TOOLBAR_BUTTON_SET_REFS =
          PCFXMLNodeMetadataBuilder.childList( "ToolbarButtonSetRef", ToolbarButtonSetRefNode.class ).build() ;

  /**
   * A single child element rather than a list, unlike the declarations above.
   */
  public static final XMLChildElementDeclaration<CodeNode> CODE =
      PCFXMLNodeMetadataBuilder.childElement( "Code", CodeNode.class ).
          build() ;

  /**
   * Returns the description for the PCF element that this node represents
   *
   * @return the description for the PCF element that this node represents
   */
  public static String getClassDescription()
  {
    return "The reusable definition of ToolbarButtons" ;
  }

  static
  {
    // The registration happens once, when the class is first initialized, so the class is not in
    // ALL_TOP_ELEMENTS until something triggers that initialization.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( ToolbarButtonSetNode.class ) ;
  }

  /**
   * Must stay below every declaration it lists: static fields initialize in textual order, and a
   * reference to a later field would capture null. The order is the REQUIRES, VARIABLES,
   * REFERENCED_ITERATORS and REFERENCED_ROWTREES group, then the group of seven button-like lists,
   * then CODE.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    new XMLFieldChoiceGroup( REQUIRES, VARIABLES, REFERENCED_ITERATORS, REFERENCED_ROWTREES ),
    new XMLFieldChoiceGroup( ABSTRACT_TOOLBAR_BUTTONS, TOOLBAR_DIVIDERS, EDIT_BUTTONSS, WIZARD_BUTTONSS, ITERATOR_BUTTONSS, TREE_BUTTONSS, TOOLBAR_BUTTON_SET_REFS ),
      CODE ) ;


  /**
   * Returns the inherited fields followed by this element's own fields
   */
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copies into a fresh ArrayList so that the list returned by the superclass is never modified.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    // Appends to the copy rather than to FIELD_ORDER, which is a fixed-size Arrays.asList and
    // would throw UnsupportedOperationException on add.
    fields.addAll( FIELD_ORDER ) ;
    return fields ;
  }


  /**
   * Returns the default element name
   */
  @Override
  public String getDefaultElementName()
  {
    return "ToolbarButtonSet" ;
  }

  /**
   * Search for ReferenceIterators in the ToolbarButtonSet.  This will return
   * referenced iterators and referenced rowtrees.
   * @return the referenced iterator and rowtree nodes
   */
  public List<PLXMLNode> getReferenceIterators() {
    // Which nodes findAll visits, and in what order, is decided by the inherited implementation;
    // this method only supplies the filter.
    return findAll(new XMLNodePredicate<PLXMLNode>() {
      @Override
      public boolean accept(PLXMLNode node) {
        // Accepts both types because both supply iterator-like data to the buttons, so the result
        // can mix the two node kinds.
        return node instanceof ReferencedIteratorNode || node instanceof ReferencedRowTreeNode;
      }
    }) ;
  }
}
