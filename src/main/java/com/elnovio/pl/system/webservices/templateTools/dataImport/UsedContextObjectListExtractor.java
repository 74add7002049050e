/*
 * Collects the context objects that fields of the given groups refer to. Each field's expression
 * text up to its first dot is taken as an object name and looked up in the parsed context objects.
 * A matched object is removed from the caller's map, so each object appears at most once in the
 * result, in order of first reference, and the map ends up holding only unreferenced objects.
 */
package com.elnovio.pl.system.webservices.templateTools.dataImport;

import com.elnovio.commons.docmgmt.template.ContextObject;
import com.elnovio.commons.docmgmt.template.FormField;
import com.elnovio.commons.docmgmt.template.FormFieldGroup;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class UsedContextObjectListExtractor {

  public List<ContextObject> extractUsedObjectList(TemplateObjectParseResult<ContextObject> contextObjects, List<FormFieldGroup> usedGroupsList) {
    List<ContextObject> usedObjectsList = new ArrayList<ContextObject>();

    for (FormFieldGroup group : usedGroupsList) {
      for (FormField field : group.getFormFields()) {
        String gosu = field.getGosu();
        // For example, "policy.Name" gives "policy". Text without a dot is returned whole, and a
        // null expression gives null, which the isEmpty check skips.
        String initialObjectName = StringUtils.substringBefore(gosu, ".");
        
        if (!StringUtils.isEmpty(initialObjectName)) {
          ContextObject usedObject = contextObjects.get(initialObjectName);   
          if (usedObject != null) {
            usedObjectsList.add(usedObject);
            // remove the context object from the map so it will not be used again
            contextObjects.remove(initialObjectName);
          }
        }
      }
    }
    return usedObjectsList;
  }  
}
