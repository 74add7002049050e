/*
 * Maps each script parameter permission key to the system permission a user must hold. Viewing
 * needs its own permission, while create, edit and delete all require the single manage
 * permission. The base handler uses the entity name and bean type to tie these rules to
 * ScriptParameter.
 */
package com.elnovio.pl.system.gosu.entity.impl;

import com.elnovio.pl.system.gosu.entity.ScriptParameterPermissionKeys;
import com.elnovio.pl.system.security.PermissionHandler;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.lang.reflect.IType;
import gw.pl.scriptparameter.entity.ScriptParameter;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class ScriptParameterSecurityHandler extends AbstractSecurityHandler
{

  protected void addHandlersToMap(Map<PermissionKeys.PermissionKey, PermissionHandler> handlerMap) {
    // The description strings are passed along with each permission type; only VIEW checks
    // TC_SCRPRMVIEW, so holding manage alone does not grant VIEW.
    addPermissionToMap(handlerMap, ScriptParameterPermissionKeys.VIEW, new StaticPermissionHandler(SystemPermissionType.TC_SCRPRMVIEW.get(), "Permission to view the script parameter list and script parameter details"));
    addPermissionToMap(handlerMap, ScriptParameterPermissionKeys.CREATE, new StaticPermissionHandler(SystemPermissionType.TC_SCRPRMMANAGE.get(), "Permission to create new script parameters"));
    addPermissionToMap(handlerMap, ScriptParameterPermissionKeys.EDIT, new StaticPermissionHandler(SystemPermissionType.TC_SCRPRMMANAGE.get(), "Permission to edit existing script parameters"));
    addPermissionToMap(handlerMap, ScriptParameterPermissionKeys.DELETE, new StaticPermissionHandler(SystemPermissionType.TC_SCRPRMMANAGE.get(), "Permission to delete script parameters"));
  }

  protected String getEntityName() {
    return "ScriptParameter";
  }

  protected IType getBeanClass() {
    return ScriptParameter.TYPE.get();
  }

}
