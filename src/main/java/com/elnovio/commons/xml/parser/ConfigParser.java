package com.elnovio.commons.xml.parser;

import gw.pl.logging.LoggerCategory;
import gw.pl.util.GWSAXParserFactory;
import gw.pl.util.Throw;
import gw.xml.parser2.BaseAbstractNode;
import gw.xml.parser2.ConfigParserContext;
import gw.xml.parser2.ConfigParserException;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.slf4j.Logger;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;

/**
 * Parses an XML config file and converts the resulting SAX events into an
 * AbstractNode tree (the root of which is returned by the parse call).
 * <p/>
 * Class names are derived from element names/qnames.  To determine the class to
 * instantiate, the exact element name with the first character capitalized is
 * used (Config maps to Config.class).
 */
public class ConfigParser implements ConfigParserContext {
  /**
   * Caches constructors by qName; a plain HashMap, so a ConfigParser is for single-thread use.
   */
  private HashMap _constructorMap;
  private static final Class[] NO_PARAMETER_TYPES = new Class[0];
  private static final Object[] NO_PARAMETERS = new Object[0];

  private static final String JAXP_SCHEMA_LANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";
  private static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";
  private static final String JAXP_SCHEMA_SOURCE = "http://java.sun.com/xml/jaxp/properties/schemaSource";
  private static final Logger _logger = LoggerCategory.CONFIG;

  private File _file; // TODO: will this be a problem for parsing stuff from within jar files?
  String _elementPackage;

  // ConfigHandler is not multithread safe, but it doesn't need to be if the ConfigParser is running in a single thread
  private ConfigHandler _configHandler = null;

  /**
   * The single SAXParser for this ConfigParser
   */
  private SAXParser _saxParser;

  public ConfigParser() {
    _constructorMap = new HashMap();
  }

  public void error(String errorMessage, Throwable ex) {
    _logger.error(errorMessage, ex);
  }

  public void warn(String errorMessage) {
    _logger.warn(errorMessage);
  }

  protected void setFile(File file) {
    _file = file;
  }

  public File getFile() {
    return _file;
  }

  protected HashMap getConstructorMap() {
    return _constructorMap;
  }

  public String getFileName() {
    return _file == null ? null : _file.getName();
  }

  public void handleUnknownColumn(BaseAbstractNode baseAbstractNode, String name, String valueToSet) {
    getConfigHandler().handleUnknownColumn(baseAbstractNode, name, valueToSet);
  }

  /**
   * Parses an xml file using the indicated XSDfile.  The resulting parse tree is returned.
   *
   * @param xmlFilePath The xml file to parse
   * @param xsdFile     The schema that the xml file will be validated against.
   */
  public Object parse(File xmlFilePath, File xsdFile, String elementPackage, ConfigErrorContext errorContext) {
    Throw.unless(errorContext == null, "errorContext parameter should not be called; it's only there to facilitate the Bedrock merge");

    if (xsdFile != null && !xsdFile.exists()) {
      throw new IllegalArgumentException("XSD file " + xsdFile + " does not exist");
    }

    return doParse(xmlFilePath, xsdFile, elementPackage, xmlFilePath);
  }

  public Object parse(InputStream xmlStream, InputStream xsdStream, String elementPackage, String fileName, ConfigErrorContext errorContext) {
    Throw.unless(errorContext == null, "errorContext parameter should not be called; it's only there to facilitate the Bedrock merge");

    return doParse(xmlStream, xsdStream, elementPackage, fileName == null ? null : new File(fileName));
  }

  public Object parse(Reader xmlStream, InputStream xsdStream, String elementPackage, String fileName, ConfigErrorContext errorContext) {
    Throw.unless(errorContext == null, "errorContext parameter should not be called; it's only there to facilitate the Bedrock merge");

    return doParse(xmlStream, xsdStream, elementPackage, fileName == null ? null : new File(fileName));
  }

  public BaseAbstractNode makeChildElement(String qName) {
    // A qName that failed once is not cached, so the lookup is retried on every occurrence.
    Constructor cons = (Constructor) _constructorMap.get(qName);
    if (cons == null) {
      try {
        Class clazz = elementToClass(qName);
        cons = clazz.getConstructor(NO_PARAMETER_TYPES);
        _constructorMap.put(qName, cons);
      } catch (Exception e) {
        _logger.warn("Exception in ConfigParser.startConfigElement", e);
        // TODO: error handling
        throw new IllegalArgumentException("No constructor found for type " + qName);
      }
    }
    try {
      return (BaseAbstractNode) cons.newInstance(NO_PARAMETERS);
    } catch (Exception e) {
      e.printStackTrace();
      _logger.error("Error in constructor for type " + qName, e);
      // TODO: error handling
      throw new IllegalArgumentException("Error in constructor for type " + qName);
    }
  }


  /**
   * Gets the class to be instantiated for a node with the specified element
   * name.
   *
   * @param elementName the name of the element whose class is to be determined
   * @return the class to be instantiated
   */
  protected Class elementToClass(String elementName) throws ClassNotFoundException {
    if (Character.isLowerCase(elementName.charAt(0))) {
      // Only the first character is raised to upper case: "config" maps to Config, "myNode" to
      // MyNode.
      elementName = Character.toUpperCase(elementName.charAt(0)) + elementName.substring(1);
    }
    // The package comes from the latest parse or init call; if none has set it, the name resolves
    // under "null.".
    return Class.forName(_elementPackage + "." + elementName);
  }

  // Construct an instance of the configHandler to actually kick off the parse
  protected ConfigHandler makeConfigHandler() {
    // Reused across successful parses; a failed parse discards it so the next parse starts clean.
    return new ExceptionHandlingConfigHandler(this, true, true);
  }

  /**
   * Helper method to create a configHandler if necessary
   */
  protected ConfigHandler getConfigHandler() {
    if (_configHandler == null) {
      _configHandler = makeConfigHandler();
    }
    return _configHandler;
  }

  /**
   * Parses an xml source using the indicated schema.
   *
   * @param xmlStream The xml source to parse
   * @param xsdStream The schema that the xml source will be validated against
   */
  private void parseWithDefault(Object xmlStream, Object xsdStream, String fileName) {
    SAXParser cached = _saxParser;
    _saxParser = null;
    try {
      SAXParser saxParser = makeSAXParser(xsdStream);
      parseWithDefault(saxParser, xmlStream, fileName);
    } catch (Exception e) {
      throw new ConfigParserException("Could not parse XML file " + fileName, unwrapException(e));
    } finally {
      _saxParser = cached;
    }
  }

  private void parseWithDefault(SAXParser saxParser, Object xmlStream, String fileName) {
    try {

      if (xmlStream instanceof InputStream) {
        // Anything not an InputStream or Reader is cast to File, so any other type fails with
        // ClassCastException.
        saxParser.parse(((InputStream) xmlStream), getConfigHandler());
      } else if (xmlStream instanceof Reader) {
        saxParser.parse(new InputSource((Reader) xmlStream), getConfigHandler());
      } else {
        saxParser.parse(((File) xmlStream), getConfigHandler());
      }
    } catch (Exception e) {
      _configHandler = null;
      throw new ConfigParserException("Could not parse XML file " + fileName, unwrapException(e));
    }
  }

  /**
   * Get the root exception cause of the thrown exception.
   *
   * @param e The thrown exception.
   * @return the root cause of the thrown exception.
   */
  private Throwable unwrapException(Throwable e) {
    // Follows SAX wrapped exceptions and InvocationTargetException targets down to the innermost
    // cause.
    while (isUnwrappable(e)) {
      if (e instanceof InvocationTargetException) {
        e = ((InvocationTargetException) e).getTargetException();
      } else if (e instanceof SAXException) {
        e = ((SAXException) e).getException();
      } else {
        e = e.getCause();
      }
    }
    return e;
  }

  private boolean isUnwrappable(Throwable t) {
    return t.getCause() != null
        || t instanceof InvocationTargetException
        || (t instanceof SAXException && ((SAXException) t).getException() != null);
  }

  private SAXParser makeSAXParser(Object xsdFile)
      throws ParserConfigurationException, SAXException {
    System.getProperty("java.class.path");

    // Built once and cached; a later call with a different schema still gets the first parser
    // until init clears it.
    if (_saxParser == null) {
      SAXParserFactory factory = GWSAXParserFactory.newInstance();

      if (xsdFile != null) {
        // Schema validation needs namespace awareness and validation on; without an XSD neither is
        // set.
        factory.setNamespaceAware(true);
        factory.setValidating(true);
      }

      SAXParser saxParser = factory.newSAXParser();
      if (xsdFile != null) {
        try {
          saxParser.setProperty(JAXP_SCHEMA_LANGUAGE, W3C_XML_SCHEMA);
          saxParser.setProperty(JAXP_SCHEMA_SOURCE, xsdFile);
        } catch (SAXNotRecognizedException ignored) {
          // indicates a parser of an older version without support for
          // XML schema validation -- ignore if so
        }
      }
      _saxParser = saxParser;
    }
    return _saxParser;
  }

  private Object doParse(Object xmlStream, Object xsdStream, String elementPackage, File fileName) {
    _elementPackage = elementPackage;
    _file = fileName;
    // Only the file name, not the path, is used in error messages.
    parseWithDefault(xmlStream, xsdStream, fileName == null ? null : fileName.getName());
    return getConfigHandler().getRoot();
  }

  protected Object doParse(Object xmlStream, String fileName) {
    // Reuses the parser from init; calling this before init passes a null parser.
    parseWithDefault(_saxParser, xmlStream, fileName);
    return getConfigHandler().getRoot();
  }

  /**
   * Resets the SAX parser and prepares a new one for the given element package and schema.
   */
  protected void init(String elementPackage, Object xsdStream) {
    // Clearing first forces makeSAXParser to build a new parser for the new schema.
    _saxParser = null;
    try {
      _elementPackage = elementPackage;
      makeSAXParser(xsdStream);
    } catch (SAXException e) {
      throw new RuntimeException(e);
    } catch (ParserConfigurationException e) {
      throw new RuntimeException(e);
    }
  }
}
