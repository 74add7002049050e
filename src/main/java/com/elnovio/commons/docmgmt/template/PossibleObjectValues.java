/*
 * Declares no members; it behaves exactly like the GosuExpressionNode it extends.
 */
package com.elnovio.commons.docmgmt.template;

public class PossibleObjectValues extends GosuExpressionNode
{

}
