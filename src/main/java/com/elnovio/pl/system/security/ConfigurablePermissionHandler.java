/*
 * PermissionHandler that can also report the system permission type that applies to a given bean.
 */
package com.elnovio.pl.system.security;

import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.security.typekey.SystemPermissionType;

public interface ConfigurablePermissionHandler<T extends KeyableBean> extends PermissionHandler<T> {
    SystemPermissionType getSystemPermission(T bean);
}
