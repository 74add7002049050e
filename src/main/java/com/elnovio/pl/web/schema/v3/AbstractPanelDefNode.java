/*
 * Empty marker interface extending AbstractTopElementNode, so panel definitions are top-level
 * element types.
 */
package com.elnovio.pl.web.schema.v3;

public interface AbstractPanelDefNode extends AbstractTopElementNode
{
}
