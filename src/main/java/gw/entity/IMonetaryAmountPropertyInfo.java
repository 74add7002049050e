/*
 * Marker Gosu-published entity property kind for monetary amounts, adding no members.
 */
package gw.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface IMonetaryAmountPropertyInfo extends IEntityPropertyInfo {
}
