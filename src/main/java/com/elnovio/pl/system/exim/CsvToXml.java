package com.elnovio.pl.system.exim;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.internal.xml.XMLWriter;
import gw.internal.xml.XMLWriterFactory;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaType;
import gw.pl.util.csv.CSVParser;
import gw.xml.XmlSerializationOptions;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

/**
 * Helps with importing CSV files.  Accepts a CSV file but produces XML.
 *
 * <p>The CSV file uses the following format:
 *
 * <p>The first field must contain the entity name.
 *
 * <p>The second field contains the dataset number.  Data lines whose dataset number is greater than
 * the configured data set are skipped.
 *
 * <p>The third field has one of three meanings:
 *
 * <ul>
 * <li> An empty value means that this line contains no data.</li>
 * <li> The keyword entityid means that this line lists the column names.</li>
 * <li> Any other value means that this line contains data, and this value is assumed to be the public ID of the object to create.</li>
 * </ul>
 *
 * <p>The field after that (the fourth field on the line) contains the value of the first column.
 */
public class CsvToXml {

  public static final int ARRAY_DATA_FORMAT_ERROR         = 0;
  public static final int ARRAY_ENTITY_NAME_ERROR         = 1;
  public static final int ARRAY_FORMAT_ERROR              = 2;
  public static final int DATA_WITHOUT_LINE_HEADING       = 3;
  public static final int DEPRECATED_FK_FORMAT            = 4;
  public static final int NO_HEADING_FOUND                = 5;
  public static final int NULL_FIELD_ERROR                = 6;
  public static final int PROPERTY_TYPE_ERROR             = 7;
  public static final int UNKNOWN_ENTITY_ERROR            = 8;
  public static final int UNKNOWN_PROPERTY_ERROR          = 9;
  public static final int VIRTUAL_ARRAY_ERROR             = 10;
  public static final int BAD_TYPECODE                    = 11;
  public static final int BAD_FORMAT_FOR_DATA_SET         = 12;

  public static class ErrorHandler {
    protected boolean _ignoreNullConstraintViolations = false;
    protected boolean _ignoreAllErrors = false;

    private void error(int errorCode, String message) {
      String errorMessage = getErrorMessage(errorCode) + message;
      logger.info(errorMessage);
      // Throws unless all errors are ignored, or unless null-constraint violations are ignored and
      // this is one; either way the message is logged first.
      if (!_ignoreAllErrors && (!_ignoreNullConstraintViolations || errorCode != NULL_FIELD_ERROR)) {
        throw new RuntimeException(errorMessage);
      }
    }

    public void setIgnoreNullConstraintViolations(boolean ignoreNullConstraintViolations) {
      _ignoreNullConstraintViolations = ignoreNullConstraintViolations;
    }

    public void setIgnoreAllErrors(boolean b) {
    _ignoreAllErrors = b;
  }

  private String getErrorMessage(int errorCode) {
      String message;

      switch (errorCode) {
          case CsvToXml.ARRAY_DATA_FORMAT_ERROR:
              message = "Incorrect format for array data";
              break;
          case CsvToXml.ARRAY_ENTITY_NAME_ERROR:
              message = "Array entity name is not correct";
              break;
          case CsvToXml.ARRAY_FORMAT_ERROR:
              message = "Bad format for array field";
              break;
          case CsvToXml.DATA_WITHOUT_LINE_HEADING:
              message = "Data line found without heading";
              break;
          case CsvToXml.DEPRECATED_FK_FORMAT:
              message = "Deprecated format for foreign key";
              break;
          case CsvToXml.NO_HEADING_FOUND:
              message = "Ignored data because no heading found";
              break;
          case CsvToXml.NULL_FIELD_ERROR:
              message = "Field requires a user-supplied value but none was supplied";
              break;
          case CsvToXml.PROPERTY_TYPE_ERROR:
              message = "Property is of unexpected type";
              break;
          case CsvToXml.UNKNOWN_ENTITY_ERROR:
              message = "Unknown entity";
              break;
          case CsvToXml.UNKNOWN_PROPERTY_ERROR:
              message = "Unknown property";
              break;
          case CsvToXml.VIRTUAL_ARRAY_ERROR:
              message = "Virtual arrays are not allowed as properties";
              break;
          case CsvToXml.BAD_TYPECODE:
              message = "Invalid typecode value";
              break;
          case CsvToXml.BAD_FORMAT_FOR_DATA_SET:
              message = "Data set must be a number";
              break;
          default:
              // Every error code constant above must have a case here, otherwise reporting that
              // error throws this exception instead.
              throw new RuntimeException("Unexpected error code " + errorCode);
      }
      return message;
    }

    protected void error(int errorCode, int _lineNo) {
      error(errorCode, " at line number " + _lineNo);
    }

    protected void error(int errorCode, int _lineNo, String _nameOfEntityOnCurrentLine) {
      error(errorCode, " on entity '" + _nameOfEntityOnCurrentLine + "' at line number " + _lineNo);
    }

    protected void error(int errorCode, int _lineNo, int _columnNo, String _nameOfEntityOnCurrentLine, String _idOfEntityOnCurrentLine) {
      error(errorCode, " on entity '" + _nameOfEntityOnCurrentLine + "' with ID '" + _idOfEntityOnCurrentLine + "' at line number " + _lineNo + ", field number " + _columnNo);
    }

    protected void error(int errorCode, int _lineNo, int _columnNo, String field, String _nameOfEntityOnCurrentLine, String _idOfEntityOnCurrentLine) {
      error(errorCode, " on field '" + field + "' of entity '" + _nameOfEntityOnCurrentLine + "' with ID '" + _idOfEntityOnCurrentLine + "' at line number " + _lineNo + ", field number " + _columnNo);
    }

    protected void error(int errorCode, int _lineNo, String field, String _nameOfEntityOnCurrentLine, String _idOfEntityOnCurrentLine) {
      error(errorCode, " on field '" + field + "' of entity '" + _nameOfEntityOnCurrentLine + "' with ID '" + _idOfEntityOnCurrentLine + "' at line number " + _lineNo);
    }
  }

  private ErrorHandler _errorHandler = new ErrorHandler();

  static final String ENTITY_ID = "entityid";
  static final String PUBLIC_ID = "public-id";
  static final String STRING_TYPE = "string";

  static final int STATE_IGNORE_LINE = 0;
  static final int STATE_LINE_IS_HEADING = 1;
  static final int STATE_LINE_IS_DATA = 2;

  /** Holds the state of the current line */
  private int _stateOfCurrentLine;

  /** The line number of the current line */
  private int _lineNo;

  /** The column number of the current field */
  private int _columnNo;

  /** The column names of the latest heading line (see also {@link #_stateOfCurrentLine}) */
  private List<String> _fieldsOfLatestHeadingLine = null;

  /** The name of the entity on the current line */
  private String _nameOfEntityOnCurrentLine;

  /** The public id of the entity on the current line */
  private String _idOfEntityOnCurrentLine;

  private int _dataSet;

  private Map<IEntityTypeInternal, List<IEntityPropInfoInternal>> _typesToRequiredProperties = new HashMap<IEntityTypeInternal, List<IEntityPropInfoInternal>>();

  private static final Logger logger = PLLoggerCategory.IMPORT;

  private final XmlSerializationOptions _options = new XmlSerializationOptions();
  private XMLWriter _writer;

  /**
   * The guts of the class: Parse the passed-in CSV file and create the XML file on the
   * output stream.
   * <p/>
   * This method calls {@link #beginEntity()}, {@link #handleOneField(IEntityType, String, String, boolean, boolean, List)}
   * and any other handle methods for each line of input.  Some of these methods
   * call {@link #handleOneField(IEntityType, String, String, boolean, boolean, List)} in turn (to handle sub-object data).
   *
   * @param parser the CSVParser for the passed text
   * @param os     the XML stream to write to
   * @throws IOException if writing the XML fails
   */
  public void csvToXml(CSVParser parser, OutputStream os) throws IOException {
    _writer = XMLWriterFactory.newDefaultXMLWriter( os, _options );
    _writer.startElement("import");

    handleCsvLines(parser);

    _writer.endElement();
    _writer.finish();
  }

  public void setDataSet(int dataSet) {
    _dataSet = dataSet;
  }

  public void setErrorHandler(ErrorHandler eh) {
    _errorHandler = eh;
  }

  public void setIgnoreAllErrors(boolean b) {
    _errorHandler.setIgnoreAllErrors(b);
  }

  public void setIgnoreNullConstraintViolations(boolean ignoreNullConstraintViolations) {
    _errorHandler.setIgnoreNullConstraintViolations(ignoreNullConstraintViolations);
  }

  public void setPrettyPrint(boolean b) {
    _options.setPretty(b);
  }

  /**
   * Find the entity type (and emit some XML).
   */
  IEntityTypeInternal beginEntity() throws IOException {
    // The cast result is only used after the null check below, so an unknown entity name never
    // reaches getRelativeName.
    IEntityTypeInternal entityType = (IEntityTypeInternal) (IEntityType) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(_nameOfEntityOnCurrentLine));

    if ((IEntityType) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(_nameOfEntityOnCurrentLine)) == null) {
      _errorHandler.error(UNKNOWN_ENTITY_ERROR, _lineNo, 1, _nameOfEntityOnCurrentLine, _idOfEntityOnCurrentLine);
      return null;
    }

    // Opens the entity element that handleCsvLine closes after the last field, so every successful
    // return here must be matched by exactly one endElement.
    _writer.startElement(entityType.getRelativeName());
    _writer.addAttribute( PUBLIC_ID, _idOfEntityOnCurrentLine );
    return entityType;
  }

  /**
   * Find the properties that must be populated for the CSV importer to create the entity described on the current line.
   */
  List<IEntityPropInfoInternal> getRequiredProperties(IEntityTypeInternal type) {
    // Results are cached per type and shared; callers copy the list before removing entries so the
    // cache is never shrunk.
    List<IEntityPropInfoInternal> requiredProperties = _typesToRequiredProperties.get(type);

    if (requiredProperties == null) {
      requiredProperties = new ArrayList<IEntityPropInfoInternal>();

      for (Iterator<IEntityPropInfoInternal> propertiesIterator = type.getEntityProperties(); propertiesIterator.hasNext();) {
        IEntityPropInfoInternal prop = propertiesIterator.next();

        if (prop.requiresUserSuppliedValue()) {
          requiredProperties.add(prop);
        }
      }
      _typesToRequiredProperties.put(type, requiredProperties);
    }
    return requiredProperties;
  }

  /**
   * Parse the array field and create the array field properties in the XML stream.
   *
   * @param property the property description that corresponds with the current field
   * @param field    the unparsed data value for this field (from the CSV file)
   * @throws IOException if writing the XML fails
   */
  void handleArrayField(IEntityPropertyInfo property, String propertyName, String field) throws IOException {
    IArrayPropertyInfo arrayProperty = InternalMethods.asIEntityPropInfoInternal( property ).asArray();
    IEntityTypeInternal arrayEntity = (IEntityTypeInternal) InternalMethods.asIArrayPropInfoInternal( arrayProperty ).getAssociatedProperty().getOwnersType();
    // Copied because entries are removed as elements populate them; removing from the cached list
    // would hide required properties on later lines.
    List<IEntityPropInfoInternal> arrayEntityPropertiesThatRemainToBePopulated = new ArrayList<IEntityPropInfoInternal>(getRequiredProperties(arrayEntity));

    // The back-reference to the owning entity is filled in by nesting, so it is not demanded from
    // the CSV data.
    arrayEntityPropertiesThatRemainToBePopulated.remove(InternalMethods.asIArrayPropInfoInternal( arrayProperty ).getAssociatedProperty());

    int pipeIndex = field.indexOf('|');
    int bracketIndex = field.indexOf('[');
    boolean newStyle;

    // No pipe means only the bracketed new style is possible; without a bracket the field
    // cannot be an array.
    if (pipeIndex < 0 || bracketIndex < 0) {
      if (bracketIndex < 0) {
        _errorHandler.error(ARRAY_FORMAT_ERROR, _lineNo, _columnNo, field, _nameOfEntityOnCurrentLine, _idOfEntityOnCurrentLine);
        return;
      }
      newStyle = true;
    }
    else {
      // With both present, whichever comes first decides: "Entity|prop[a,b]" is old style,
      // "Entity[[p|v]]" is new style because its bracket precedes the pipe.
      newStyle = bracketIndex < pipeIndex;
    }

    _writer.startElement(propertyName);
    if (newStyle) {
      handleNewStyleArrayField(field, bracketIndex, arrayEntity, arrayEntityPropertiesThatRemainToBePopulated);
    }
    else {
      handleOldStyleArrayField(field, pipeIndex, bracketIndex, arrayEntity, arrayEntityPropertiesThatRemainToBePopulated);
    }

    // Reported once per array field, not per element, so a property set in only one element counts
    // as populated for all.
    for (IEntityPropertyInfo missingProp : arrayEntityPropertiesThatRemainToBePopulated) {
      _errorHandler.error(NULL_FIELD_ERROR, _lineNo, _columnNo, missingProp.getName(), _nameOfEntityOnCurrentLine, _idOfEntityOnCurrentLine);
    }
    _writer.endElement();
  }

  void handleColumnOrTypekeyOrMonetaryAmountField(String propertyName, String field) throws IOException {
    _writer.startElement(propertyName);
    _writer.addText(field);
    _writer.endElement();
  }

  /**
   * Parse the current field and create the appropriate properties in the XML stream.
   * <p/>
   * This method forks off to the other handleXXX methods if this is not a simple column field.
   *
   * @param field                             the unparsed data value for this field (from the CSV file)
   * @param type                              the type that corresponds to this line in the CSV file
   * @param propertiesThatMustBePopulated         the properties that MUST be populated for this entity (ignored unless _stateOfCurrentLine==STATE_LINE_IS_DATA)
   * @throws IOException if writing the XML fails
   */
  void handleCsvData(String field, IEntityType type, List<IEntityPropInfoInternal> propertiesThatMustBePopulated) throws IOException {
    switch (_stateOfCurrentLine) {
      case STATE_LINE_IS_DATA: {
        String propertyName;
        try {
          // Columns 1 to 3 hold entity name, data set and public ID, so the fourth field maps to
          // heading entry 0; a data line longer than its heading lands in the catch below.
          propertyName = _fieldsOfLatestHeadingLine.get(_columnNo - 4);
        }
        catch (IndexOutOfBoundsException e) {
          // Surplus empty trailing fields are tolerated silently; only a non-empty value past the
          // last heading column is reported.
          if (field.length() > 0) {
            _errorHandler.error(NO_HEADING_FOUND, _lineNo, _columnNo, field, _nameOfEntityOnCurrentLine, _idOfEntityOnCurrentLine);
          }
          break;
        }

        handleOneField(type, propertyName, field, true, true, propertiesThatMustBePopulated);
        break;
      }

      case STATE_LINE_IS_HEADING: {
        _fieldsOfLatestHeadingLine.add(field);
        break;
      }

      case STATE_IGNORE_LINE: {
        break;
      }

      default: {
        throw new RuntimeException("Unexpected state " + _stateOfCurrentLine);
      }
    }
  }

  /**
   * Parse one line and create the appropriate XML data.
   * <p/>
   *
   * @param parser the parser for the CSV file (so the rest of the CSV file can be parsed)
   * @throws IOException if writing the XML fails
   */
  void handleCsvLine(CSVParser parser) throws IOException {
    // Reset before reading so a line with fewer than three fields stays ignored rather than
    // inheriting the previous line's state.
    _stateOfCurrentLine = STATE_IGNORE_LINE;
    parser.nextLine();
    IEntityTypeInternal type = null;
    List<IEntityPropInfoInternal> propertiesThatMustBePopulated = null;
    String dataSetField = null;
    // Starts at 1 to match the format description; handleCsvData relies on this numbering when it
    // subtracts 4.
    _columnNo = 1;
    String field;

    while (parser.hasMoreValues()) {
      field = parser.nextString();

      switch (_columnNo) {
        case 1: {
          _nameOfEntityOnCurrentLine = field;
          break;
        }

        case 2: {
          // Data set number
          dataSetField = field;
          break;
        }

        case 3: {
          // The third column controls what happens.  Note the check for STATE_IGNORE_LINE is done in handleCsvData, not here.
          if (ENTITY_ID.equals(field)) {
            _stateOfCurrentLine = STATE_LINE_IS_HEADING;
          }
          else if ("".equals(field)) {
            _stateOfCurrentLine = STATE_IGNORE_LINE;
          }
          else {
            _stateOfCurrentLine = STATE_LINE_IS_DATA;
          }
          _idOfEntityOnCurrentLine = field;
          if (_stateOfCurrentLine == STATE_LINE_IS_DATA) {
            // A data line from a higher data set is dropped before any XML is written, so no
            // element needs closing.
            if (!handleDataSetNumber(dataSetField, field)) {
              return;
            }
          }

          type = handleEntityIdField();
          // A heading or empty line also yields a null type; only a failed data line must stop
          // here, since its remaining fields would have no open element.
          if (type == null && _stateOfCurrentLine == STATE_LINE_IS_DATA)
            return; // Error message was already output

          if (type != null) {
            propertiesThatMustBePopulated = new ArrayList<IEntityPropInfoInternal>(getRequiredProperties(type));
          }
          break;
        }

        default: {
          handleCsvData(field, type, propertiesThatMustBePopulated);
          break;
        }
      }
      _columnNo++;
    }

    // Any property still listed was never given a non-empty value on this line.
    if (propertiesThatMustBePopulated != null) {
      for (IEntityPropertyInfo prop : propertiesThatMustBePopulated) {
        _errorHandler.error(NULL_FIELD_ERROR, _lineNo, prop.getName(), _nameOfEntityOnCurrentLine, _idOfEntityOnCurrentLine );
      }
    }

    // Closes the element opened by beginEntity; the type check skips lines where no element was
    // opened.
    if (_stateOfCurrentLine == STATE_LINE_IS_DATA && type != null) {
      _writer.endElement();
    }
  }

  /**
   * Parse all the lines of the CSV file and create the XML equivalent.
   * <p/>
   * Note this method simply loops over the input until it runs out.  The guts of the work is
   * done in {@link #handleCsvLine(CSVParser)} and the methods it calls.
   *
   * @param parser the parser for the CSV file (so the rest of the CSV file can be parsed)
   * @throws IOException if writing the XML fails
   */
  void handleCsvLines(CSVParser parser) throws IOException {
    _lineNo = 1;

    while (parser.hasMoreLines()) {
      handleCsvLine(parser);
      _lineNo++;
    }
  }

  /**
   * Handle the public id field
   * <p/>
   * If necessary, create a new object (so the rest of the entity data becomes the data for this entity).
   *
   * @return the entity type of a data line, or null
   * @throws IOException if writing the XML fails
   */
  IEntityTypeInternal handleEntityIdField() throws IOException {
    switch (_stateOfCurrentLine) {
      case STATE_LINE_IS_DATA: {
        if (_fieldsOfLatestHeadingLine == null) {
          _errorHandler.error(DATA_WITHOUT_LINE_HEADING, _lineNo, _columnNo, _nameOfEntityOnCurrentLine, _idOfEntityOnCurrentLine);
          return null;
        }
        else {
          return beginEntity();
        }
      }

      case STATE_LINE_IS_HEADING: {
        // Each heading line replaces the column names for all data lines that follow, whatever
        // their entity.
        _fieldsOfLatestHeadingLine = new ArrayList<String>();
        break;
      }

      case STATE_IGNORE_LINE: {
        break;
      }

      default: {
        throw new RuntimeException("Unexpected state " + _stateOfCurrentLine);
      }
    }
    return null;
  }

  /**
   * Parse the current field and create the appropriate foreign key fields.
   *
   * @param field        the unparsed data value for this field (from the CSV file)
   * @param propertyName the name of the property to set on the current object
   * @throws IOException if writing the XML fails
   */
  void handleForeignKeyField(String field, String propertyName) throws IOException {
    // Example: "abc|ns" becomes "ns:abc", with the second part placed before the first.
    String[] strings = field.split("\\|");
    String publicKey;

    if (strings.length > 1) {
      publicKey = strings[1] + ':' + strings[0];
      _errorHandler.error(DEPRECATED_FK_FORMAT, _lineNo, _columnNo, field, _nameOfEntityOnCurrentLine, _idOfEntityOnCurrentLine );
    }
    else {
      publicKey = field;
    }

    _writer.startElement(propertyName);
    _writer.addAttribute(PUBLIC_ID, publicKey);
    _writer.endElement();
  }

  /**
   * Helper method to parse the new style of array field.
   * <p/>
   * In the new style, the array field contains individual elements separated by semicolons.
   *
   * @param field                   the unparsed data value for this field (from the CSV file)
   * @param bracketIndex            the index of the first left bracket character in the field
   * @param arrayEntity             the entity type of the array
   * @param arrayEntityPropertiesToBePopulated the properties of the array entity that still must be populated
   * @throws IOException if writing the XML fails
   */
  void handleNewStyleArrayField(String field, int bracketIndex, IEntityType arrayEntity, List<IEntityPropInfoInternal> arrayEntityPropertiesToBePopulated) throws IOException {
    String arrayEntityName = checkArrayEntityName(field, bracketIndex, arrayEntity);
    int lastBracketIndex = field.lastIndexOf(']');

    // Example: "Entity[[a|1,b|2];[a|3]]" yields two elements, one with a and b set and one with
    // only a.
    if (lastBracketIndex >= 0 && lastBracketIndex >= bracketIndex) {
      // Split on semicolons without regard to brackets, so a semicolon inside a value would split
      // an element.
      String[] arrayDataList = field.substring(bracketIndex + 1, lastBracketIndex).split(";");

      for (String arrayDataElement : arrayDataList) {
        _writer.startElement(arrayEntityName);
        handleOneElementOfNewStyleArrayField(arrayEntity, arrayEntityPropertiesToBePopulated, arrayDataElement);
        _writer.endElement();
      }
    }
    else {
      _errorHandler.error(ARRAY_FORMAT_ERROR, _lineNo, _columnNo, field, _nameOfEntityOnCurrentLine, _idOfEntityOnCurrentLine);
    }
  }

  /**
   * Helper method to parse the old style of array field.
   * <p/>
   * In the old style, the array field names a single property of the array entity, followed by
   * comma-separated values; one array element is created per value.  Only one of the properties can be set
   * in this format.  (See the other style for another format where any of the properties can be set.)
   *
   * @param field                   the unparsed data value for this field (from the CSV file)
   * @param pipeIndex               the index of the pipe character in the field
   * @param bracketIndex            the index of the first left bracket character in the field
   * @param arrayEntity             the entity type of the array
   * @param arrayEntityPropertiesToBePopulated the properties of the array entity that still must be populated
   * @throws IOException if writing the XML fails
   */
  void handleOldStyleArrayField(String field, int pipeIndex, int bracketIndex, IEntityType arrayEntity, List<IEntityPropInfoInternal> arrayEntityPropertiesToBePopulated) throws IOException {
    String arrayEntityName = checkArrayEntityName(field, pipeIndex, arrayEntity);
    String type = field.substring(pipeIndex + 1, bracketIndex);
    int lastBracketIndex = field.lastIndexOf("]");
    // Also catches a missing closing bracket, since lastIndexOf then returns -1.
    if (lastBracketIndex < bracketIndex) {
      _errorHandler.error(ARRAY_FORMAT_ERROR, _lineNo, _columnNo, field, _nameOfEntityOnCurrentLine, _idOfEntityOnCurrentLine);
      return;
    }
    // Example: "Entity|code[x,y]" creates two elements, each with property code set to x and y.
    String[] arrayDataList = field.substring(bracketIndex + 1, lastBracketIndex).split(",");

    for (String arrayDataElement : arrayDataList) {
      _writer.startElement(arrayEntityName);
      // Nested arrays and plain columns are not accepted here, only links.
      handleOneField(arrayEntity, type, arrayDataElement, false, false, arrayEntityPropertiesToBePopulated);
      _writer.endElement();
    }
  }

  /**
   * Helper method to parse one element of the new style of array field.
   * <p/>
   * Each element of the array field is surrounded by brackets and contains data for multiple fields,
   * separated by commas.  Each field is written as [name|value].
   *
   * @param arrayEntity                        the entity type of the array
   * @param arrayEntityPropertiesToBePopulated the properties of the array entity that still must be populated
   * @param field                              the unparsed data value for this element (from the CSV file)
   * @throws IOException if writing the XML fails
   */
  void handleOneElementOfNewStyleArrayField(IEntityType arrayEntity, List<IEntityPropInfoInternal> arrayEntityPropertiesToBePopulated, String field) throws IOException {
    int firstBracket = field.indexOf('[');
    int lastBracket = field.lastIndexOf(']');

    if (firstBracket >= 0 && lastBracket >= 0 && lastBracket >= firstBracket) {
      String[] arrayDataFields = field.substring(firstBracket + 1, lastBracket).split(",");

      for (String arrayDataField : arrayDataFields) {
        int dataPipeIndex = arrayDataField.indexOf('|');

        if (dataPipeIndex < 0) {
          _errorHandler.error(ARRAY_DATA_FORMAT_ERROR, _lineNo, _columnNo, arrayDataField, _nameOfEntityOnCurrentLine, _idOfEntityOnCurrentLine);
          // A malformed field stops the element early; fields already written stay in the output.
          return;
        }

        int dataLastBracketIndex = arrayDataField.lastIndexOf(']');
        int dataFirstBracketIndex = arrayDataField.indexOf('[');

        if (dataLastBracketIndex < 0 || dataFirstBracketIndex < 0 || dataLastBracketIndex < dataFirstBracketIndex) {
          _errorHandler.error(ARRAY_DATA_FORMAT_ERROR, _lineNo, _columnNo, arrayDataField, _nameOfEntityOnCurrentLine, _idOfEntityOnCurrentLine);
          return;
        }

        String arrayDataFieldPropertyName = arrayDataField.substring(dataFirstBracketIndex + 1, dataPipeIndex);
        String arrayDataFieldValue = arrayDataField.substring(dataPipeIndex + 1, dataLastBracketIndex);
        handleOneField(arrayEntity, arrayDataFieldPropertyName, arrayDataFieldValue, false, true, arrayEntityPropertiesToBePopulated);
      }
    }
    else {
      _errorHandler.error(ARRAY_DATA_FORMAT_ERROR, _lineNo, _columnNo, field, _nameOfEntityOnCurrentLine, _idOfEntityOnCurrentLine);
    }
  }

  /**
   * Parse one of the fields in a CSV file, and create the appropriate XML data.
   * <p/>
   * This method does most of the real work.  It tries to figure out if the given field is a column, key field, or array
   * and hands it off to an appropriate method to actually set the field.
   *
   * @param entityType              what entity type we're talking about
   * @param propertyName            the name of the field for which this data is intended
   * @param field                   the unparsed data value for this field (from the CSV file)
   * @param arrayOk                 if true, this data can be interpreted as an array (i.e., it's at the top level)
   * @param columnOrTypekeyOk       if true, this data can be interpreted as a column or typekey
   * @param propertiesThatRemainToBePopulated properties will be removed from here when they are set
   * @throws IOException if writing the XML fails
   */
  void handleOneField(IEntityType entityType, String propertyName, String field, boolean arrayOk, boolean columnOrTypekeyOk, List<IEntityPropInfoInternal> propertiesThatRemainToBePopulated) throws IOException {
    // Empty values write nothing and leave the property counted as unpopulated.
    if (field.length() == 0) {
      return;
    }

    IPropertyInfo propertyInfo = entityType.getTypeInfo().getProperty(propertyName);

    if (!(propertyInfo instanceof IEntityPropInfoInternal)) {
      // Checks the property name only, since the empty field was already returned above.
      if (propertyName.length() > 0 && field.length() > 0) {
        _errorHandler.error(UNKNOWN_PROPERTY_ERROR, _lineNo, _columnNo, propertyName, _nameOfEntityOnCurrentLine, _idOfEntityOnCurrentLine);
      }
      return;
    }

    IEntityPropertyInfo property = (IEntityPropertyInfo) propertyInfo;
    // The element is named from the property metadata, not from the CSV heading as typed.
    String correctPropertyName = property.getName();

    // So we can tell at the end if all the fields are set.
    if (field.length() != 0) {
      propertiesThatRemainToBePopulated.remove(property);
    }

    // Array elements in the old style pass false here, so only link properties can be set that
    // way.
    if (columnOrTypekeyOk && (InternalMethods.asIQueryablePropertyInfoInternal( property ).isColumn() || InternalMethods.asIQueryablePropertyInfoInternal( property ).isTypekey() || property instanceof IMonetaryAmountPropertyInfo)) {
      // Simple columns
      field = fixCaseOfBooleansAndTypelists(property, field);

      handleColumnOrTypekeyOrMonetaryAmountField(correctPropertyName, field);
    }
    else if (InternalMethods.asIQueryablePropertyInfoInternal( property ).isLink()) {
      handleForeignKeyField(field, correctPropertyName);
    }
    else if (arrayOk && InternalMethods.asIQueryablePropertyInfoInternal( property ).isArray()) {
      handleArrayField(property, correctPropertyName, field);
    }
    else {
      _errorHandler.error(PROPERTY_TYPE_ERROR, _lineNo, _columnNo, propertyName, _nameOfEntityOnCurrentLine, _idOfEntityOnCurrentLine);
    }
  }

  private String checkArrayEntityName(String field, int endOfArrayEntityNameIndex, IEntityType arrayEntity) {
    String suppliedArrayEntityName = field.substring(0, endOfArrayEntityNameIndex);
    String arrayEntityName = arrayEntity.getRelativeName();

    // An empty supplied name is accepted and the expected entity name is used.
    if (suppliedArrayEntityName.length() > 0 && !suppliedArrayEntityName.equals(arrayEntityName)) {
      _errorHandler.error(ARRAY_ENTITY_NAME_ERROR, _lineNo, _columnNo, suppliedArrayEntityName, _nameOfEntityOnCurrentLine, _idOfEntityOnCurrentLine);
    }
    return arrayEntityName;
  }

  private String fixCaseOfBooleansAndTypelists(IEntityPropertyInfo property, String field) {
    IType type = property.getFeatureType();

    if (type instanceof IJavaType && ((IJavaType) type).getIntrinsicClass() == Boolean.class) {
      // Any text other than a case-insensitive "true" becomes "false".
      field = Boolean.valueOf(field).toString();
    }

    if (type instanceof ITypeList) {
      TypeKey key = ((ITypeList) type).getTypeKey(field);

      if (key == null) {
        _errorHandler.error(BAD_TYPECODE, _lineNo, _columnNo, property.getName(), _nameOfEntityOnCurrentLine, _idOfEntityOnCurrentLine);
      }
      else {
        // Writes the typelist's own code for the key it resolved from the field.
        field = key.getCode();
      }
    }
    return field;
  }

  private boolean handleDataSetNumber(String dataSetField, String field) {
    // An empty data set column means the line belongs to every data set.
    if (dataSetField.length() > 0) {
      int dataSetForThisLine;
      try {
        dataSetForThisLine = Integer.parseInt(dataSetField);
      }
      catch (NumberFormatException e) {
        _errorHandler.error(BAD_FORMAT_FOR_DATA_SET, _lineNo, _columnNo, field, _nameOfEntityOnCurrentLine);
        return false;
      }
      // A negative configured data set disables filtering.
      if (_dataSet >= 0 && dataSetForThisLine > _dataSet)
        return false;
    }
    return true;
  }
}
