/*
 * Supplies the inferred Gosu symbols for a Reflect element's trigger values, with names from
 * getNames and types from getTypes. Both methods read triggerIds from the node when it is a
 * ReflectNode, and otherwise from its parent.
 */
package com.elnovio.pl.web.schema.current;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.IReadOnlyXMLNode;
import gw.xml.IXMLNode;
import gw.xml.parser2.MultipleInferredSymbolProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ReflectionTriggerValuesSymbolProvider extends MultipleInferredSymbolProvider {

  @Override
  protected List<String> getNames(IXMLNode node, ISymbolTable context) {
    String triggers = null;
    if (node instanceof ReflectNode){
      triggers = node.getAttributeValue(ReflectNode.TRIGGER_IDS.getAttributeName());
    } else if (node.getParent() != null){
      triggers = node.getParent().getAttributeValue(ReflectNode.TRIGGER_IDS.getAttributeName());
    }
    
    if (triggers == null){
      return Arrays.asList("VALUE");
    }
    if (!triggers.isEmpty()){
      String[] triggerIds = triggers.split(",");
      if (triggerIds.length > 1){
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < triggerIds.length; i++){
          names.add("VALUE" + (i + 1));
        }
        return names;
      }
    }
    return Arrays.asList("VALUE");
  }

  @Override
  protected List<IType> getTypes(IXMLNode node, ISymbolTable context) {
    String triggers = null;
    if (node instanceof ReflectNode){
      triggers = node.getAttributeValue(ReflectNode.TRIGGER_IDS.getAttributeName());
    } else if (node.getParent() != null){
      triggers = node.getParent().getAttributeValue(ReflectNode.TRIGGER_IDS.getAttributeName());
    }
    if (triggers == null){
      return Arrays.asList((IType)JavaTypes.OBJECT());
    }
    String[] triggerIds = triggers.split(",");
    List<IType> types = new ArrayList<IType>();
    for (String triggerId : triggerIds) {
      IReadOnlyXMLNode trigger = findNodeById(node, triggerId);
      if (trigger == null) {
        types.add(JavaTypes.OBJECT());
      } else {
        types.add(getExpressionType(trigger.getAttributeValue("value"), context));
      }
    }
    return types;
  }

}
