/*
 * Declares the GroupPickerTreeViewPanel element: a tree view with a required organizationView
 * expression and an optional restrictedGroup. It registers itself as a top element when the class
 * is initialized, and GroupPickerTreeViewPanelNodeTrigger rewrites it into a TreeViewPanel.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class GroupPickerTreeViewPanelNode extends TreeViewBaseNode implements AbstractPanelDefNode {

  static {
    new XMLNodeMetadataBuilder();
  }

  // ------------------- ATTRIBUTE DECLARATIONS ---------------------

  public static final XMLAttributeDeclaration<String> ORGANIZATION_VIEW = XMLNodeMetadataBuilder.attribute( "organizationView", String.class )
      .required()
      .withDescription( "The Gosu expression for the organization" )
      .build();

  /**
   * The default is the four-character text "null", not a Java null. The trigger compares against
   * exactly that text to decide whether to skip the cycle check.
   */
  public static final XMLAttributeDeclaration<String> RESTRICTED_GROUP = XMLNodeMetadataBuilder.attribute( "restrictedGroup", String.class )
      .withDefault( "null" )
      .withDescription( "In the case that a group is being picked to be the parent of another, pass in the Group to prevent it or its children from being selected" )
      .build();

  // ------------------- CLASS DESCRIPTION ---------------------

  public static String getClassDescription() {
    return null;
  }

  // ------------------- DEFAULT ELEMENT NAME ---------------------

  @Override
  public String getDefaultElementName() {
    return "GroupPickerTreeViewPanel";
  }

  static {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(GroupPickerTreeViewPanelNode.class);
  }

}
