/*
 * Memberless marker that narrows AbstractMenuElementNode into its own distinct node type.
 */
package com.elnovio.pl.web.schema.current;

public interface AbstractCheckedValuesMenuItemNode extends AbstractMenuElementNode {
}
