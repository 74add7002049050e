package com.elnovio.pl.system.webservices.templateTools.dataImport;

import com.elnovio.commons.docmgmt.template.DateFormat;
import com.elnovio.commons.docmgmt.template.DisplayValueModifierNode;
import com.elnovio.commons.docmgmt.template.DisplayValues;
import com.elnovio.commons.docmgmt.template.FalseDisplayValue;
import com.elnovio.commons.docmgmt.template.FormFieldGroup;
import com.elnovio.commons.docmgmt.template.NullDisplayValue;
import com.elnovio.commons.docmgmt.template.NumberFormat;
import com.elnovio.commons.docmgmt.template.TimeFormat;
import com.elnovio.commons.docmgmt.template.TrueDisplayValue;

import gw.pl.util.ResultsBuffer;
import gw.pl.util.csv.CSVParser;
import gw.util.Pair;

import java.io.IOException;

/**
 * Reads one FormFieldGroup per line: the name, then up to six optional display values in a fixed
 * column order.
 */
public class FormFieldGroupParser
{

  static final String CREATING_FORM_FIELD_GROUP_STRING = "Creating FormFieldGroup: ";
  static final String FOUND_DISPLAY_VALUES_STRING = "Found DisplayValues";
  static final String NULL_DISPLAY_VALUE_STRING = "NullDisplayValue";
  static final String NAME_VALUE_SEPARATOR = ": ";
  static final String TRUE_DISPLAY_VALUE_STRING = "TrueDisplayValue";
  static final String FALSE_DISPLAY_VALUE_STRING = "FalseDisplayValue";
  static final String NUMBER_FORMAT_STRING = "NumberFormat";
  static final String DATE_FORMAT_STRING = "DateFormat";
  static final String TIME_FORMAT_STRING = "TimeFormat";

  /**
   * This method parses through the field groups and display values.
   *
   * @param fieldGroupsParser         this parser supplies the lines and tokens, one field group per line.
   * @return                          the parsed FormFieldGroup objects, keyed by name, with their
   *                                  description lines.
   *
   * @throws IOException      if the CSV content cannot be read.
   *
   * Status messages are concatenated with appendDescriptionLine.
   */
  public TemplateObjectParseResult<FormFieldGroup> parseFieldGroups(
      CSVParser fieldGroupsParser
  ) throws IOException {

    TemplateObjectParseResult<FormFieldGroup> result = new TemplateObjectParseResult<FormFieldGroup>();

    while (fieldGroupsParser.hasMoreLines()) {
      fieldGroupsParser.nextLine();

      String fieldGroupName = fieldGroupsParser.nextString();
      result.appendDescriptionLine(CREATING_FORM_FIELD_GROUP_STRING + fieldGroupName);
      FormFieldGroup fieldGroup = new FormFieldGroup();
      fieldGroup.setName(fieldGroupName);

      result.pushDescriptionLevel();

      // Stays null when the line holds only the group name; the later display values are only
      // reached when a null display value column was present, so it is set by then.
      DisplayValues displayValues = null;
      // The null display value column creates the DisplayValues child and opens a description
      // level that is closed further down.
      if (fieldGroupsParser.hasMoreValues()) {
        String nullDisplayValue = fieldGroupsParser.nextString();

        displayValues = new DisplayValues();
        fieldGroup.addChild(displayValues);
        result.appendDescriptionLine(FOUND_DISPLAY_VALUES_STRING);
        result.pushDescriptionLevel();

        updateDisplayValuesAndResultsBuffer(
            createDisplayValue(NullDisplayValue.class, NULL_DISPLAY_VALUE_STRING, nullDisplayValue),
            displayValues,
            result
        );
      }

      // Columns are positional: true, false, number, date and time formats follow in this order,
      // and a missing column ends the line.
      if (fieldGroupsParser.hasMoreValues()) {
        updateDisplayValuesAndResultsBuffer(
            createDisplayValue(
                TrueDisplayValue.class,
                TRUE_DISPLAY_VALUE_STRING,
                fieldGroupsParser.nextString()
            ),
            displayValues,
            result
        );
      }

      if (fieldGroupsParser.hasMoreValues()) {
        updateDisplayValuesAndResultsBuffer(
            createDisplayValue(
                FalseDisplayValue.class,
                FALSE_DISPLAY_VALUE_STRING,
                fieldGroupsParser.nextString()
            ),
            displayValues,
            result
        );
      }

      if (fieldGroupsParser.hasMoreValues()) {
        updateDisplayValuesAndResultsBuffer(
            createDisplayValue(
                NumberFormat.class,
                NUMBER_FORMAT_STRING,
                fieldGroupsParser.nextString()
            ),
            displayValues,
            result
        );
      }

      if (fieldGroupsParser.hasMoreValues()) {
        updateDisplayValuesAndResultsBuffer(
            createDisplayValue(
                DateFormat.class,
                DATE_FORMAT_STRING,
                fieldGroupsParser.nextString()
            ),
            displayValues,
            result
        );
      }

      if (fieldGroupsParser.hasMoreValues()) {
        updateDisplayValuesAndResultsBuffer(
            createDisplayValue(
                TimeFormat.class,
                TIME_FORMAT_STRING,
                fieldGroupsParser.nextString()
            ),
            displayValues,
            result
        );
      }

      // Closes the level opened only when DisplayValues was created; the unconditional pop below
      // closes the group level.
      if (displayValues != null) {
        result.popDescriptionLevel();
      }

      result.put(fieldGroup.getName(), fieldGroup);

      result.popDescriptionLevel();
    }
    return result;
  }

  /**
   * Adds the node to the group's DisplayValues and copies its description line into the result.
   */
  private void updateDisplayValuesAndResultsBuffer(
      Pair<DisplayValueModifierNode, ResultsBuffer> pair,
      DisplayValues displayValues,
      TemplateObjectParseResult results) {

    displayValues.addChild(pair.getFirst());
    results.appendDescriptionBuffer(pair.getSecond());

  }

  /**
   * Creates a display value node and a results buffer holding its description line.
   *
   * @param nodeClass This the kind of node to create.
   * @param name      This is the name written in the description line.
   * @param value     This is the text of the new node, also written in the description line.
   *
   * @return          the new node, paired with a results buffer holding the name-value line.
   */
  private Pair<DisplayValueModifierNode, ResultsBuffer> createDisplayValue(
      Class nodeClass,
      String name,
      String value) {
    ResultsBuffer results = new ResultsBuffer();
    DisplayValueModifierNode node = null;
    try {
      // The node class needs a public no-argument constructor.
      node = (DisplayValueModifierNode) nodeClass.newInstance();
    } catch (Exception e) {
      e.printStackTrace();
    }
    node.addText(value);

    results.appendLine(name + NAME_VALUE_SEPARATOR + value);

    return Pair.make(node, results);
  }
}
