/*
 * Declares a tree view element for team details. Its one addition is a required teamDataPage
 * attribute naming the page to open.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class TeamTreeViewNode extends TreeViewBaseNode
implements AbstractTreeViewNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  /**
   * Required. TeamTreeViewNodeTrigger builds the onClick expression of the upgraded tree from this
   * value.
   */
  public static final XMLAttributeDeclaration<String> TEAM_DATA_PAGE =
      XMLNodeMetadataBuilder.attribute("teamDataPage", String.class)
              .required()
              .withDescription("The ID of the page to go to when TeamData is selected")
              .build();

  public static String getClassDescription() {
    return "A specialized tree view to view team details";
  }

  public String getDefaultElementName() {
    return "TeamTreeView";
  }
}
