package gw.entity;

import gw.lang.PublishInGosu;

/**
 * An entity property stored in a column of the entity's table.
 */
@PublishInGosu
public interface IColumnPropertyInfo extends IEntityPropertyInfo
{
}
