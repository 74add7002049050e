/*
 * Narrows the type keys offered for an entity, starting from either a typelist or a list.
 */
package com.elnovio.commons.entity.type;

import gw.entity.ITypeList;

import java.util.List;

public interface ITypeListFilter
{
  List getFilteredTypeKeys(ITypeList typelist, Object entity);
  List getFilteredTypeKeys(List typekeys, Object entity);
}
