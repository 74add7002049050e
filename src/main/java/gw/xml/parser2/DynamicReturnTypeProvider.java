package gw.xml.parser2;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.xml.IXMLNode;

/**
 * Supplies the return type of a node whose type depends on its expression attributes.
 */
public abstract class DynamicReturnTypeProvider<T extends IXMLNode> extends DynamicExpressionInfoProvider {

 /**
   * @param node                     the node whose ReturnType we are looking for
   * @param context                  where we can look for intermediates
   * @param requestedDescriptionName the name of the call "getFoo" getting written extending out the tree
   * @return an IType for the dynamic configuration modeled by the input expression.
   */
  public abstract IType getReturnType(T node, ISymbolTable context, String requestedDescriptionName);



}
