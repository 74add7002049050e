package com.elnovio.pl.web.value;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.pcftemplate.TemplateValueWidget;

import gw.api.financials.IMoney;
import gw.api.web.WebFile;
import gw.config.CommonServices;
import gw.lang.EncryptedString;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.contact.entity.Contact;
import gw.pl.currency.MonetaryAmount;
import gw.pl.custom.entity.DateCriteria;

import java.util.ArrayList;
import java.util.Collection;

public class ValueWidgetResolverImpl implements ValueWidgetResolver {

  /**
   * Entries are IllegalValuePair objects; the list starts empty, so the illegal-type check matches
   * nothing until entries are added.
   */
  private ArrayList _illegalAutoResolveTypes = new ArrayList();


  /**
   * Create the default ValueWidgetResolver instance and set it into PLDependencies.
   */
  public static void init() {
    // Registers a fresh resolver globally; calling init again replaces the earlier instance.
    PLDependencies.setValueWidgetResolver( new ValueWidgetResolverImpl() );
  }


  /**
   * Hook for collecting additional illegal auto-resolve types; does nothing by default.
   *
   * @param illegalAutoResolveTypes
   */
  protected void getIllegalAutoResolveTypes( Collection illegalAutoResolveTypes ) {
  }



  protected static class IllegalValuePair {
    public IllegalValuePair( String xsdPrefix, IType valueType )
    {
      super();
      _xsdPrefix = xsdPrefix;
      _valueType = valueType;
    }

    public String getXsdPrefix() {
      return _xsdPrefix;
    }

    public IType getValueType() {
      return _valueType;
    }

    private String _xsdPrefix;
    private IType _valueType;
  }


  /**
   * Given an entity type and properties name, this method determines the
   * type of input widgets to automatically place.
   *
   * @param valueType       the type of the property whose widget should be
   *                        selected.
   * @param valueExpression the Gosu expression that represents the Type.
   * @return a class for the appropriate value widget
   */
  public IJavaClassInfo valueTypeToWidgetClass( IType valueType, String valueExpression ) {
    IllegalValuePair ivp = getIllegalResolveType( valueType );
    if (ivp != null) {
      // A type in the illegal list aborts auto-resolution, naming the Input and Cell widgets to
      // use instead.
      throw new IllegalArgumentException( "Cannot resolve \"" + valueExpression + "\" automatically: use " +
              ivp.getXsdPrefix() + "Input or  " + ivp.getXsdPrefix() + "Cell" );
    }
    else if( TypeSystem.get(MonetaryAmount.class).isAssignableFrom( valueType  ) ) {
      return TypeSystem.getJavaClassInfo( MonetaryAmountValueWidget.class, TypeSystem.getJreModule() );
    }
    else if (TypeSystem.get(IMoney.class).isAssignableFrom( valueType )) {
      return TypeSystem.getJavaClassInfo( CurrencyValueWidget.class, TypeSystem.getJreModule() );
    }
    else if (TypeSystem.get(EncryptedString.class).isAssignableFrom( valueType )) {
      return TypeSystem.getJavaClassInfo( PrivacyValueWidget.class, TypeSystem.getJreModule() );
    }
    else if( JavaTypes.STRING().isAssignableFrom( valueType ) || TypeSystem.isNumericType(valueType) ) {
      return TypeSystem.getJavaClassInfo( TextValueWidget.class, TypeSystem.getJreModule() );
    }
    else if( JavaTypes.BOOLEAN().equals( valueType )
        || JavaTypes.pBOOLEAN().equals( valueType ) )
    {
      return TypeSystem.getJavaClassInfo( BooleanValueWidget.class, TypeSystem.getJreModule() );
    }
    else if( JavaTypes.DATE().isAssignableFrom( valueType ) ) {
      return TypeSystem.getJavaClassInfo( DateValueWidget.class, TypeSystem.getJreModule() );
    }
    else if( CommonServices.getEntityAccess().isTypekey( valueType )) {
      return TypeSystem.getJavaClassInfo( TypeKeyValueWidget.class, TypeSystem.getJreModule() );
    } else if (TypeSystem.get(WebFile.class).isAssignableFrom( valueType )) {
      return TypeSystem.getJavaClassInfo( FileValueWidget.class, TypeSystem.getJreModule() );
    }

    if( Contact.TYPE.get().isAssignableFrom( valueType ) ) {
      // contacts have no dedicated widget; resolution continues below
    }
    // Contacts fall through to this check and then to the template lookup, ending at the text
    // widget when no template exists.
    if( gw.pl.custom.entity.DateCriteria.TYPE.get().isAssignableFrom( valueType ) ) {
      return TypeSystem.getJavaClassInfo( DateCriterionChoiceValueWidget.class, TypeSystem.getJreModule() );
    } else {
      if (PLDependencies.getPCFClassMap().hasTemplateForType(valueType)) {
        return TypeSystem.getJavaClassInfo( TemplateValueWidget.class, TypeSystem.getJreModule() );
      }
    }


    // Any type not matched above is edited as text.
    return TypeSystem.getJavaClassInfo( TextValueWidget.class, TypeSystem.getJreModule() );
  }

  /**
   * The specified Type is one of the known bad types in the illegal class
   * map, so return that map entry, or null if it's not there.
   */
  private IllegalValuePair getIllegalResolveType( IType valueType ) {

    // Look for illegal types
    for( int index = 0; index < _illegalAutoResolveTypes.size(); index++ ) {
      IllegalValuePair entry = (IllegalValuePair) _illegalAutoResolveTypes.get( index );
      if( entry.getValueType().isAssignableFrom( valueType ) )
      {
        return entry;
      }
    }

    return null;
  }

  public ValueWidget classToValueWidget(IJavaClassInfo valueWidgetClass, ValueWidgetConfig config) {
    // A one-element argument array holding null is passed to element generation.
    return (ValueWidget) config.generatePCFElements(valueWidgetClass, new Object[1]);
  }

  public ValueWidgetConfig classToValueWidgetConfig(IJavaClassInfo valueWidgetClass) {
    return (ValueWidgetConfig) PLDependencies.getPCFClassMap().createPCFElementConfig(valueWidgetClass);
  }


}
