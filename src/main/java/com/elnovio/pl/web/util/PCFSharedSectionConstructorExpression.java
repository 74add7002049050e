/*
 * Parses a shared-section reference such as "Id(vars)" into the section id and its variable text.
 * From these it builds two one-argument statements that cast a section argument to the section's
 * type and call onEnter or refreshVariables with those variables. An empty or null expression is
 * stored as null and leaves the derived fields unset, which isEmpty reports. getSharedSection
 * resolves the section's config through the PCF service and builds a top-level widget for a given
 * mode.
 */
package com.elnovio.pl.web.util;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.web.config.AnonymousMethod;
import com.elnovio.pl.web.config.IPCFType;
import com.elnovio.pl.web.config.OtherFileRefConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.OneArgStatement;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;

import gw.lang.reflect.IType;
import gw.lang.reflect.LazyType;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class PCFSharedSectionConstructorExpression implements PCFTypeReference, Serializable
{

  private String _expression;
  private String _sharedSectionId;
  /**
   * Transient, so it is left out of the serialized form, unlike the type name it was created from.
   */
  private transient LazyType _type;
  private String _typeName;
  private OneArgStatement _refreshExpression;
  private OneArgStatement _enterExpression;
  private String _attribute;

  public PCFSharedSectionConstructorExpression( OtherFileRefConfig env, String expression, Class<? extends SectionWidgetConfig> sectionType, String attribute ) {
    _attribute = attribute;
    _expression = expression;
    if( !StringUtils.isEmpty( _expression ) )
    {
      String sectionVariables;
      int parenLoc = _expression.indexOf( '(' );
      // Splits at the first '(': "Sec(a)" gives id "Sec" and variables "(a)"; with no parenthesis
      // the whole text is the id and the variables are empty.
      if( parenLoc != -1 )
      {
        _sharedSectionId = _expression.substring( 0, parenLoc );
        sectionVariables = _expression.substring( parenLoc );
      }
      else
      {
        _sharedSectionId = _expression;
        sectionVariables = "";
      }

      _typeName = PCF2TypeLoader.PCF_FQN_PREFIX + "." + _sharedSectionId;
      _type = PebblesIntrinsicTypeReference.create( _typeName );
      // The final flag differs: only the onEnter statement takes part in refactoring or adds
      // errors, while the refreshVariables statement over the same variable text does not.
      _enterExpression = makeSectionExpression( (PCFElementConfig) env, _sharedSectionId, "onEnter", sectionVariables, sectionType, true );
      _refreshExpression = makeSectionExpression( (PCFElementConfig) env, _sharedSectionId, "refreshVariables", sectionVariables, sectionType, false );
    }
    else
    {
      // Normalizes "" to null, so getExpression and toString give null for both empty and null
      // input.
      _expression = null;
    }
  }

  private OneArgStatement makeSectionExpression( PCFElementConfig env, final String sectionId, String method, final String variables, Class<? extends SectionWidgetConfig> sectionType, final boolean shouldParticipateInRefactor )
  {
    String baseTypeName = "pcf.api.Section";
    final String sectionIDFQN = PCF2TypeLoader.PCF_FQN_PREFIX + "." + sectionId;
    final String castPrefix = "(def as ";
    // For id "Sec", method "onEnter" and variables "(a)", the statement text becomes "(def as " +
    // prefix + ".Sec).onEnter(a)".
    final String castPlusSectionIDPlusMethod = castPrefix + sectionIDFQN + ")." + method;
    OneArgStatement statement = new OneArgStatement( env, method + "_" + sectionId, "def", baseTypeName, _attribute ) {
      public AnonymousMethod.IOffsetTranslator getOffsetTranslator() {
        return new AnonymousMethod.IOffsetTranslator() {
          public int getOffset( int expressionOffset ) {
            // Offsets inside the full type name become positions within that name. Offsets from
            // the variables onward drop the preceding text's length less the id's length: with a
            // prefix of length P, the '(' at P + 21 maps to 3, its index in "Sec(a)". Offsets in
            // the cast prefix or in ")." plus the method name throw.
            if( expressionOffset >= castPrefix.length() && expressionOffset < castPrefix.length() + sectionIDFQN.length() ) {
              // Pointing at FQN
              return expressionOffset - castPrefix.length();
            }
            else if( expressionOffset >= castPlusSectionIDPlusMethod.length() ) {
              // Pointing at stuff after FQN, so just bring left to compensate for the FQN deletion
              return expressionOffset - (castPlusSectionIDPlusMethod.length() - sectionId.length());
            }
            else {
              throw new IllegalArgumentException( "Couldn't figure out position of expression offset " + expressionOffset + " in " + castPlusSectionIDPlusMethod + variables );
            }
          }

          public int getLength( int expressionLength ) {
            return expressionLength - 4;
          }
        };
      }

      @Override
      public boolean shouldParticipateInRefactorOrAddErrors()
      {
        return shouldParticipateInRefactor;
      }

    };
    statement.set( castPlusSectionIDPlusMethod + variables );
    return statement;
  }

  public String getExpression()
  {
    return _expression;
  }

  public String getSharedSectionId()
  {
    return _sharedSectionId;
  }

  public boolean isEmpty()
  {
    return StringUtils.isEmpty( _expression );
  }

  public IType getType()
  {
    return _type.get();
  }

  @Override
  public String toString()
  {
    return _expression;
  }

  public SectionWidget getSharedSection( Object mode )
  {
    // Checked only when assertions are enabled.
    assert !isEmpty();
    if( getSectionConfig() == null )
    {
      return null;
    }

    getSectionConfig().getOwningTypeReference().get(); //Ensure the top-level type is resolved
    // A mode with no section type yields null.
    IType sectionType = getSectionConfig().getModeType( mode );
    if(sectionType != null)
    {
      //Force the section type to resolve before any inner classes
      //can be referenced
      SectionWidgetConfig elementConfig = (SectionWidgetConfig) ((IPCFType) sectionType).getConfig();
      SectionWidget sharedSection = elementConfig.buildTopLevelSectionWidget();
      // Links the built widget back to this reference.
      sharedSection.setSectionVariableExpression( this );
      return sharedSection;
    }
    return null;
  }

  public String getTypeName()
  {
    return _typeName;
  }

  public String getRefName()
  {
    return _sharedSectionId;
  }

  public PCFElementConfig getConfig()
  {
    return getSectionConfig();
  }

  public SectionWidgetConfig getSectionConfig() {
    // Null when the expression was empty, since no type name was derived.
    if( _typeName == null) {
      return null;
    }
    PCFElementConfig type = PLDependencies.getPCFService().getConfig( getTypeName() );
    return type == null ? null : (SectionWidgetConfig) type;
  }

  public BaseMethodCall getRefreshExpression() {
    return _refreshExpression.get();
  }

  public BaseMethodCall getOnEnterExpression() {
    return _enterExpression.get();
  }
}
