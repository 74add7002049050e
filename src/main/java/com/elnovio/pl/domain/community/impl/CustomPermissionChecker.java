package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.dependency.Startable;

import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

/**
 * API for checking permissions given as {@link SystemPermissionType} objects.
 *
 */
public interface CustomPermissionChecker extends Startable {

    /** Makes a permissions check on an object. */
    boolean hasPermission(Object obj, SystemPermissionType perm, User user);

    /** Same as {@link #hasPermission} but throws an exception if the user does not have
     *  the permission.
     */
    void assertPermission(Object obj, SystemPermissionType perm, User user);

    /** Determines if the permission key is an object-specific permission.
     */
    boolean isObjectPermission(SystemPermissionType perm);


}
