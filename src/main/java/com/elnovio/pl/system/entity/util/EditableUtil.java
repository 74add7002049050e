/*
 * Reads a bean's update or create user by resolving the matching dynamic property for the bean's
 * intrinsic type and casting the stored field value to User.
 */
package com.elnovio.pl.system.entity.util;

import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.Editable;

public class EditableUtil {

  public static User getUpdateUser(Editable bean) {
    return (User) bean.getFieldValue(Editable.UPDATEUSER_DYNPROP.get(bean.getIntrinsicType()));
  }

  public static User getCreateUser(Editable bean) {
    return (User) bean.getFieldValue(Editable.CREATEUSER_DYNPROP.get(bean.getIntrinsicType()));
  }

}
