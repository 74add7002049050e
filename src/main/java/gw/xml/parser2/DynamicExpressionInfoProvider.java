/*
 * Parses Gosu expression text to find its static type or to evaluate it, and searches an XML node
 * tree by its "id" attribute. Each parse makes a fresh parser, installs the caller's symbol table
 * when one is given, and installs the type-uses map from PCFClassMapImpl. A parse failure becomes
 * an error type or a null value instead of an exception.
 */
package gw.xml.parser2;

import com.elnovio.pl.web.config.PCFClassMapImpl;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;

import gw.lang.parser.GosuParserFactory;
import gw.lang.parser.IExpression;
import gw.lang.parser.IGosuParser;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.exceptions.ParseResultsException;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.IReadOnlyXMLNode;
import gw.xml.IXMLNode;

public class DynamicExpressionInfoProvider {

  /**
   * A null expression type is turned into the error type, so callers always get a type back.
   */
  protected IType getExpressionComponentType(final String expression, ISymbolTable context) {
    final IType intrinsicType = getExpressionType(expression, context);

    if(intrinsicType == null) {
      return TypeSystem.getErrorType();
    }

    return TypeSystem.getComponentType(intrinsicType);
  }

  protected IType getExpressionType(final String expression, ISymbolTable context) {
    IGosuParser parser = GosuParserFactory.createParser(expression);
    if (context != null) {
      parser.setSymbolTable(context);
    }
    parser.setTypeUsesMap(PCFClassMapImpl.getTypeUsesMap());

    IType iIntrinsicType;

    try {
      IExpression expr = parser.parseExpOrProgram(null);
      iIntrinsicType = expr.getReturnType();
    }
    catch (ParseResultsException e) {
      iIntrinsicType = TypeSystem.getErrorType("ErrorType");
    }

    return iIntrinsicType;
  }

  protected Object getExpressionValue(final String expression, ISymbolTable context) {
    IGosuParser parser = GosuParserFactory.createParser(expression);
    if (context != null) {
      parser.setSymbolTable(context);
    }
    parser.setTypeUsesMap(PCFClassMapImpl.getTypeUsesMap());

    Object value;

    try {
      IExpression expr = parser.parseExpOrProgram(null);
      value = expr.evaluate();
    }
    catch (ParseResultsException e) {
      // A parse failure returns null, the same as an expression that evaluates to null.
      value = null;
    }

    return value;
  }

  /**
   * A "type" attribute is evaluated without the symbol table and wins if it yields an IType;
   * otherwise the element type comes from the static type of the "value" attribute's expression.
   */
  protected IType getIteratedElementType(IXMLNode node, ISymbolTable context) {
    String declaredType = node.getAttributeValue("type");
    if (declaredType != null) {
      Object type = getExpressionValue(declaredType, null);
      if (type instanceof IType) {
        return (IType) type;
      }
    }
    return IteratorWidgetConfig.getComponentTypeFromIteratorDataType(getExpressionType(node.getAttributeValue("value"), context));
  }
  
  /**
   * Climbs parent links to the root, then searches the whole tree, so the anchor's position does
   * not limit the search.
   */
  protected <T extends IReadOnlyXMLNode<T>> T findNodeById(T anchor, String id) {
    T root = anchor;
    while (root.getParent() != null) {
      root = root.getParent();
    }
    
    return findNodeRecursively(root, id);
  }
  
  /**
   * Depth-first pre-order search, so with duplicate ids the first in document order wins; null if
   * none matches, and id must be non-null.
   */
  private <T extends IReadOnlyXMLNode<T>> T findNodeRecursively(T root, String id) {
    if (id.equals(root.getAttributeValue("id"))) {
      return root;
    }

    for (T child : root.getChildren()) {
      T found = findNodeRecursively(child, id);
      if (found != null) {
        return found;
      }
    }
    
    return null;
  }

}
