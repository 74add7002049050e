/*
 * Marker contract for a link property of a view entity; it adds no methods.
 */
package com.elnovio.commons.entity.type2;

public interface IViewEntityLinkPropInfoInternal extends IViewEntityPropInfoInternal
{
}
