/*
 * Declares internal bean operations beyond the public Bean type. These cover raw and
 * code-generation field access by entity property info, adding and removing array elements, change
 * tracking, display-name and persistability checks, and creating a new bean from this bean's data
 * in a given bundle.
 */
package com.elnovio.pl.domain.persistence.core.impl;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;

import java.util.Set;

public interface BeanInternal extends Bean
{
  public Object getRawFieldValue(IEntityPropertyInfo dyn);

  public boolean addArrayElement(IArrayPropertyInfo dyn, Bean element);

  public boolean removeArrayElement(IArrayPropertyInfo dyn, Bean element);

  public boolean isBeanChanged();

  public Set<? extends IEntityPropertyInfo> getChangedFieldsForRow();

  public boolean hasDisplayName();

  public boolean canPersistToDatabase();

  public Bean createNewBeanFromData(Bundle bundle, boolean cloneSubArrays);

  public Object getFieldValueForCodegen(IEntityPropertyInfo dynamicPropertyInfo);

  public void setFieldValueForCodegen(IEntityPropertyInfo dynamicPropertyInfo, Object value);
}
