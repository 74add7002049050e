package com.elnovio.pl.domain.contact.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

public class MatchNode extends PLXMLNode
{
  public String getDefaultElementName()
  {
    return "Match";
  }

  public List<MatchFieldNode> getMatchFieldNodes()
  {
    return getChildList(MATCHFIELDS);
  }

  public void addMatchFieldNode(MatchFieldNode matchFieldNode)
  {
    addChild(matchFieldNode);
  }

  /**
   * Requires at least one MatchField child under each Match element.
   */
  public static final XMLChildListDeclaration<MatchFieldNode> MATCHFIELDS =
      XMLNodeMetadataBuilder.childList("MatchField", MatchFieldNode.class).atLeastOne().build();
}
