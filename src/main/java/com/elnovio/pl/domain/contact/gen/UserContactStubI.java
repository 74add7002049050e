/*
 * Defines UserContact as a Person with one extra String column, the employee number, together with
 * its type reference and its property reference.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.contact.entity.Person;
import gw.pl.contact.entity.UserContact;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface UserContactStubI extends Person {

  /**
   * EMPLOYEENUMBER_PROP is the only property reference declared on this type. It is built from the
   * TYPE looked up by "entity.UserContact", so it must come after TYPE.
   */
  public static final EntityTypeReference<UserContact> TYPE = new EntityIntrinsicTypeReference<UserContact>("entity.UserContact");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EMPLOYEENUMBER_PROP = new ColumnPropertyInfoCache(TYPE, "EmployeeNumber");

  //==========================================================================
  //   Methods - employeeNumber
  //==========================================================================

  public String getEmployeeNumber();

  public void setEmployeeNumber(String value);

}
