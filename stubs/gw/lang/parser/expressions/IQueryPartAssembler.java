// Stand-in for the scripting language's runtime (not the maker's code): a part of a query expression that adds itself to the query.
package gw.lang.parser.expressions;

public interface IQueryPartAssembler {
  void assembleQueryPart(IQueryExpressionEvaluator evaluator);
}
