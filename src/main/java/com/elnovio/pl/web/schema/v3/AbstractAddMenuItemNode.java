/*
 * Empty marker interface extending StandardMenuElementNode; AddActionTypeNode uses it as its
 * child-list element type.
 */
package com.elnovio.pl.web.schema.v3;

public interface AbstractAddMenuItemNode extends StandardMenuElementNode
{
}
