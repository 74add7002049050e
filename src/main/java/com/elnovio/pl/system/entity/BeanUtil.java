package com.elnovio.pl.system.entity;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.pl.system.bundle.BundleForeignKeyMap;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collections;

public class BeanUtil {
  private BeanUtil() {
  }

  /**
   * The foreign-key map is built from the whole bundle, so connected beans are those reachable
   * through foreign keys inside that bundle.
   */
  public static void markBeanGraphAsNonpersistent( KeyableBean bean ) {
    BundleForeignKeyMap bundleForeignKeyMap = new BundleForeignKeyMap(bean.getBundle());
    bundleForeignKeyMap.buildMap();

    // The empty set is passed as the first argument; the given bean's connected beans are
    // collected from it.
    KeyableBean[] connectedBeans = bundleForeignKeyMap.getAllConnectedBeans(Collections.emptySet(), bean);
    // Each connected bean is cast to BeanProxy, so every bean in the graph must be one or a
    // ClassCastException is thrown.
    for (KeyableBean connectedBean : connectedBeans) {
      ((BeanProxy) connectedBean).markAsNotPersisting();
    }
  }

  /**
   * Copies properties from the source bean to the target bean. The properties will be copied when the following are true:
   * <ul>
   *   <li>property is readable on the source bean and writable on the target bean</li>
   *   <li>source bean's property value is not null</li>
   *   <li>target bean has a property of the same name that is an explicit database property</li>
   * </ul>
   * Only explicit database properties of the source bean are considered.
   */
  public static void copyColumnProperties(KeyableBean fromBean, KeyableBean toBean) {
    for (IEntityPropertyInfo fromProp : com.elnovio.commons.entity.type.EntityUtil.getExplicitDatabaseProperties(fromBean.getIntrinsicType())) {
      if (fromProp.isReadable()) {
        Object fromValue = fromProp.getAccessor().getValue(fromBean);
        // Null source values are skipped, so copying never clears a value already on the target.
        if (fromValue != null) {
          // Target properties are matched by name only; a same-named property that is not an
          // explicit database column or not writable is ignored.
          IEntityPropertyInfo toProp = (IEntityPropertyInfo) toBean.getIntrinsicType().getTypeInfo().getProperty(fromProp.getName());
          if (toProp != null &&
              com.elnovio.commons.entity.type.EntityUtil.isExplicitDatabaseProperty(toProp) &&
              toProp.isWritable()) {
            toProp.getAccessor().setValue(toBean, fromValue);
          }
        }
      }
    }
  }
}
