/*
 * Helpers that SOAP service code calls to validate input and fail with XML-specific exceptions:
 * required values, public ids within the allowed length, entity lookup by public id, typekey
 * lookup by code, and permission checks against the current user. The two lookups never return
 * null; they throw instead.
 */
package com.elnovio.pl.system.webservices;

import com.elnovio.commons.entity.Sourceable;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.security.PermissionKeys;

import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.pl.community.entity.User;
import gw.pl.logging.LoggerCategory;
import gw.pl.persistence.core.entity.KeyableBean;

import org.slf4j.Logger;

/**
 * Extra services that make it easier to interact with server side abstractions
 * from SOAP-based service implementations.
 */
public class SOAPServiceUtil {

  public static Logger getLogger() {
    return LoggerCategory.API;
  }

  /**
   * The id is validated first, so a null or too-long id fails before any lookup; an id that passes
   * but matches nothing throws the same badPublicId exception as one that is too long.
   */
  public static KeyableBean loadByPublicIdOrThrow(IEntityType classBean, String beanPublicId) throws XMLRequiredFieldException, XMLBadIdentifierException {
    SOAPServiceUtil.requireGoodPublicId(classBean, beanPublicId);

    KeyableBean bean = PLDependencies.getCoreFinder().baseFindByPublicId(classBean, beanPublicId);
    if (bean == null) {
      throw XMLBadIdentifierException.badPublicId(classBean.getRelativeName(), beanPublicId);
    }

    return bean;
  }

  public static void requireGoodPublicId(IEntityType classBean, String beanPublicId) {
    require(beanPublicId, classBean.getRelativeName() + " public id");
    // Length is measured after trimming, so surrounding spaces don't count; the limit comes from
    // the publicid data type, evaluated with this entity type's public id property.
    if (beanPublicId.trim().length() > PLDataTypes.publicid().asConstrainedDataType().getLength(null, Sourceable.PUBLICID_DYNPROP.get(classBean)).intValue()) {
      throw XMLBadIdentifierException.badPublicId(classBean.getRelativeName(), beanPublicId);
    }
  }

  /**
   * Only null fails; an empty or blank string passes.
   */
  public static void require(Object value, String parameterName) {
    if (value == null) {
      throw new XMLRequiredFieldException("Required parameter " + parameterName + " is null");
    }
  }

  public static TypeKey loadTypeKeyOrThrow(ITypeList typeList, String code) throws XMLDataConversionException {
    TypeKey typeKey = typeList.getTypeKey(code);
    if (typeKey == null) {
      throw XMLUnknownTypekeyException.badTypeKey(typeList.getRelativeName(), code);
    }

    return typeKey;
  }

  /**
   * With no logged-in user this throws before any check; otherwise the check is delegated to the
   * user's internal assertPermission.
   */
  protected static void assertPermission(PermissionKeys.StaticPermissionKey permission) throws InsufficientPermissionException {
    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
    if (currentUser == null) {
      throw new InsufficientPermissionException("You must be logged in with sufficient permissions to do this!", permission);
    } else {
      InternalMethods.asUserInternal(currentUser).assertPermission(permission);
    }
  }
}
