/*
 * Empty abstract CellTypeNode subtype, used as the type of ModalCellNode's AbstractCell child.
 */
package com.elnovio.pl.web.schema.current;

public abstract class ModalCellChildTypeNode extends CellTypeNode
{

}
