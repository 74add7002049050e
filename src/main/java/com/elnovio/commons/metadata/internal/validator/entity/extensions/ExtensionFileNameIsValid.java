/*
 * Reports an ERROR, attached to the entity, when the file holding an extension is not named after
 * the entity it extends. The check is skipped when either the file name or the entity name is
 * null.
 */
package com.elnovio.commons.metadata.internal.validator.entity.extensions;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityExtensionValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.internal.validator.ValidatorUtil;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ExtensionNodeBase;
import com.elnovio.pl.system.locale.PLDisplayKeys;

public class ExtensionFileNameIsValid implements EntityExtensionValidator {

	public void validate(ExtensionNodeBase extension, EntityNodeBase entity, ValidatorErrors errors)
	{
	    String entityName = entity.getEntityName();
	    String fileName = ValidatorUtil.getNodeFileName(extension);
	    
		// Comparison ignores case. The name must equal the entity name or begin with it followed
		// by a dot. Example: for entity "Claim", "claim.etx" and "CLAIM" pass, while
		// "ClaimExt.etx" fails because the text after "claim" is not a dot.
		if (fileName != null 
		    && entityName != null 
		    && !entityName.toLowerCase().equals(fileName.toLowerCase()) 
		    && !fileName.toLowerCase().startsWith(entityName.toLowerCase() + "."))
		{
			errors.addError(
				ValidationErrorSeverity.ERROR,
				0,
				PLDisplayKeys.Java_Metadata_Validation_EntityExtension_InvalidExtensionFileName.localize(
				    fileName,
				    entityName,
				    entityName,
				    entityName + "."),
				entity,
				new DefaultErrorEntityFactory());
		}
	}
	
}
