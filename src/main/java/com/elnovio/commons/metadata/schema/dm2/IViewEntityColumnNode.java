/*
 * A column field on a view entity, joining the view-field and column contracts.
 */
package com.elnovio.commons.metadata.schema.dm2;

public interface IViewEntityColumnNode extends IViewEntityFieldNode, IColumnNode { }
