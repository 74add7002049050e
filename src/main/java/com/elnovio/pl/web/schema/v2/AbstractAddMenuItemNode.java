/*
 * Empty marker that ranks add-menu items under StandardMenuElementNode, used as
 * AddActionTypeNode's child-list element type.
 */
package com.elnovio.pl.web.schema.v2;

public interface AbstractAddMenuItemNode
  extends StandardMenuElementNode
{
}
