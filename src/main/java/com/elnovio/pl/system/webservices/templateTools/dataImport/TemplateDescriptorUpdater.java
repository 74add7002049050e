/*
 * Adds the parsed context objects and field groups that the two extractors choose to the
 * descriptor, logging each context object kept.
 */
package com.elnovio.pl.system.webservices.templateTools.dataImport;

import com.elnovio.commons.docmgmt.template.ContextObject;
import com.elnovio.commons.docmgmt.template.DocumentTemplateDescriptor;
import com.elnovio.commons.docmgmt.template.FormFieldGroup;

import gw.pl.util.ResultsBuffer;

import java.util.List;

public class TemplateDescriptorUpdater
{
  static final String KEEPING_CONTEXT_OBJECT_STRING = "Keeping ContextObject: ";

  UsedFieldGroupListExtractor usedFieldGroupListExtractor = new UsedFieldGroupListExtractor();
  UsedContextObjectListExtractor usedContextObjectListExtractor = new UsedContextObjectListExtractor();

  public ResultsBuffer addChildrenToTemplateDescriptor(
      DocumentTemplateDescriptor templateDescriptor,
      TemplateObjectParseResult<ContextObject> availableObjectsMap,
      TemplateObjectParseResult<FormFieldGroup> fieldGroupsMap
  ) {
    ResultsBuffer results = new ResultsBuffer();

    List<FormFieldGroup> usedGroupsList = usedFieldGroupListExtractor.extractGroupList(fieldGroupsMap);
    // Context objects are chosen from the used group list, so the groups must be extracted first.
    List<ContextObject> usedObjectsList = usedContextObjectListExtractor.extractUsedObjectList(
        availableObjectsMap,
        usedGroupsList
    );

    results.pushLevel();

    // Context objects are added before groups, and only the objects get a log line, nested one
    // level.
    for (ContextObject contextObject : usedObjectsList)
    {
      results.appendLine(KEEPING_CONTEXT_OBJECT_STRING + contextObject.getName());
      templateDescriptor.addChild(contextObject);
    }

    results.popLevel();

    for (FormFieldGroup fieldGroup : usedGroupsList)
    {
      templateDescriptor.addChild(fieldGroup);
    }
    return results;
  }
}
