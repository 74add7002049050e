/*
 * Lists three container-matching modes, none, nonretired and all, each carrying a readable
 * description that getDescription returns.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.EnumWithDescription;

public enum ContainerMatchType implements EnumWithDescription {
  none("Does not apply to any containers"),
  nonretired("Applies only to non-retired containers"),
  all("Applies to all containers");

  /**
   * Set once by the constructor from the constant's declaration.
   */
  private String _description;

  private ContainerMatchType(String description) {
    _description = description;
  }

  @Override
  public String getDescription() {
    return _description;
  }

  public static String getClassDescription() {
    return "=======================================================================";
  }
}
