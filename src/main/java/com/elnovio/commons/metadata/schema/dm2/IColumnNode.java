/*
 * Combines the general field contract with the column-specific methods as one public type.
 */
package com.elnovio.commons.metadata.schema.dm2;

public interface IColumnNode extends IFieldNode, IColumnNodeMethods {}
