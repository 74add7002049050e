package com.elnovio.commons.docmgmt.template;

/**
 * Expression node for the default value; ContextObject reads and sets its text.
 */
public class DefaultObjectValue extends GosuExpressionNode
{
}
