/*
 * Element carrying per-cell layout settings: a column span and a cell class, each taken from an
 * optional expression evaluated against this element. Second-pass verification reports an error
 * when an enclosing detail view has no LayoutElement child.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.detailview.DetailViewWidget;

public class LayoutConfigElement extends PCFElement
{

  public LayoutConfigElement( LayoutConfigElementConfig compiledElement )
  {
    super( compiledElement );
  }
  
  public Integer getColspan()
  {
    if ( getConfig().getColspan() != null )
    {
      // Any Number result is narrowed to int; for example, 2L gives 2 and 2.7 gives 2.
      Number value = (Number)getConfig().getColspan().invoke( this );
      return value.intValue();
    }
    else
    {
      return null;
    }
  }

  public String getTdClass()
  {
    BaseMethodCall tdClassExpr = getConfig().getTdClass();
    if( tdClassExpr != null )
    {
      // The expression result is cast to String; with no expression the class is null.
      return (String)tdClassExpr.invoke( this );
    }
    else
    {
      return null;
    }
  }

  private LayoutConfigElementConfig getConfig()
  {
    return (LayoutConfigElementConfig)getCompiledElement();
  }

  public void secondPassVerify( PCFVerificationContext verifyContext )
  {
    super.secondPassVerify( verifyContext );
    verifyAncestorDVHasTableLayout( verifyContext );
  }

  private void verifyAncestorDVHasTableLayout( PCFVerificationContext verifyContext )
  {
    DetailViewWidget dvWidget = PCFElementFindUtil.findAncestor( this, DetailViewWidget.class );
    // With no detail view ancestor there is nothing to check and no error is added.
    if( dvWidget != null )
    {
      if(dvWidget.getChild( LayoutElement.class ) == null )
      {
        verifyContext.addError( this, PLDisplayKeys.Java_Web_PCFVerification_LayoutConfig_MustHaveDetailViewAncestorThatUsesATableLayout);
      }
    }
  }
}
