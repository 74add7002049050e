/*
 * Marker interface that adds no members to AbstractMenuElementNode, only a narrower type.
 */
package com.elnovio.pl.web.schema.v2;

public interface StandardMenuElementNode
    extends AbstractMenuElementNode
{
}
