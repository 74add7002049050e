/*
 * Across all extensions of one entity, checks that each interface declared as implemented names
 * the same implementation everywhere. Only EntityExtensionNodeBase extensions contribute. Unlike
 * the adapter check, no declaration is filtered out here. The first declaration per interface is
 * kept in a map. A later one with a different implementation is reported at the later node with
 * both locations, and a matching one replaces the stored entry.
 */
package com.elnovio.commons.metadata.internal.validator.entity.extensions;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.MultipleEntityExtensionsValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityExtensionNodeBase;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ExtensionNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ImplementsInterfaceNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.HashMap;
import java.util.Map;

public class MultipleEntityExtensionsImplementsInterfaceValidator implements MultipleEntityExtensionsValidator {

  public void validate(Iterable<? extends ExtensionNodeBase> extensions, EntityNodeBase entity, ValidatorErrors errors) {
    Map<String, ImplementsInterfaceNode> ifaces = new HashMap<String, ImplementsInterfaceNode>();
    for (ExtensionNodeBase ext : extensions) {
      if (ext instanceof EntityExtensionNodeBase) {
        for (ImplementsInterfaceNode node: ((EntityExtensionNodeBase)ext).getImplementsInterfaces()) {
          String iface = node.getIface();
          String impl = node.getImpl();
          if (ifaces.containsKey(iface) && !ifaces.get(iface).getImpl().equals(impl)) {
            errors.addError(
                ValidationErrorSeverity.ERROR,   
                0, 
                PLDisplayKeys.Java_Metadata_Validation_ImplementsInterface_CannotHaveDifferentImplementation.localize(
                    iface, 
                    node.getLocation(), 
                    ifaces.get(iface).getLocation()), 
                node,
                new DefaultErrorEntityFactory());
          } else {
            ifaces.put(iface, node);
          }
        }                    
      }
    }
  }
    
}
