/*
 * Declares a reusable, top-level set of toolbar buttons. Its children are ordered as follows:
 * setup children such as Require, Variable, ReferencedIterator and ReferencedRowTree come first,
 * then the button children, then a Code element. Loading the class registers it in
 * AbstractTopElementNode.ALL_TOP_ELEMENTS. getReferenceIterators collects the iterator and row
 * tree references, which the iterators attribute of a ToolbarButtonSetRefNode has to match up
 * with.
 */
package com.elnovio.pl.web.schema.v4;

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
 * The reusable definition of ToolbarButtons.
 * 
 * Can either be included inline with a ToolbarButtonSetRef, or added as a def.
 */
public class ToolbarButtonSetNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode
{
  public static String getClassDescription(){
    return "The reusable definition of ToolbarButtons";
  }

  /**
   * Declared above the static block below, so this field is initialized before that block runs;
   * the other declarations come after the block.
   */
  public static final XMLChildListDeclaration<ReferencedRowTreeNode> REFERENCED_ROWTREES
  = PCFXMLNodeMetadataBuilder.childList("ReferencedRowTree", ReferencedRowTreeNode.class)
    .build();

  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Several modes can share one def through the | separator. For example, mode "edit|view" matches
   * a reference whose mode evaluates to either "edit" or "view".
   */
  public static final XMLAttributeDeclaration<String> MODE
    = PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
      .basic()
      .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also " +
          "a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this " +
          "widget match more than one mode by separating mode strings with a | character.")
      .build();
  
  public static final XMLChildListDeclaration<RequireNode> REQUIRES
    = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class)
    .build();

  public static final XMLChildListDeclaration<ReferencedIteratorNode> REFERENCED_ITERATORS
    = PCFXMLNodeMetadataBuilder.childList("ReferencedIterator", ReferencedIteratorNode.class)
    .build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES
    = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class)
    .build();
  
  /**
   * Typed by the AbstractToolbarButtonNode interface, which ToolbarButtonNode implements, rather
   * than by a concrete node class.
   */
  public static final XMLChildListDeclaration<AbstractToolbarButtonNode> ABSTRACT_TOOLBAR_BUTTONS
    = PCFXMLNodeMetadataBuilder.childList("AbstractToolbarButton", AbstractToolbarButtonNode.class)
    .build();
  
  public static final XMLChildListDeclaration<ToolbarDividerNode> TOOLBAR_DIVIDERS
    = PCFXMLNodeMetadataBuilder.childList("ToolbarDivider", ToolbarDividerNode.class)
    .build();
  
  public static final XMLChildListDeclaration<EditButtonsNode> EDIT_BUTTONSS
    = PCFXMLNodeMetadataBuilder.childList("EditButtons", EditButtonsNode.class)
    .build();
  
  public static final XMLChildListDeclaration<WizardButtonsNode> WIZARD_BUTTONSS
    = PCFXMLNodeMetadataBuilder.childList("WizardButtons", WizardButtonsNode.class)
    .build();
  
  public static final XMLChildListDeclaration<IteratorButtonsNode> ITERATOR_BUTTONSS
    = PCFXMLNodeMetadataBuilder.childList("IteratorButtons", IteratorButtonsNode.class)
    .build();
   public static final XMLChildListDeclaration<TreeButtonsNode> TREE_BUTTONSS
    = PCFXMLNodeMetadataBuilder.childList("TreeButtons", TreeButtonsNode.class)
    .build();

  
  
  public static final XMLChildListDeclaration<ToolbarButtonSetRefNode> TOOLBAR_BUTTON_SET_REFS
    = PCFXMLNodeMetadataBuilder.childList("ToolbarButtonSetRef", ToolbarButtonSetRefNode.class)
    .build();
  
  public static final XMLChildElementDeclaration<CodeNode> CODE
    = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class)
    .build();

  /**
   * Runs during class initialization, after the static fields above it but before FIELD_ORDER
   * below. It adds this class to the shared ALL_TOP_ELEMENTS collection, so that collection lists
   * the class only once the class has been loaded.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ToolbarButtonSetNode.class);
  }

  /**
   * Keeps the parent's ordered fields first and appends this node's three ordering entries to a
   * fresh copy, leaving both source lists unchanged.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * Holds three entries: the setup child lists grouped into one XMLFieldChoiceGroup, the
   * button-like child lists grouped into a second one, and Code as the last entry. Each group
   * counts as a single position in the ordering, so the setup group sits ahead of the button
   * group.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[] {
    new XMLFieldChoiceGroup(
      ToolbarButtonSetNode.REQUIRES,
      ToolbarButtonSetNode.VARIABLES,
      ToolbarButtonSetNode.REFERENCED_ITERATORS,
      ToolbarButtonSetNode.REFERENCED_ROWTREES
      ),
    new XMLFieldChoiceGroup(
      ToolbarButtonSetNode.ABSTRACT_TOOLBAR_BUTTONS,
      ToolbarButtonSetNode.TOOLBAR_DIVIDERS,
      ToolbarButtonSetNode.EDIT_BUTTONSS,
      ToolbarButtonSetNode.WIZARD_BUTTONSS,
      ToolbarButtonSetNode.ITERATOR_BUTTONSS,
      ToolbarButtonSetNode.TREE_BUTTONSS,
      ToolbarButtonSetNode.TOOLBAR_BUTTON_SET_REFS
      ),
    ToolbarButtonSetNode.CODE,
    });
  
  @Override
  public String getDefaultElementName()
  {
    return "ToolbarButtonSet";
  }
  
  /**
   * Uses findAll with a predicate that accepts ReferencedIteratorNode and ReferencedRowTreeNode
   * instances alike, so both kinds come back in one list. If findAll reaches two
   * ReferencedIterator nodes and one ReferencedRowTree node, the result holds three nodes.
   */
  public List<PLXMLNode> getReferenceIterators() {
    return findAll(new XMLNodePredicate<PLXMLNode>() {
      @Override
      public boolean accept (PLXMLNode node) {
        return (node instanceof ReferencedIteratorNode || node instanceof ReferencedRowTreeNode);
      }
    });
  }
}
