/*
 * Filters parsed form field groups down to those with at least one field, keeping insertion order.
 * It iterates over the copy from getList, so the input map is not changed.
 */
package com.elnovio.pl.system.webservices.templateTools.dataImport;

import com.elnovio.commons.docmgmt.template.FormFieldGroup;

import java.util.ArrayList;
import java.util.List;

public class UsedFieldGroupListExtractor {

  public List<FormFieldGroup> extractGroupList(TemplateObjectParseResult<FormFieldGroup> fieldGroupsMap) {
    List<FormFieldGroup> usedGroupsList = new ArrayList<FormFieldGroup>();
    for (FormFieldGroup group : fieldGroupsMap.getList()) {
      // Only remember Field Groups that contain fields
      if(group.getFormFields().size() > 0) {
        usedGroupsList.add(group);    
      }
    }
    return usedGroupsList;
  }

}
