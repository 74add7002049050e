/*
 * Declares no members; it inherits everything from DisplayValueModifierNode unchanged.
 */
package com.elnovio.commons.docmgmt.template;

public class FalseDisplayValue extends DisplayValueModifierNode
{

}
