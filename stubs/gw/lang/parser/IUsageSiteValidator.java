// Stand-in for the scripting language's runtime (not the maker's code): checks each place where a feature is used.
package gw.lang.parser;

public interface IUsageSiteValidator {
  void validate(IParsedElement pe);
}
