/*
 * Supplies the names and types of the symbols that expressions under a reflect node can use, with
 * one symbol for each comma-separated trigger id. Both methods read the same trigger-ids
 * attribute: from the node itself when it is a ReflectNode, otherwise from its parent. The lists
 * they return therefore have matching lengths and positions. With no attribute at all, a single
 * Object-typed symbol named "VALUE" is offered.
 */
package com.elnovio.pl.web.schema.v3;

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
  protected List<String> getNames( IXMLNode node, ISymbolTable context ) {
    String triggers = null;
    //can be either on ReflectNode or one of the child directives
    if ( node instanceof ReflectNode ) {
      triggers = node.getAttributeValue( ReflectNode.TRIGGER_IDS.getAttributeName() );
    }
    else if ( node.getParent() != null ) {
      triggers = node.getParent().getAttributeValue( ReflectNode.TRIGGER_IDS.getAttributeName() );
    }
    if ( triggers == null ) {
      return Arrays.asList( "VALUE" );
    }
    String[] triggerIds = triggers.split( "," );

    // A single id keeps the unnumbered name "VALUE". For example, "a,b,c" yields VALUE1, VALUE2
    // and VALUE3, matching the three types from getTypes.
    if ( triggerIds.length <= 1 ) {
      return Arrays.asList( "VALUE" );
    }
    else {
      List<String> names = new ArrayList<String>();
      for ( int i = 0; i < triggerIds.length; i++ ) {
        names.add( "VALUE" + (i + 1) );
      }
      return names;
    }
  }

  @Override
  protected List<IType> getTypes( IXMLNode node, final ISymbolTable context ) {
    String triggers = null;
    //can be either on ReflectNode or one of the child directives
    if ( node instanceof ReflectNode ) {
      triggers = node.getAttributeValue( ReflectNode.TRIGGER_IDS.getAttributeName() );
    }
    else if ( node.getParent() != null ) {
      triggers = node.getParent().getAttributeValue( ReflectNode.TRIGGER_IDS.getAttributeName() );
    }
    if ( triggers == null ) {
      return Arrays.asList( JavaTypes.OBJECT() );
    }
    String[] triggerIds = triggers.split( "," );

    List<IType> types = new ArrayList<IType>();
    IReadOnlyXMLNode trigger;
    for ( String triggerId : triggerIds ) {
      // An id that resolves to no node falls back to Object, so this list stays aligned by
      // position with the names list.
      trigger = findNodeById( node, triggerId );
      if ( trigger == null ) {
        types.add( JavaTypes.OBJECT() );
      }
      else {
        // The symbol's type is inferred from the Gosu expression in the trigger node's "value"
        // attribute.
        types.add( getExpressionType( trigger.getAttributeValue( "value" ), context ) );
      }
    }

    return types;
  }
}
