// Stand-in for the scripting language's runtime (not the maker's code): says which schema namespaces are read in compatibility mode.
package gw.config;

public interface IXmlSchemaCompatibilityConfig {
  boolean useCompatibilityMode(String namespace);
}
