/*
 * Turns a declared XML attribute into a typed property, and on read wraps the raw attribute text
 * in an expression object. getHighLevelType maps the declaration's subtype string to one of nine
 * IType constants. The inner accessor's getValue compares the feature type against the same
 * constants to pick the wrapper it builds, so a subtype added to one chain and not the other falls
 * through to the superclass in the other. Location and type references become Gosu expressions
 * bound to the node; the other seven keep only the attribute string.
 */
package com.elnovio.pl.web.schema;

import gw.lang.parser.IProvidesContextClass;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLAttributePropertyInfo;
import gw.xml.parser2.XMLNodeInstanceTypeInfo;

public class PCFXMLAttributePropertyInfo extends XMLAttributePropertyInfo
{
  /**
   * Built once in the constructor and returned by getAccessor, so every read of this property goes
   * through the same accessor instance.
   */
  private XMLAttributePropertyInfo.AttributePropertyAccessor _accessor;

  public PCFXMLAttributePropertyInfo(XMLAttributeDeclaration field, XMLNodeInstanceTypeInfo typeInfo)
  {
    super( field, typeInfo );
    _accessor = new PCFAttributePropertyAccessor();
  }

  /**
   * Each branch uses equals on the literal, so a null subtype matches none and reaches the
   * superclass call; for example, subtype "widgetRefs" yields WIDGET_REFS_EXPRESSION_TYPE, while
   * an unlisted subtype keeps the superclass type.
   */
  protected IType getHighLevelType()
  {
    // The high-level type is chosen from the field's subtype.
    if ( "locationRef".equals( getField().getSubType() ) )
    {
      return LOCATION_REF_TYPE;
    } 
    else if ( "typeRef".equals( getField().getSubType() ) )
    {
      return TYPE_REF_EXPRESSION_TYPE;
    }
    else if ( "widgetDef".equals( getField().getSubType() ) )
    {
      return WIDGET_DEF_EXPRESSION_TYPE;
    }
    else if ( "widgetRef".equals( getField().getSubType() ) )
    {
      return WIDGET_REF_EXPRESSION_TYPE;
    }
    else if ( "iteratorRef".equals( getField().getSubType() ) )
    {
      return ITERATOR_REF_EXPRESSION_TYPE;
    }
    else if ( "iteratorRefs".equals( getField().getSubType() ) )
    {
      return ITERATOR_REFS_EXPRESSION_TYPE;
    }
    else if ( "widgetRefs".equals( getField().getSubType() ) )
    {
      return WIDGET_REFS_EXPRESSION_TYPE;
    }
    else if ( "iteratorDef".equals( getField().getSubType() ) )
    {
      return ITERATOR_DEF_EXPRESSION_TYPE;
    }
    else if ( "exposedFlags".equals( getField().getSubType() ) )
    {
      return EXPOSED_FLAGS_EXPRESSION_TYPE;
    }

    return super.getHighLevelType();
  }

  public IPropertyAccessor getAccessor()
  {
    return _accessor;
  }

  /**
   * A non-static inner class, so its calls to getField resolve through the enclosing property
   * info.
   */
  private class PCFAttributePropertyAccessor extends AttributePropertyAccessor
  {
    public Object getValue( Object ctx )
    {
      // The context must be a PLXMLNode; any other object makes this cast throw
      // ClassCastException.
      PLXMLNode xmlNode = ( PLXMLNode ) ctx;
      if ( LOCATION_REF_TYPE.equals( getFeatureType() ) )
      {
        XMLLocationRefExpression expr = new XMLLocationRefExpression( xmlNode.getAttributeValue( getField() ), getField().getAttributeName(), xmlNode );
        // Only nodes implementing IProvidesContextClass are set as the expression's class context
        // provider; for other nodes the provider stays unset.
        if (xmlNode instanceof IProvidesContextClass)
        {
          expr.setClassContextProvider( (IProvidesContextClass) xmlNode );
        }
        return expr;
      }
      else if ( TYPE_REF_EXPRESSION_TYPE.equals( getFeatureType() ) )
      {
        XMLTypeRefExpression expr = new XMLTypeRefExpression( xmlNode.getAttributeValue( getField() ), getField().getAttributeName(), xmlNode );
        if (xmlNode instanceof IProvidesContextClass)
        {
          expr.setClassContextProvider( (IProvidesContextClass) xmlNode );
        }
        return expr;
      }
      else if ( WIDGET_DEF_EXPRESSION_TYPE.equals( getFeatureType() ) )
      {
        // The string-holder wrappers get only the attribute text, not the attribute name or the
        // node, unlike the two Gosu expression cases above.
        return new XMLWidgetDefExpression( xmlNode.getAttributeValue( getField() ) );
      }
      else if ( ITERATOR_REF_EXPRESSION_TYPE.equals( getFeatureType() ) )
      {
        return new XMLIteratorRefExpression( xmlNode.getAttributeValue( getField() ) );
      }
      else if ( ITERATOR_REFS_EXPRESSION_TYPE.equals( getFeatureType() ) )
      {
        return new XMLIteratorRefsExpression( xmlNode.getAttributeValue( getField() ) );
      }
      else if ( WIDGET_REF_EXPRESSION_TYPE.equals( getFeatureType() ) )
      {
        return new XMLWidgetRefExpression( xmlNode.getAttributeValue( getField() ) );
      }
      else if ( WIDGET_REFS_EXPRESSION_TYPE.equals( getFeatureType() ) )
      {
        return new XMLWidgetRefsExpression( xmlNode.getAttributeValue( getField() ) );
      }
      else if ( ITERATOR_DEF_EXPRESSION_TYPE.equals( getFeatureType() ) )
      {
        return new XMLIteratorDefExpression( xmlNode.getAttributeValue( getField() ) );
      }
      else if ( EXPOSED_FLAGS_EXPRESSION_TYPE.equals( getFeatureType() ) )
      {
        return new XMLExposedFlagsExpression( xmlNode.getAttributeValue( getField() ) );
      }
      // Any feature type outside the nine constants is read the superclass way.
      return super.getValue( ctx );
    }
  }
  
  /**
   * The Gosu type-system views of the expression classes, compared with equals in both
   * getHighLevelType and getValue.
   */
  public static final IType LOCATION_REF_TYPE = TypeSystem.get( XMLLocationRefExpression.class );
  public static final IType TYPE_REF_EXPRESSION_TYPE = TypeSystem.get( XMLTypeRefExpression.class );
  public static final IType WIDGET_DEF_EXPRESSION_TYPE = TypeSystem.get( XMLWidgetDefExpression.class );
  public static final IType WIDGET_REF_EXPRESSION_TYPE = TypeSystem.get( XMLWidgetRefExpression.class );
  public static final IType ITERATOR_REF_EXPRESSION_TYPE = TypeSystem.get( XMLIteratorRefExpression.class );
  public static final IType ITERATOR_REFS_EXPRESSION_TYPE = TypeSystem.get( XMLIteratorRefsExpression.class );
  public static final IType WIDGET_REFS_EXPRESSION_TYPE = TypeSystem.get( XMLWidgetRefsExpression.class );
  public static final IType ITERATOR_DEF_EXPRESSION_TYPE = TypeSystem.get( XMLIteratorDefExpression.class );
  public static final IType EXPOSED_FLAGS_EXPRESSION_TYPE = TypeSystem.get( XMLExposedFlagsExpression.class );

}
