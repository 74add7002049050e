/*
 * Empty marker interface narrowing StandardMenuElementNode, and it adds no members.
 */
package com.elnovio.pl.web.schema.v4;

public interface AbstractAddMenuItemNode extends StandardMenuElementNode
{
}
