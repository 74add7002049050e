/*
 * Marker interface that adds no members to the contract of AbstractMenuElementNode.
 */
package com.elnovio.pl.web.schema.current;

public  interface StandardMenuElementNode extends AbstractMenuElementNode{

}
