/*
 * Marker Gosu-published link property kind, adding no members to ILinkPropertyInfo.
 */
package gw.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface IEdgeLinkPropertyInfo extends ILinkPropertyInfo
{
}
