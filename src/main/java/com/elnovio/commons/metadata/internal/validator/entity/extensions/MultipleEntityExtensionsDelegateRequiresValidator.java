/*
 * Across all extensions of one entity, checks that implements-entity declarations sharing a name
 * agree on their adapter. Only EntityExtensionNodeBase extensions contribute. Declarations with a
 * null or empty adapter are ignored entirely, so they never conflict and are never stored. The
 * first declaration seen for a name is kept in a map. A later one with a different adapter is
 * reported at the later node, citing both locations, while a matching one replaces the stored
 * entry. The order of the extensions therefore decides which node carries the error.
 */
package com.elnovio.commons.metadata.internal.validator.entity.extensions;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.MultipleEntityExtensionsValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityExtensionNodeBase;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ExtensionNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ImplementsEntityNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class MultipleEntityExtensionsDelegateRequiresValidator implements MultipleEntityExtensionsValidator {

    public void validate(Iterable<? extends ExtensionNodeBase> extensions, EntityNodeBase entity, ValidatorErrors errors) {
        Map<String, ImplementsEntityNode> idelegate = new HashMap<String, ImplementsEntityNode>();
        for (ExtensionNodeBase ext : extensions) {
            if (ext instanceof EntityExtensionNodeBase) {
                for (ImplementsEntityNode node: ((EntityExtensionNodeBase)ext).getImplementsEntities()) {
                    String adapter = node.getAdapter();
                    if (!StringUtils.isEmpty(adapter)) {
                        String name = node.getName();
                        // Adapters are compared as exact, case-sensitive strings. A conflict
                        // leaves the map unchanged. Example: A uses "X" in the first extension,
                        // "Y" in the second and "X" in the third. The second is reported against
                        // the first, and the third matches the stored "X", so it raises nothing.
                        if (idelegate.containsKey(name) && !idelegate.get(name).getAdapter().equals(adapter)) {
                            errors.addError(
                                    ValidationErrorSeverity.ERROR,   
                                    0, 
                                    PLDisplayKeys.Java_Metadata_Validation_ImplementsEntity_CannotHaveDifferentAdapter.localize(
                                            name, 
                                            node.getLocation(), 
                                            idelegate.get(name).getLocation()), 
                                    node,
                                    new DefaultErrorEntityFactory());
                        } else {
                            idelegate.put(name, node);
                        }
                    }
                }                    
            }
        }
    }
    
}
