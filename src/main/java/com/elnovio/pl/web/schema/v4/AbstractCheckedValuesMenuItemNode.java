/*
 * Empty marker interface narrowing AbstractMenuElementNode, and it adds no members.
 */
package com.elnovio.pl.web.schema.v4;

public interface AbstractCheckedValuesMenuItemNode extends AbstractMenuElementNode
{
}
