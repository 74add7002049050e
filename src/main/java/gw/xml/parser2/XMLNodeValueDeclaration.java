/*
 * Declares a node's text value: its Java type, whether it is required and a description. When
 * required, schema validation reports an error for a node without text. Redeclaring it in a
 * subclass always throws.
 */
package gw.xml.parser2;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.Collections;
import java.util.List;

public class XMLNodeValueDeclaration extends XMLFieldDeclaration {

  private boolean _required;
  private Class _type;

  public XMLNodeValueDeclaration(String propertyName, Class type, boolean required, String description) {
    super(propertyName, description);
    _type = type;
    _required = required;
  }

  public boolean isRequired() {
    return _required;
  }
  public Class getType() {
    return _type;
  }

  @Override
  public void validateSchema(SchemaValidationResults results, PLXMLNode node) {
    if (_required) {
      // Only a null text counts as missing; any non-null text passes.
      if (node.getText() == null) {
        results.addError(new XMLParseError(node, PLDisplayKeys.Java_XML_NodeMustHaveValue));
      }
    }
  }

  @Override
  public void assertLegalOverride(XMLFieldDeclaration field, String declaringClassName) {
    // Thrown whenever a subclass redeclares the same property name, because addFields calls this
    // before replacing the declaration.
    throw new IllegalStateException("Node value delcarations can't be overridden");
  }

  @Override
  public List<Class<? extends PLXMLNode>> getClasses() {
    // A node value refers to no element classes.
    return Collections.emptyList();
  }

}
