/*
 * Chooses how each property of a contact bean is compared during matching. getMatchHandler tests
 * the property in a fixed order. Internal fields, properties that are not a non-denormalized
 * column, array or link, the AddressBookUID, non-exportable properties and properties that the
 * contact sync configuration ignores for the bean's type all get the no-op handler. Every other
 * property gets the link, array, line-separator-insensitive string or plain column handler.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.commons.entity.type.predicate.InternalFieldPropertyPredicate;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.beanmatcher.ArrayMatchHandler;
import com.elnovio.pl.system.beanmatcher.ColumnMatchHandler;
import com.elnovio.pl.system.beanmatcher.ForeignKeyMatchHandler;
import com.elnovio.pl.system.beanmatcher.MatchHandler;
import com.elnovio.pl.system.beanmatcher.NoOpMatchHandler;
import com.elnovio.pl.system.beanmatcher.PropertyMatchHandlerMap;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.Bean;

import java.util.Set;

public class AddressBookConvertablePropertyMatchHandlerMap implements PropertyMatchHandlerMap
{
  public MatchHandler getMatchHandler(Bean bean, IEntityPropertyInfo property)
  {
    // Order matters here. The skip checks run before the type checks, so an ignored or
    // non-exportable link or array is never compared.
    if (InternalFieldPropertyPredicate.INSTANCE.evaluate(property)) {
      return NoOpMatchHandler.INSTANCE;
    }
    else if (!InternalMethods.asIQueryablePropertyInfoInternal(property).isNonDenormColumnOrArrayOrLink()) {
      return NoOpMatchHandler.INSTANCE;
    }
    // The AddressBookUID is populated by the address book, so it is not compared
    else if (isAddressBookUIDProperty(property)) {
      return NoOpMatchHandler.INSTANCE;
    }
    else if (!((IEntityPropInfoInternal) property).isExportable()) {
      return NoOpMatchHandler.INSTANCE;
    }
    else if (ignoreConfiguredProperty(bean, property)) {
      return NoOpMatchHandler.INSTANCE;
    }
    else if (InternalMethods.asIQueryablePropertyInfoInternal(property).isLink()) {
      return ForeignKeyMatchHandler.INSTANCE;
    }
    else if (InternalMethods.asIQueryablePropertyInfoInternal(property).isArray()) {
      return ArrayMatchHandler.INSTANCE;
    }
    // Strings are compared ignoring differences in line separators
    else if (JavaTypes.STRING().equals(property.getFeatureType())) {
      return LineSeparatorInsensitiveStringMatchHandler.INSTANCE;
    }
    else {
      return ColumnMatchHandler.INSTANCE;
    }
  }

  private boolean isAddressBookUIDProperty(IEntityPropertyInfo property)
  {
    // The names are compared ignoring case, so a property named AddressBookUID on any entity type
    // is skipped.
    return Contact.ADDRESSBOOKUID_PROP.get().getName().equalsIgnoreCase(property.getName());
  }

  private boolean ignoreConfiguredProperty(Bean bean, IEntityPropertyInfo property)
  {
    IEntityType entityType;
    // The entity type comes from the bean when one is given, otherwise from the property's owner
    // type. When both are null, the property is treated as ignored and an info message is logged.
    if (bean != null) {
      entityType = bean.getIntrinsicType();
    }
    else {
      if (property == null) {
        PLLoggerCategory.ADDRESSBOOK_ADAPTER.info(
            "AddressBookConvertablePropertyMatchHandlerMap.ignoreConfiguredProperty is called without property");
        return true;
      }
      entityType = property.getOwnersType();
    }
    Set ignoredProperties = PLDependencies.getContactConfiguration().getContactSyncConfigFile().getPropertiesToIgnore(entityType);
    // A null set from the configuration means nothing is ignored for that type.
    return ignoredProperties != null && ignoredProperties.contains(property);
  }
}
