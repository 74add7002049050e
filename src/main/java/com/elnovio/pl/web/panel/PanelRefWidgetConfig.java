/*
 * Configures a panel reference that points either to a shared section named by a def expression or
 * to an inline child of the reference type, and verification requires exactly one of the two. The
 * def string given to setDef becomes a constructor expression. getRefExpressions,
 * getSharedSectionId, hasPanelType and isNamingContainer all consult that expression first, and
 * fall back to the referenced child when no def is set. After definition compilation, verification
 * looks the def's shared section id up in the PCF node map. It reports an error when that
 * element's config class is not a subtype of getReferenceType.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.OtherFileRefConfig;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;
import com.elnovio.pl.web.detailview.DetailViewWidgetConfig;
import com.elnovio.pl.web.listview.ListViewWidgetConfig;
import com.elnovio.pl.web.panel.card.CardViewWidgetConfig;
import com.elnovio.pl.web.util.PCFSharedSectionConstructorExpression;
import com.elnovio.pl.web.widget.WidgetConfig;

import gw.lang.reflect.java.IJavaClassInfo;
import gw.xml.parser2.PLXMLNode;

import java.util.Collection;
import java.util.Collections;

import org.apache.commons.lang.StringUtils;

public class PanelRefWidgetConfig
        extends AbstractPanelWidgetConfig
        implements OtherFileRefConfig, PanelContainerConfig {
  private PCFSharedSectionConstructorExpression _pcfConstructor;
  private String widgets;

    public String getWidgets() {
        return widgets;
    }

    public void setWidgets(String widgets) {
        this.widgets = widgets;
    }

    /**
     * Holds the mode attribute as an expression: setMode stores the raw string and getMode returns
     * the compiled call.
     */
    private NoArgExpression _mode = new NoArgExpressionAsObject( this, "mode" );
  public BaseMethodCall getMode() {
    return _mode.get();
  }

  public PCFSharedSectionConstructorExpression getPcfConstructor() {
    return _pcfConstructor;
  }

  /**
   * The expression is typed by getReferenceType, so a subclass that overrides it changes what a
   * def may name; each call replaces any earlier constructor.
   */
  public void setDef( String def ) {
    _pcfConstructor = new PCFSharedSectionConstructorExpression( this, def, getReferenceType(), "def" );
  }

  public void setPcfConstructor( PCFSharedSectionConstructorExpression pcfConstructor ) {
    _pcfConstructor = pcfConstructor;
  }

  //OtherFileRefConfig interface

  @Override
  public Collection<PCFSharedSectionConstructorExpression> getRefExpressions() {
    // Yields zero or one expression, so reference validation sees the def only when one was set.
    if ( _pcfConstructor == null )
      return Collections.emptyList();
    else
      return Collections.singleton( _pcfConstructor );
  }

  public void setMode( String mode ) {
    _mode.set( mode );
  }

  public boolean shouldBeIncludedReferenceValidation() {
    return true;
  }

  /**
   * Prefers the def's shared section id and uses the inline child's id only without a def; it
   * returns null when neither exists.
   */
  public String getSharedSectionId() {
    PCFSharedSectionConstructorExpression pcfConstructor = getPcfConstructor();
    if ( pcfConstructor != null )
      return pcfConstructor.getSharedSectionId();
    return getReferencedChild() == null ? null : getReferencedChild().getId();
  }

  @Override
  public String getUniqueIdForVerify() {
    String uniqueIdForVerify = super.getUniqueIdForVerify();
    // Falls back to the def's section id only when the inherited id is null or empty; with no def
    // either, that null or empty value is returned unchanged.
    if ( StringUtils.isEmpty( uniqueIdForVerify ) ) {
      if ( _pcfConstructor != null ) {
        uniqueIdForVerify = _pcfConstructor.getSharedSectionId();
      }
    }
    return uniqueIdForVerify;
  }

  protected final WidgetConfig getReferencedChild() {
    return getChild( getReferenceType() );
  }

  /**
   * Subclasses may narrow this type; it drives the child lookup, the def expression's type and the
   * assignability check during verification.
   */
  protected Class<? extends SectionWidgetConfig> getReferenceType() {
    return AbstractPanelDefWidgetConfig.class;
  }

  /**
   * An inline child decides by its actual class. Without one, the type is inferred from the def's
   * id suffix: a def naming AccountLV answers true for ListViewWidgetConfig and false for
   * DetailViewWidgetConfig. Any other panel type, or having neither def nor child, gives false.
   */
  public boolean hasPanelType( Class<? extends WidgetConfig> panelType ) {
    PCFElementConfig panel = getReferencedChild();
    if ( panel != null ) {
      return panelType.isInstance( panel );
    }

    PCFSharedSectionConstructorExpression pcfConstructor = getPcfConstructor();
    if ( pcfConstructor != null ) {
      String panelId = pcfConstructor.getSharedSectionId();
      if ( panelType == ListViewWidgetConfig.class )
        return panelId.endsWith( "LV" );
      if ( panelType == DetailViewWidgetConfig.class )
        return panelId.endsWith( "DV" );
      if ( panelType == CardViewWidgetConfig.class )
        return panelId.endsWith( "CV" );
    }
    return false;
  }

  @Override
  public boolean isNamingContainer( PCFElement pcfElement ) {
    // True only when a def is set and the id is non-empty, taken from the given element or, when
    // that is null, from this config; an inline child alone never makes it a naming container.
    return !StringUtils.isEmpty( ( pcfElement != null ) ? pcfElement.getId() : getId() ) && getPcfConstructor() != null;
  }

  @Override
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context ) {
    super.onVerifyAfterDefnCompile( context );
    PCFSharedSectionConstructorExpression pcfConstructor = getPcfConstructor();
    if ( ( pcfConstructor == null ) && ( getReferencedChild() == null ) ) {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_PanelRefWidget_MustHaveIdOrChildDef );
    }
    // Fires when a def exists and at least one child of the reference type is present.
    if ( pcfConstructor != null && getChildren( getReferenceType() ).size() > 0 ) {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_PanelRefWidget_MustHaveIdOrChildDefNotBoth );
    }
    // The type check below is skipped without any error when the id has no node in the map or the
    // node's element name has no registered element class.
    if ( pcfConstructor != null ) {
      String sharedSectionId = pcfConstructor.getSharedSectionId();
      PLXMLNode refNode = PLDependencies.getPCFService().getPCFNodeMap().getSingleNodeById( sharedSectionId );
      if ( refNode != null ) {
        IJavaClassInfo elementClass = PLDependencies.getPCFClassMap().getPCFElementClassForName( refNode.getDefaultElementName() );
        if ( elementClass != null ) {
          Class refNodeClass = PLDependencies.getPCFClassMap().getConfigClassFromElementClass( elementClass );
          // Fails when the config class resolved for the referenced node is not a subtype of the
          // reference type; the section id is passed along for the message.
          if ( !getReferenceType().isAssignableFrom( refNodeClass ) )
            context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_PanelRefWidget_IllegalDefExpression, sharedSectionId );
        }
      }
    }
  }
}
