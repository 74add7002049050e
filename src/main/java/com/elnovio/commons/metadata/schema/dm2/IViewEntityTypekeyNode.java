/*
 * A typekey field on a view entity, joining the view-field and typekey contracts.
 */
package com.elnovio.commons.metadata.schema.dm2;

public interface IViewEntityTypekeyNode extends IViewEntityFieldNode, ITypekeyNode
{

}
