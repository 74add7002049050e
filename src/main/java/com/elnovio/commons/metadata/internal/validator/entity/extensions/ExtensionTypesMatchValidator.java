/*
 * Checks that the kind of an extension node suits the kind of entity it extends. The base entity's
 * exact runtime class is looked up in a static table to find the required extension class. Any
 * base class not in the table requires EntityExtensionNodeBase. On mismatch, an ERROR is attached
 * to the extension, naming both elements.
 */
package com.elnovio.commons.metadata.internal.validator.entity.extensions;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityExtensionValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityExtensionNodeBase;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ExtensionNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityExtensionNode;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.HashMap;

public class ExtensionTypesMatchValidator implements EntityExtensionValidator {

    /**
     * Holds a single pairing: a view entity must be extended by a view entity extension. The key
     * match is on the exact class, so a subclass of ViewEntityNode would not be found and would
     * fall back to the default.
     */
    private static final HashMap<Class <? extends EntityNodeBase>,Class <? extends ExtensionNodeBase>> EXTENSION_TYPE_BY_BASE_TYPE;
    static {
        EXTENSION_TYPE_BY_BASE_TYPE = new HashMap<Class <? extends EntityNodeBase>,Class <? extends ExtensionNodeBase>>();
        EXTENSION_TYPE_BY_BASE_TYPE.put(ViewEntityNode.class, ViewEntityExtensionNode.class);
    }
        
	public void validate(ExtensionNodeBase extension, EntityNodeBase entity, ValidatorErrors errors)
	{
	    Class<? extends ExtensionNodeBase> extensionType = EXTENSION_TYPE_BY_BASE_TYPE.get(entity.getClass());
	    if (extensionType == null) {
	        extensionType = EntityExtensionNodeBase.class;
	    }
		// isInstance accepts the required class or any subclass of it. Example: a plain entity
		// extension on a ViewEntityNode fails unless that extension is a ViewEntityExtensionNode.
		if (!extensionType.isInstance(extension))
		{
			errors.addError(
				ValidationErrorSeverity.ERROR,
				0,
				PLDisplayKeys.Java_Metadata_Validation_EntityExtension_CannotExtendFromEntity.localize(
				    entity.getElementName(),
				    extension.getElementName()),
				extension,
				new DefaultErrorEntityFactory());

		}
	}


}
