package com.elnovio.commons.docmgmt.template;

/**
 * Display value modifier that adds no state or behavior.
 */
public class DateFormat extends DisplayValueModifierNode
{
}
