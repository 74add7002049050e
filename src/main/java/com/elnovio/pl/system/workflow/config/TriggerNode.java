/*
 * Declares the XML metadata for a trigger branch. It has a "perm" permission-expression attribute
 * and a list of Available child elements. It fixes the element name "Trigger" and the TRIGGER
 * branch type.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

public class TriggerNode extends BranchNode {
  public static String getClassDescription() {
    return "\n" +
        "Like a \"Go\" but instead of explicitly checking for a condition the trigger " +
        "only executes if manually invoked from outside the Workflow code.\n";
  }

  static {
    new XMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> PERM =
      XMLNodeMetadataBuilder.attribute("perm", String.class)
      .withDescription("\n" +
        "Permission expression for limiting who can invoke the Trigger\n")
      .build();

  /**
   * Each Available child becomes an AvailableNode, and getAvailabilityChecks below returns them in
   * document order.
   */
  public static final XMLChildListDeclaration<AvailableNode> AVAILABLES =
      XMLNodeMetadataBuilder.childList("Available", AvailableNode.class)
      .build();

  @Override
  public String getDefaultElementName() {
    return "Trigger";
  }

  public List<AvailableNode> getAvailabilityChecks() {
    return getChildList(AVAILABLES);
  }

  /**
   * Final, so subclasses cannot report a different branch type.
   */
  @Override
  public final BranchType getType() {
    return BranchType.TRIGGER;
  }
}
