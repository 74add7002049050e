/*
 * Builds a document template descriptor from a descriptor text and three CSV texts, and fills it
 * with context objects, form field groups and form fields. The nested Builder checks that all four
 * texts are set, parses the descriptor, and wraps the CSV texts in readers and parsers; build()
 * must run before importFormFieldsFromCSV(). The import calls the descriptor's two clear methods,
 * parses context objects and then groups, and reads the field CSV through one shared parser in a
 * fixed order: names and values, group names, prefixes, suffixes. The chosen context objects and
 * groups are then added to the descriptor, which getDocumentTemplateDescriptor() returns, and each
 * step writes status lines into a nested results buffer.
 */
package com.elnovio.pl.system.webservices.templateTools.dataImport;

import com.elnovio.commons.docmgmt.template.ContextObject;
import com.elnovio.commons.docmgmt.template.DocumentTemplateDescriptor;
import com.elnovio.commons.docmgmt.template.FormField;
import com.elnovio.commons.docmgmt.template.FormFieldGroup;
import com.elnovio.commons.xml.parser.ConfigParser;

import gw.api.util.DocumentTemplateDescriptorParser;
import gw.pl.util.ResultsBuffer;
import gw.pl.util.csv.CSVParser;
import gw.util.Pair;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.List;

import org.apache.commons.lang3.Validate;

/**
 * <p>This class will parse context objects, groups, and fields from three CSV files,
 * and put them into a descriptor.</p>
 */
public class CSVFormFieldsImporter
{
  // Status messages written to the results buffer during the import.
  static final String IMPORTING_CONTEXT_OBJECT_INFORMATION_STRING = "Importing ContextObject information...";
  static final String CLEARING_EXISTING_CONTEXT_OBJECTS_STRING = "Clearing existing ContextObjects...";
  static final String IMPORTING_FORM_FIELD_GROUP_INFORMATION_STRING = "Importing FormFieldGroup information...";
  static final String CLEARING_EXISTING_FORM_FIELD_GROUPS_STRING = "Clearing existing FormFieldGroups...";
  static final String IMPORTING_FORM_FIELD_INFORMATION_STRING = "Importing FormField information...";
  static final String READING_FORM_FIELDS_STRING = "Reading FormFields...";
  static final String PRUNING_UNUSED_CONTEXT_OBJECTS_FROM_THE_LIST_STRING = "Pruning unused ContextObjects from the list...";


  /**
   * The descriptor is changed in place by importFormFieldsFromCSV() and returned as is by
   * getDocumentTemplateDescriptor(). The context object input stays a plain reader because
   * ContextObjectParser builds its own CSVParser over it, while the field CSV parser is shared by
   * three helpers that each read further lines from it.
   */
  final DocumentTemplateDescriptor templateDescriptor;
  final Reader ctxObjReader;
  final CSVParser fieldGroupsCsvParser;
  final CSVParser fieldCsvParser;

  ContextObjectParser ctxObjParser = new ContextObjectParser();
  FormFieldGroupParser fieldGroupsParser = new FormFieldGroupParser();
  FormFieldParser formFieldParser = new FormFieldParser();
  FormFieldGroupUpdater formFieldGroupUpdater = new FormFieldGroupUpdater();
  FormFieldPrefixSuffixUpdater formFieldPrefixSuffixUpdater = new FormFieldPrefixSuffixUpdater();
  TemplateDescriptorUpdater templateDescriptorUpdater = new TemplateDescriptorUpdater();

  CSVFormFieldsImporter(
      DocumentTemplateDescriptor templateDescriptor,
      Reader ctxObjReader,
      CSVParser fieldGroupsCsvParser,
      CSVParser fieldCsvParser
  ) {
    this.templateDescriptor = templateDescriptor;
    this.ctxObjReader = ctxObjReader;
    this.fieldGroupsCsvParser = fieldGroupsCsvParser;
    this.fieldCsvParser = fieldCsvParser;
  }

  /**
   * This the method you want to call if you want to let this class do all the parsing for you.
   *
   * @return a results buffer describing the steps of the import.
   *
   * @throws IOException  is thrown if the underlying CSV file has issues reading lines or
   *                      characters.
   */
  public ResultsBuffer importFormFieldsFromCSV() throws IOException {

    //////////////////////////////////////////////////////////
    //    ContextObject import
    //////////////////////////////////////////////////////////
    ResultsBuffer results = new ResultsBuffer();

    results.appendLine(IMPORTING_CONTEXT_OBJECT_INFORMATION_STRING);
    results.pushLevel();
    //  asserting a clean descriptor
    results.appendLine(CLEARING_EXISTING_CONTEXT_OBJECTS_STRING);
    // Clearing happens before any CSV is read, so an exception later in the import still leaves
    // the descriptor cleared.
    templateDescriptor.clearContextObjects();

    TemplateObjectParseResult<ContextObject> ctxObjParseResult = ctxObjParser.parseContextObjects(ctxObjReader);
    results.appendBuffer(ctxObjParseResult.getResultsBuffer());
    results.popLevel();

    //////////////////////////////////////////////////////////
    //    groups import
    //////////////////////////////////////////////////////////

    results.appendLine(IMPORTING_FORM_FIELD_GROUP_INFORMATION_STRING);
    results.pushLevel();
    //  asserting a clean descriptor
    results.appendLine(CLEARING_EXISTING_FORM_FIELD_GROUPS_STRING);
    templateDescriptor.clearFormFields();

    // Groups are parsed before any field so the field steps can look them up by name; the first
    // parsed group later serves as the default group.
    TemplateObjectParseResult<FormFieldGroup> fieldGroupsParseResult =
        fieldGroupsParser.parseFieldGroups(fieldGroupsCsvParser);
    results.appendBuffer(fieldGroupsParseResult.getResultsBuffer());
    results.popLevel();

    //////////////////////////////////////////////////////////
    //    form field import
    //////////////////////////////////////////////////////////

    results.appendLine(IMPORTING_FORM_FIELD_INFORMATION_STRING);
    results.pushLevel();

    results.appendLine(READING_FORM_FIELDS_STRING);

    // updateForFieldGroups takes the first group as the default, so an empty group CSV stops the
    // import here, after both clear calls have already run.
    if (fieldGroupsParseResult.isEmpty()) {
      throw new IllegalStateException(
          "No FormFieldGroups found! At least one FormFieldGroup must exist.");
    }
    // A second nesting level for the field steps; both levels pushed here are popped after the
    // prefix and suffix step.
    results.pushLevel();
    // Consumes the first two lines of the field CSV: field names, then one value per named field.
    // A missing value line is reported in the returned buffer, not thrown.
    Pair<List<FormField>, ResultsBuffer> formFieldListAndResultsBuffer = formFieldParser.parseFields(fieldCsvParser);
    List<FormField> fieldList = formFieldListAndResultsBuffer.getFirst();
    results.appendBuffer(formFieldListAndResultsBuffer.getSecond());

    // Must run after parseFields on the same parser, since it reads the third line as group names
    // by field position. For names a,b and a group line of G1 and an empty cell, a goes to G1 and
    // b to the first group.
    ResultsBuffer formFieldUpdateResultBuffer = formFieldGroupUpdater.updateForFieldGroups(
        fieldCsvParser,
        fieldGroupsParseResult,
        fieldList
    );
    results.appendBuffer(formFieldUpdateResultBuffer);

    // Reads the fourth and fifth lines as prefixes and suffixes; it adds nothing to the results.
    formFieldPrefixSuffixUpdater.updateFields(fieldCsvParser, fieldList);

    results.popLevel();
    results.popLevel();

    //  now pick the Context objects we want to keep, given the groups we're keeping...

    results.appendLine(PRUNING_UNUSED_CONTEXT_OBJECTS_FROM_THE_LIST_STRING);
    // Runs last, once every field sits in its group, because the groups and context objects to add
    // are chosen from these parse results.
    ResultsBuffer addChildrenResultBuffer = templateDescriptorUpdater.addChildrenToTemplateDescriptor(
        templateDescriptor,
        ctxObjParseResult,
        fieldGroupsParseResult
    );
    results.appendBuffer(addChildrenResultBuffer);

    return results;
  }

  /**
   * @return This enables you to get a descriptor, after our strings have been parsed.
   */
  public DocumentTemplateDescriptor getDocumentTemplateDescriptor() {
    return templateDescriptor;
  }

  public static class Builder
  {

    private String descriptorFileContents;
    private String contextObjectFileContents;
    private String fieldGroupFileContents;
    private String fieldFileContents;

    public Builder descriptorFileContents(String descriptorFileContents) {
      this.descriptorFileContents = descriptorFileContents;
      return this;
    }

    public Builder contextObjectFileContents(String contextObjectFileContents) {
      this.contextObjectFileContents = contextObjectFileContents;
      return this;
    }

    public Builder fieldGroupFileContents(String fieldGroupFileContents) {
      this.fieldGroupFileContents = fieldGroupFileContents;
      return this;
    }

    public Builder fieldFileContents(String fieldFileContents) {
      this.fieldFileContents = fieldFileContents;
      return this;
    }

    /**
     * parse the descriptor, and get back an importer. (Be sure to see importFormFieldsFromCSV(),
     * in the object after this method.)
     *
     * @return  an object you can use to actually import the data.
     */
    public CSVFormFieldsImporter build() {
      // All four texts are required; a missing one makes Validate.notNull throw a
      // NullPointerException with the given message.
      Validate.notNull(descriptorFileContents, "descriptorFileContents is required");
      Validate.notNull(contextObjectFileContents, "contextObjectFileContents is required");
      Validate.notNull(fieldGroupFileContents, "fieldGroupFileContents is required");
      Validate.notNull(fieldFileContents, "fieldFileContents is required");

      Reader descriptorFileContentsReader = new StringReader(descriptorFileContents);
      Reader contextObjectReader = new StringReader(contextObjectFileContents);
      Reader fieldGroupReader = new StringReader(fieldGroupFileContents);
      Reader fieldReader = new StringReader(fieldFileContents);

      // The descriptor text is parsed at build time, so a bad descriptor fails here rather than
      // during the import.
      ConfigParser parser = new DocumentTemplateDescriptorParser();
      DocumentTemplateDescriptor templateDescriptor = (DocumentTemplateDescriptor) parser.parse(
          descriptorFileContentsReader,
          null,
          "com.elnovio.commons.docmgmt.template",
          null,
          null
      );

      // The group and field texts get CSVParsers now; the context object text stays a reader for
      // ContextObjectParser to wrap.
      CSVParser csvFieldGroupParser = new CSVParser(fieldGroupReader);
      CSVParser csvFieldParser = new CSVParser(fieldReader);

      return new CSVFormFieldsImporter(templateDescriptor, contextObjectReader, csvFieldGroupParser, csvFieldParser);
    }
  }
}
