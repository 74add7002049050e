/*
 * Marker Gosu-published entity property kind, declaring no members of its own.
 */
package gw.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ILinkPropertyInfo extends IEntityPropertyInfo
{
}
