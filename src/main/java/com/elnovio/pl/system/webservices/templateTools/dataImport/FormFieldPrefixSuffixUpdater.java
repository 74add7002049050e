/*
 * Reads the next two lines of the field CSV as prefixes and then suffixes, matched to fields by
 * position.
 */
package com.elnovio.pl.system.webservices.templateTools.dataImport;

import com.elnovio.commons.docmgmt.template.FormField;

import gw.pl.util.csv.CSVParser;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class FormFieldPrefixSuffixUpdater
{
  public void updateFields(CSVParser csvParser, List<FormField> formFieldList) throws IOException {


    // Each line is optional; a missing line leaves every field unchanged, and a short line only
    // touches the leading fields.
    if (csvParser.hasMoreLines()) {
      csvParser.nextLine();

      Iterator fieldIterator = formFieldList.iterator();
      //  this is the block of prefixes...
      while (csvParser.hasMoreValues() && fieldIterator.hasNext()) {
        FormField field = (FormField) fieldIterator.next();
        String prefix = csvParser.nextString();
        // An empty cell keeps the field's current prefix instead of setting an empty one.
        if (!StringUtils.isEmpty(prefix)) {
          field.setPrefix(prefix);
        }
      }
    }

    if (csvParser.hasMoreLines()) {
      csvParser.nextLine();
      Iterator fieldIterator = formFieldList.iterator();
      //  this is the block of suffixes...
      while (csvParser.hasMoreValues() && fieldIterator.hasNext()) {
        FormField field = (FormField) fieldIterator.next();
        String suffix = csvParser.nextString();
        if (!StringUtils.isEmpty(suffix)) {
          field.setSuffix(suffix);
        }
      }
    }
  }
}
