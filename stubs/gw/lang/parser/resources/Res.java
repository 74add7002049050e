// Stand-in for the scripting language's runtime (not the maker's code): the messages of the runtime and their built-in text.
package gw.lang.parser.resources;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public class Res {
  private static final Map<ResourceKey, String> TEXT = new HashMap<ResourceKey, String>();

  private static ResourceKey key(String name, String text) {
    ResourceKey key = new ResourceKey(name);
    TEXT.put(key, text);
    return key;
  }

  public static final ResourceKey MSG_EXPECTING_TYPE_NAME = key("MSG_EXPECTING_TYPE_NAME", "Expecting a type name.");
  public static final ResourceKey MSG_INVALID_TYPE_WITH_QUALIFIED_NAME = key("MSG_INVALID_TYPE_WITH_QUALIFIED_NAME", "Invalid type for {0}: {1}");
  public static final ResourceKey MSG_STATEMENT_ON_SAME_LINE = key("MSG_STATEMENT_ON_SAME_LINE", "Statements on the same line should be separated by a semicolon.");
  public static final ResourceKey MSG_UNUSED_VARIABLE = key("MSG_UNUSED_VARIABLE", "The variable {0} is never used.");
  public static final ResourceKey MSG_WRONG_NUMBER_OF_ARGS_FOR_METHOD_ON_CLASS = key("MSG_WRONG_NUMBER_OF_ARGS_FOR_METHOD_ON_CLASS", "Wrong number of arguments for method {0} on class {1}.");
  public static final ResourceKey MSG_WRONG_NUMBER_OF_ARGS_TO_FUNCTION = key("MSG_WRONG_NUMBER_OF_ARGS_TO_FUNCTION", "Wrong number of arguments to function {0}: expected {1}, got {2}.");
  public static final ResourceKey MSG_SYNTAX_ERROR = key("MSG_SYNTAX_ERROR", "Syntax error: {0}");
  public static final ResourceKey MSG_NO_SUCH_MEMBER = key("MSG_NO_SUCH_MEMBER", "{0} has no {1} {2}");
  public static final ResourceKey MSG_SCRIPT_NOT_SUPPORTED = key("MSG_SCRIPT_NOT_SUPPORTED", "Only literal values are read here; script code is not compiled: {0}");
  public static final ResourceKey WSDL_READONLY_PROPERTIES = key("WSDL_READONLY_PROPERTIES", "Type {0} has read-only properties: {1}");
  public static final ResourceKey WSDL_WRITEONLY_PROPERTIES = key("WSDL_WRITEONLY_PROPERTIES", "Type {0} has write-only properties: {1}");
  public static final ResourceKey WSDL_REFERENCE_ABSTRACT_CLASS = key("WSDL_REFERENCE_ABSTRACT_CLASS", "Web services cannot reference the abstract class {0}.");
  public static final ResourceKey WSDL_REFERENCE_ANNOTATION = key("WSDL_REFERENCE_ANNOTATION", "Web services cannot reference the annotation {0}.");
  public static final ResourceKey WSDL_REFERENCE_CAUSES_NAMESPACE_COLLISION = key("WSDL_REFERENCE_CAUSES_NAMESPACE_COLLISION", "Type {0} causes a namespace collision with {1}.");
  public static final ResourceKey WSDL_REFERENCE_CLASS_WITHOUT_DEFAULT_CONSTRUCTOR = key("WSDL_REFERENCE_CLASS_WITHOUT_DEFAULT_CONSTRUCTOR", "Web services cannot reference {0}, which has no default constructor.");
  public static final ResourceKey WSDL_REFERENCE_COLLECTION = key("WSDL_REFERENCE_COLLECTION", "Web services cannot reference the collection {0}.");
  public static final ResourceKey WSDL_REFERENCE_GENERIC_TYPE = key("WSDL_REFERENCE_GENERIC_TYPE", "Web services cannot reference the generic type {0}.");
  public static final ResourceKey WSDL_REFERENCE_INTERFACE = key("WSDL_REFERENCE_INTERFACE", "Web services cannot reference the interface {0}.");
  public static final ResourceKey WSDL_REFERENCE_LIST = key("WSDL_REFERENCE_LIST", "Web services cannot reference the list {0}.");
  public static final ResourceKey WSDL_REFERENCE_MAP = key("WSDL_REFERENCE_MAP", "Web services cannot reference the map {0}.");
  public static final ResourceKey WSDL_REFERENCE_PARAMETERIZED_TYPE = key("WSDL_REFERENCE_PARAMETERIZED_TYPE", "Web services cannot reference the parameterized type {0}.");
  public static final ResourceKey WSDL_REFERENCE_SOAP_TYPE = key("WSDL_REFERENCE_SOAP_TYPE", "Web services cannot reference the SOAP type {0}.");
  public static final ResourceKey WSDL_REFERENCE_TRANSACTION_TYPE = key("WSDL_REFERENCE_TRANSACTION_TYPE", "Web services cannot reference the transaction type {0}.");
  public static final ResourceKey WSDL_REFERENCE_UNSUPPORTED_NAMESPACE = key("WSDL_REFERENCE_UNSUPPORTED_NAMESPACE", "Type {0} is in an unsupported namespace.");
  public static final ResourceKey WSDL_REFERENCE_WEBSERVICE = key("WSDL_REFERENCE_WEBSERVICE", "Web services cannot reference the web service {0}.");
  public static final ResourceKey WSDL_REFERENCE_XML_TYPE = key("WSDL_REFERENCE_XML_TYPE", "Web services cannot reference the XML type {0}.");
  public static final ResourceKey WSDL_UNSUPPORTED_TYPE = key("WSDL_UNSUPPORTED_TYPE", "Unsupported type {0}.");

  private Res() {
  }

  /** The built-in text of the key with the arguments filled in; an unknown key gives its name. */
  public static String get(ResourceKey key, Object... args) {
    String text = TEXT.get(key);
    if (text == null) {
      text = key.getKey();
      return args == null || args.length == 0 ? text : text + " " + java.util.Arrays.toString(args);
    }
    return args == null || args.length == 0 ? text : MessageFormat.format(text, args);
  }
}
