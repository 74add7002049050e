package com.elnovio.pl.system.webservices.templateTools.dataImport;

import com.elnovio.commons.docmgmt.template.FormField;
import com.elnovio.commons.docmgmt.template.FormFieldGroup;

import gw.pl.util.ResultsBuffer;
import gw.pl.util.csv.CSVParser;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Assigns each parsed field to a group using the group name line that follows the field value
 * line.
 */
public class FormFieldGroupUpdater
{
  static final String NO_FIELD_TO_FIELD_GROUP_STRING = "No field to fieldGroup mapping found, " +
      "adding all fields to the default group.";
  static final String ADDING_FIELD_TO_GROUP_TEMPLATE = "Adding field {0} to group {1}";
  static final String FIELD_REFERENCED_TO_NONEXISTENT_GROUP_TEMPLATE =
      "Field {0} referenced non-existent group: {1}; adding to the default group.";
  static final String NO_GROUP_NAME_FOUND_TEMPLATE = "No group name found for field: {0}; adding to the default group.";

  /**
   *  This method reads the next CSV line as the group names of the fields, in field order,
   *  and adds each field to its group. Fields with an empty or unknown group name, or all
   *  fields if there is no such line, are added to the default (first) group.
   *
   * @param csvParser        the parser positioned before the group name line.
   * @param formFieldGroups  the parsed field groups.
   * @param fieldList        the fields to assign to groups.
   * @return                 a results buffer describing the assignments.
   *
   * @throws IOException  this can happen if the original template was not properly formatted.
   */
  public ResultsBuffer updateForFieldGroups(
      CSVParser csvParser,
      TemplateObjectParseResult<FormFieldGroup> formFieldGroups,
      List<FormField> fieldList
  ) throws IOException {

    ResultsBuffer results = new ResultsBuffer();

    //  The first group is the default group.
    FormFieldGroup defaultGroup = formFieldGroups.getFirst();

    // Without a group name line every field goes to the default group.
    if (csvParser.hasMoreLines()) {
      csvParser.nextLine();

      Iterator fieldIterator = fieldList.iterator();

      // Pairs names with fields by position and stops at the shorter of the two; fields left over
      // when the line is short are added to the default group below.
      while (csvParser.hasMoreValues() && fieldIterator.hasNext()) {

        FormField field = (FormField) fieldIterator.next();

        String groupName = csvParser.nextString();

        // Empty group name falls back to the default group instead of failing the import.
        if (StringUtils.isEmpty(groupName)) {
          results.appendLine(
              MessageFormat.format( NO_GROUP_NAME_FOUND_TEMPLATE,field.getName()));
          defaultGroup.addChild(field);
        }
        else {
          FormFieldGroup fieldGroup = formFieldGroups.get(groupName);
          if (fieldGroup == null) {
            results.appendLine(
                MessageFormat.format( FIELD_REFERENCED_TO_NONEXISTENT_GROUP_TEMPLATE, field.getName(), groupName));
            defaultGroup.addChild(field);
          }
          else {
            results.appendLine(MessageFormat.format( ADDING_FIELD_TO_GROUP_TEMPLATE,field.getName(), groupName));
            fieldGroup.addChild(field);
          }
        }
      }

      while (fieldIterator.hasNext()) {
        FormField field = (FormField) fieldIterator.next();
        results.appendLine(
            MessageFormat.format( NO_GROUP_NAME_FOUND_TEMPLATE,field.getName()));
        defaultGroup.addChild(field);
      }
    }

    else {
      results.appendLine(NO_FIELD_TO_FIELD_GROUP_STRING);
      for (FormField formField : fieldList) {
        defaultGroup.addChild(formField);
      }
    }
    return results;
  }

}
