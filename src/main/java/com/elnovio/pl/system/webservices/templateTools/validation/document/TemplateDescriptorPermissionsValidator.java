/*
 * Checks two codes from a template descriptor. The required permission must name a known system
 * permission typekey, and the default security type must name a known document security typekey.
 * Each check is skipped when its code is null or empty. An unknown code adds one error naming the
 * descriptor attribute and the rejected value. Both results sit one level under a heading line.
 */
package com.elnovio.pl.system.webservices.templateTools.validation.document;

import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.security.typekey.SystemPermissionType;
import gw.pl.util.ResultsBuffer;
import gw.plugin.document.IDocumentTemplateDescriptor;

import java.text.MessageFormat;

import org.apache.commons.lang.StringUtils;

class TemplateDescriptorPermissionsValidator {
  static final String VALIDATING_PERMISSION_SETTINGS_STRING = "Validating permission settings...";

  /**
   * These names appear only in messages, to tell the user which descriptor attribute held the bad
   * value.
   */
  static final String PERMISSION_REQUIRED_NAME = "permissionRequired";
  static final String DEFAULT_SECURITY_TYPE_NAME = "default-security-type";
  static final String SYSTEM_PERMISSION_INVALID_TEMPLATE = "value for {0} ({1}) is not valid; please make sure a valid system permission code is specified";
  static final String SECURITY_TYPE_INVALID_TEMPLATE = "value for {0} ({1}) is not valid; please make sure a valid document security type code is specified";

  ITypes types = new ITypesImpl();

  public ResultsBuffer validateTemplateDescriptorPermissions(IDocumentTemplateDescriptor template) {
    ResultsBuffer results = new ResultsBuffer();

    results.appendLine(VALIDATING_PERMISSION_SETTINGS_STRING);
    results.pushLevel();

    // The call order fixes the order of messages: permission errors come before security type
    // errors.
    validateSystemPermissionCode(template.getRequiredPermission(), PERMISSION_REQUIRED_NAME, results);
    validateSecurityTypeCode(template.getDefaultSecurityType(), DEFAULT_SECURITY_TYPE_NAME, results);

    results.popLevel();

    return results;
  }

  private void validateSystemPermissionCode(String permission, String fieldName, ResultsBuffer results) {
    if (!StringUtils.isEmpty(permission)) {
      SystemPermissionType permissionType = types.getSystemPermissionType(permission);
      if (permissionType == null) {
        // For example, a permission code "xyz" that is not found gives "value for
        // permissionRequired (xyz) is not valid; ...".
        results.appendError(
            MessageFormat.format(SYSTEM_PERMISSION_INVALID_TEMPLATE, fieldName, permission)
        );
      }
    }
  }

  private void validateSecurityTypeCode(String securityType, String fieldName, ResultsBuffer results) {
    if (!StringUtils.isEmpty(securityType)) {
      DocumentSecurityType securityTypeKey = types.getDocumentSecurityType(securityType);
      if (securityTypeKey == null) {
        results.appendError(
            MessageFormat.format(SECURITY_TYPE_INVALID_TEMPLATE, fieldName, securityType)
        );
      }
    }
  }
}
