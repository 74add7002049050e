/*
 * Supplies the names and types of the value symbols for a reflect element. Both methods read the
 * comma-separated trigger ids from the node itself when it is a ReflectNode, or otherwise from its
 * parent, so the name list and the type list always come out the same length and match position by
 * position.
 */
package com.elnovio.pl.web.schema.v4;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.IXMLNode;
import gw.xml.parser2.MultipleInferredSymbolProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ReflectionTriggerValuesSymbolProvider
    extends MultipleInferredSymbolProvider {

  @Override
  protected List <String> getNames(IXMLNode e, ISymbolTable context) {
    // Stays null when the node is not a ReflectNode and has no parent, which leads to the
    // single-symbol fallback below.
    String triggerIds = null;
    if (e instanceof ReflectNode) {
      triggerIds = ((ReflectNode) e).getAttributeValue(ReflectNode.TRIGGER_IDS.getAttributeName());
    } else if (e.getParent() != null) {
      triggerIds = (e.getParent().getAttributeValue(ReflectNode.TRIGGER_IDS.getAttributeName()));
    }

    // With no trigger ids there is one symbol, the plain VALUE.
    if (triggerIds == null) {
      return Arrays.asList("VALUE");
    }

    String[] ids = triggerIds.split(",");
    // A single id keeps the plain name VALUE; only two or more ids are numbered, so "a,b,c" gives
    // VALUE1, VALUE2, VALUE3.
    if (ids.length <= 1) {
      return Arrays.asList("VALUE");
    }
    List<String> names = new ArrayList<String>();
    for (int i = 0; i < ids.length; i++) {
      names.add("VALUE" + (i + 1));
    }
    return names;
  }

  @Override
  protected List <IType> getTypes(IXMLNode e, ISymbolTable context) {
    String triggerIds = null;
    if (e instanceof ReflectNode) {
      triggerIds = ((ReflectNode) e).getAttributeValue(ReflectNode.TRIGGER_IDS.getAttributeName());
    } else if (e.getParent() != null) {
      triggerIds = (e.getParent().getAttributeValue(ReflectNode.TRIGGER_IDS.getAttributeName()));
    }

    // Matches the single VALUE name given for a missing trigger id list.
    if (triggerIds == null) {
      return Arrays.asList(JavaTypes.OBJECT());
    }
    String[] ids = triggerIds.split(",");

    List<IType> types = new ArrayList<IType>();
    for (String id : ids) {
      // An id that does not resolve to a node is typed as Object; otherwise the type is inferred
      // from that trigger's "value" attribute expression.
      IXMLNode trigger = findNodeById(e, id);
      if (trigger == null) {
        types.add(JavaTypes.OBJECT());
      } else {
        types.add(getExpressionType(trigger.getAttributeValue("value"), context));
      }
    }
    return types;
  }
}
