/*
 * Supplies the inferred trigger-value symbols for Reflect and ReflectCondition expressions.
 * getNames and getTypes both read triggerIds from the node itself when it is a ReflectNode, and
 * otherwise from its parent. They return parallel lists: the names, and the type of each named
 * symbol.
 */
package com.elnovio.pl.web.schema.v2;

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
    if (node instanceof ReflectNode) {
      triggers = node.getAttributeValue(ReflectNode.TRIGGER_IDS.getAttributeName());
    }
    else if (node.getParent() != null) {
      triggers = node.getParent().getAttributeValue(ReflectNode.TRIGGER_IDS.getAttributeName());
    }

    // With no triggerIds available, for example on a parentless node, a single VALUE symbol is
    // exposed, and getTypes types it as Object to keep the lists the same length.
    if (triggers == null) {
      return Arrays.asList("VALUE");
    }

    String[] triggerIds = triggers.split(",");
    // One id such as "a" gives plain "VALUE", while "a,b" gives VALUE1 and VALUE2, numbered from
    // 1.
    if (triggerIds.length <= 1) {
      return Arrays.asList("VALUE");
    }

    List<String> names = new ArrayList<String>();
    for (int i = 0; i < triggerIds.length; i++) {
      names.add("VALUE" + (i + 1));
    }
    return names;
  }

  @Override
  protected List<IType> getTypes(IXMLNode node, ISymbolTable context) {
    String triggers = null;
    if (node instanceof ReflectNode) {
      triggers = node.getAttributeValue(ReflectNode.TRIGGER_IDS.getAttributeName());
    }
    else if (node.getParent() != null) {
      triggers = node.getParent().getAttributeValue(ReflectNode.TRIGGER_IDS.getAttributeName());
    }

    if (triggers == null) {
      return Arrays.<IType>asList(JavaTypes.OBJECT());
    }

    String[] triggerIds = triggers.split(",");
    List<IType> types = new ArrayList<IType>();
    // Each id is looked up with findNodeById. A trigger that is not found is typed Object so the
    // entry still lines up with its name, and a found trigger is typed from its "value"
    // expression.
    for (String triggerId : triggerIds) {
      IReadOnlyXMLNode trigger = findNodeById(node, triggerId);
      if (trigger == null) {
        types.add(JavaTypes.OBJECT());
      }
      else {
        types.add(getExpressionType(trigger.getAttributeValue("value"), context));
      }
    }
    return types;
  }

}
