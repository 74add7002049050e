/*
 * Memberless subtype of StandardMenuElementNode; AddActionTypeNode types its add-menu child list
 * with it.
 */
package com.elnovio.pl.web.schema.current;

public interface AbstractAddMenuItemNode extends StandardMenuElementNode {
}
