/*
 * Upgrade trigger that strips the reflectOnBottom attribute declared on ToolbarNode, passing the
 * removal itself to RemoveAttributeTrigger.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.upgrade.RemoveAttributeTrigger;

public class RemoveReflectOnBottomAttributeTrigger extends RemoveAttributeTrigger {

  public RemoveReflectOnBottomAttributeTrigger() {
    super(null, ToolbarNode.REFLECT_ON_BOTTOM.getAttributeName());
  }
}
