/*
 * Checks a read-only node against a schema and records any problems into the supplied results.
 */
package gw.xml.parser2;

import gw.xml.IReadOnlyXMLNode;

public interface XMLNodeSchemaValidator {
  void validateSchema(IReadOnlyXMLNode<?> node, SchemaValidationResults results);
}
