/*
 * Marker subtype of AbstractMenuElementNode that adds no members; SearchItemNode implements it.
 */
package com.elnovio.pl.web.schema.v3;

public interface StandardMenuElementNode extends AbstractMenuElementNode {
}
