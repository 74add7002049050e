/*
 * Marker Gosu-published link property kind, adding no members of its own.
 */
package gw.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface IOneToOnePropertyInfo extends ILinkPropertyInfo
{
}
