/*
 * A marker subtype of AbstractMenuElementNode that adds no declarations.
 */
package com.elnovio.pl.web.schema.v4;

public interface StandardMenuElementNode extends AbstractMenuElementNode {}
