/*
 * Maps the credential create, edit and delete permission keys to static handlers, one each, backed
 * by the TC_USERCREATE, TC_USEREDIT and TC_USERDELETE system permissions. No handler here looks at
 * the credential itself. getEntityName and getBeanClass name Credential as the entity these rules
 * cover.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.CredentialPermissionKeys;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.lang.reflect.IType;
import gw.pl.community.entity.Credential;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

/**
 * Handles security checks for Credentials.
 *
 */
public class CredentialSecurityHandler extends AbstractSecurityHandler {

    protected void addHandlersToMap(Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap) {
        addPermissionToMap(handlerMap, CredentialPermissionKeys.CREATE, new StaticPermissionHandler(SystemPermissionType.TC_USERCREATE.get(), "Permission to create a new credential"));
        // The handler itself checks only TC_USEREDIT. For the own-password case,
        // CredentialImpl.setPassword wraps the change in PermCheck.set and PermCheck.clear.
        addPermissionToMap(handlerMap, CredentialPermissionKeys.EDIT, new StaticPermissionHandler(SystemPermissionType.TC_USEREDIT.get(), "Permission to edit an existing credential.  Note that a user can always edit their own password"));
        addPermissionToMap(handlerMap, CredentialPermissionKeys.DELETE, new StaticPermissionHandler(SystemPermissionType.TC_USERDELETE.get(), "Permission to delete a credential"));
    }

    protected String getEntityName() {
        return "Credential";
    }

    protected IType getBeanClass() {
        return Credential.TYPE.get();
    }
}
