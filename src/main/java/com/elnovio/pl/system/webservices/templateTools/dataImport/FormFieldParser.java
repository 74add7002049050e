package com.elnovio.pl.system.webservices.templateTools.dataImport;

import com.elnovio.commons.docmgmt.template.FormField;

import gw.pl.util.ResultsBuffer;
import gw.pl.util.csv.CSVParser;
import gw.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Builds form fields from a line of names and a line of values.
 */
public class FormFieldParser
{
  /**
   * Reads the line of field names and the following line of field values, and creates
   * a form field for each non-empty name, holding its value as text.
   *
   * @param csvParser the parser positioned before the field name line.
   *
   * @return the created fields, paired with a results buffer holding any error.
   */
  public Pair<List<FormField>, ResultsBuffer> parseFields(CSVParser csvParser) throws IOException {

    List<FormField> fieldList = new ArrayList<FormField>();
    ResultsBuffer results = new ResultsBuffer();

    csvParser.nextLine(); // reads the line of field names

    while (csvParser.hasMoreValues()) {
      String name = csvParser.nextString();
      // Empty names are skipped, so later values are matched by position against the remaining
      // fields, not against the original columns. For names "a,,b" and values "1,2,3", a gets 1
      // and b gets 2.
      if (!StringUtils.isEmpty(name)) {
        FormField field = new FormField();
        field.setName(name);
        fieldList.add(field);
      }
    }

    //  now move the values into this list, ensuring we don't go past the
    //  stored field list.
    Iterator fieldIterator = fieldList.iterator();

    //  now move the value line into the content of the formField body
    if (csvParser.hasMoreLines()) {
      // Extra values beyond the field count are left unread, and fields without a value keep no
      // text.
      csvParser.nextLine();
      while (csvParser.hasMoreValues() && fieldIterator.hasNext()) {
        FormField field = (FormField) fieldIterator.next();
        String value = csvParser.nextString();
        field.addText(value);
      }
    }
    else {
      results.appendError(ERROR_STRING);
    }

    return new Pair<List<FormField>, ResultsBuffer>(fieldList, results);
  }

  public static final String ERROR_STRING = "Could not find field values! Original CSV seems to be " +
      "incorrectly formatted.";
}
