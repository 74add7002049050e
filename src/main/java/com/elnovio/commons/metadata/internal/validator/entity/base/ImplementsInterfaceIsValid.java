/*
 * Checks each implements-interface entry of an entity by resolving its interface and
 * implementation names as types through the global module. A name that does not resolve there
 * yields an error on that entry.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ImplementsInterfaceNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.module.IModule;

public class ImplementsInterfaceIsValid implements EntityValidator {
  @Override
  public void validate( EntityNodeBase entity, ValidatorErrors errors ) {
    // The global module is fetched once and used for every lookup in the loop.
    IModule uberModule = TypeSystem.getGlobalModule();
    for( ImplementsInterfaceNode node : entity.getImplementsInterfaces() ) {
      final String iface = node.getIface();
      // An entry with no interface name is skipped whole, including its implementation check.
      if( iface == null ) {
        continue;
      }
      if( TypeSystem.getByFullNameIfValid( iface, uberModule ) == null ) {
        errors.addError( ValidationErrorSeverity.ERROR, 0,
          PLDisplayKeys.Java_Metadata_Validation_Interface_DoesNotExist.localize( iface ),
          node,
          new DefaultErrorEntityFactory() );
      }
      // The implementation is checked even when the interface failed to resolve, so one entry can
      // raise two errors.
      final String impl = node.getImpl();
      if( TypeSystem.getByFullNameIfValid( impl, uberModule ) == null ) {
        errors.addError( ValidationErrorSeverity.ERROR, 0,
          PLDisplayKeys.Java_Metadata_Validation_Interface_ImplementationDoesNotExist.localize( impl ),
          node,
          new DefaultErrorEntityFactory() );
      } 
    }
  }
}
