/*
 * Holds the parsed attributes of a wizard step and hands them to WizardStep at runtime. Most
 * attributes are wrapped in typed expression holders created with this config as owner plus the
 * attribute name: a string set here is stored by the holder and read back as a BaseMethodCall
 * through get(). onExit is instead built into an ActionListener by the PCF class map, and the
 * screen attribute becomes a shared-section constructor expression that is also reported as this
 * config's file reference. Under a WizardStepIteratorConfig, the code generator adds a private
 * read-only property named after the iterator's element so step expressions can read the iterated
 * value.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.config.ILazyTypeResolver;
import com.elnovio.pl.web.config.OtherFileRefConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFTypeUtil;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.GeneratesClassCode;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.EntityToBooleanExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.codegen.method.NoArgStatement;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.navigation.screen.ScreenWidgetConfig;
import com.elnovio.pl.web.util.PCFSharedSectionConstructorExpression;
import com.elnovio.pl.web.widget.WidgetConfig;

import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyType;

import java.util.Collection;
import java.util.Collections;

public class WizardStepConfig extends WidgetConfig implements OtherFileRefConfig, GeneratesClassCode {
  private PCFSharedSectionConstructorExpression _screen;
  /**
   * Each holder fixes the result kind of its expression: mode yields an object, title and label
   * strings, and the allow, available and save flags booleans, while the NoArgStatement fields run
   * code without a result.
   */
  private NoArgExpression _mode = new NoArgExpressionAsObject( this, "mode" );
  private NoArgExpression _title = new NoArgExpressionAsString( this, "title" );
  private NoArgExpression _label = new NoArgExpressionAsString( this, "label" );
  private NoArgExpression _allowNext = new NoArgExpressionAsBoolean( this, "allowNext" );
  private NoArgExpression _allowFinish = new NoArgExpressionAsBoolean( this, "allowFinish" );
  private NoArgExpression _available = new NoArgExpressionAsBoolean( this, "available" );
  private NoArgExpression _save = new NoArgExpressionAsBoolean( this, "save" );
  private NoArgStatement _onFirstEnter = new NoArgStatement( this, "onFirstEnter" );
  private NoArgStatement _onEnter = new NoArgStatement( this, "onEnter" );
  private NoArgStatement _beforeSave = new NoArgStatement( this, "beforeSave" );
  private ActionListener _onExit;
  private boolean _refreshStepsOnExit;
  private boolean _showNextIfLastStep;
  private boolean _independent;
  /**
   * Takes one entity argument and yields a boolean; WizardStep passes the bean that comes with
   * each validation issue.
   */
  private final OneArgExpression _handlesValidationIssue = new EntityToBooleanExpression( this, "handlesValidationIssue" );
  private String _shortcut;
  
  private PCFSymbolScope _scope;
  private LazyType _gosuClass;
  static final String SMOKETEST_WIZARD_MENU_LINK = "gw.smoketest.platform.web.WizardMenuLinkElement";

  /**
   * The type is created on the first call from getGosuClassName and then reused, so a later change
   * to that name is not reflected.
   */
  public LazyType getTypeReference() {
    if( _gosuClass == null ) {
      _gosuClass = new LazyType( getGosuClassName() );
    }
    return _gosuClass;
  }
  
  public void setAvailable( String available ) {
    _available.set( available );
  }

  public void setAvailable( BaseMethodCall available ) {
    _available.set( available );
  }
  
  public void setIndependent( boolean independent ) {
    _independent = independent;
  }

  public void setSave( String save ) {
    _save.set( save );
  }

  public void setShowNextIfLastStep( boolean showNextIfLastStep ) {
    _showNextIfLastStep = showNextIfLastStep;
  }

  public void setBeforeSave( String beforeSave ) {
    _beforeSave.set( beforeSave );
  }
  
  public void setOnFirstEnter( String onFirstEnter ) {
    _onFirstEnter.set( onFirstEnter );
  }

  public void setOnEnter( String onEnter ) {
    _onEnter.set( onEnter );
  }

  /**
   * Unlike the other string setters, onExit is turned into an ActionListener immediately through
   * the PCF class map.
   */
  public void setOnExit( String onExit ) {
    _onExit = PLDependencies.getPCFClassMap().buildActionListener( this, onExit, "onExit" );
  }
  void setOnExit( ActionListener onExit ) {
    this._onExit = onExit;
  }
  
  public void setAllowFinish( String allowFinish ) {
    _allowFinish.set( allowFinish );
  }

  public void setAllowNext( String allowNext ) {
    _allowNext.set( allowNext );
  }

  public void setMode( String mode ) {
    _mode.set( mode );
  }

  public void setTitle( String title ) {
    _title.set( title );
  }

  public void setLabel( String label ) {
    _label.set( label );
  }

  public void setLabel( BaseMethodCall label ) {
    _label.set( label );
  }

  public void setRefreshStepsOnExit( boolean refreshStepsOnExit ) {
    _refreshStepsOnExit = refreshStepsOnExit;
  }
  
  /**
   * Each call replaces the screen expression, which is resolved as a ScreenWidgetConfig section.
   */
  public void setScreen( String screen ) {
    _screen = new PCFSharedSectionConstructorExpression( this, screen, ScreenWidgetConfig.class, "screen" );
  }

  public void setHandlesValidationIssue( String handlesValidationIssue ) {
    _handlesValidationIssue.set( handlesValidationIssue );
  }

  public PCFSharedSectionConstructorExpression getScreen() {
    return _screen;
  }

  public BaseMethodCall getMode() {
    return _mode.get();
  }

  public BaseMethodCall getTitle() {
    return _title.get();
  }
  
  public BaseMethodCall getLabel() {
    return  _label.get();
  }
  
  public BaseMethodCall getAllowNext() {
    return _allowNext.get();
  }

  public BaseMethodCall getAllowFinish() {
    return _allowFinish.get();
  }

  public BaseMethodCall getAvailable() {
    return _available.get();
  }
  
  public boolean allowsRenderId() { return false; }

  /**
   * Returns the holder rather than its expression, so callers call get() themselves, as
   * WizardStep.beforeSave does, and may get null there.
   */
  public NoArgStatement getBeforeSave() {
    return _beforeSave;
  }

  public BaseMethodCall getOnFirstEnter() {
    return _onFirstEnter.get();
  }

  public BaseMethodCall getOnEnter() {
    return _onEnter.get();
  }

  public ActionListener getOnExit() {
    return _onExit;
  }

  public boolean isRefreshStepsOnExit() {
    return _refreshStepsOnExit;
  }

  public boolean isShowNextIfLastStep() {
    return _showNextIfLastStep;
  }
  
  public BaseMethodCall getSave() {
    return _save.get();
  }
  
  public boolean isIndependent() {
    return _independent;
  }

  public BaseMethodCall getHandlesValidationIssue() {
    return _handlesValidationIssue.get();
  }

  public String getShortcut() {
    return _shortcut;
  }
  public void setShortcut( String shortcut ) {
    _shortcut = shortcut;
  }
  
  /**
   * Reports the screen expression as the single reference to another file.
   */
  public Collection<PCFSharedSectionConstructorExpression> getRefExpressions() {
    return Collections.singleton( _screen );
  }

  @Override
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context ) {
    super.onVerifyAfterDefnCompile( context );
  }

  public PCFClassCodeGeneratorDelegate getCodeGenerator() {
    return new WizardStepCodeGenerator();
  }

  public void setScope( PCFSymbolScope scope ) {
    _scope = scope;
  }

  public PCFSymbolScope getScope() {
    return _scope;
  }

  /**
   * Looks up an enclosing WizardStepIteratorConfig through PCFElementConfigFindUtil.findAncestor;
   * the code generator treats a null result as having no iterator.
   */
  public WizardStepIteratorConfig getWizardStepIteratorConfig() {
    return PCFElementConfigFindUtil.findAncestor( this, WizardStepIteratorConfig.class );
  }

  /**
   * Generates the step's class code; as an inner class it reaches the enclosing config's iterator
   * lookup and uses that config as owner of the property it adds.
   */
  private class WizardStepCodeGenerator extends PCFClassCodeGeneratorDelegate {
    public void populateType( PCFSymbolScope pcfType ) {
      final WizardStepIteratorConfig wsiConfig = getWizardStepIteratorConfig();
      // Without an enclosing iterator, or when the iterator has no element name, no property is
      // added.
      if( wsiConfig != null && wsiConfig.getElementName() != null) {
        pcfType.addPrivateProperty( WizardStepConfig.this, wsiConfig.getElementName(), new ILazyTypeResolver() {
          public IType getType() {
            // The property's type is the iterator entry expression's real return type, resolved
            // when getType is called rather than when the property is added.
            IType itType = wsiConfig.getEntryTypeExpresson().getRealReturnType();

            return itType;
          }
        }, false, new IPropertyAccessor(){
          public Object getValue( Object ctx ) {
            // At runtime the context is mapped to its WizardStep widget, and the value that
            // WizardStepIterator stored on it is returned.
            return ((WizardStep)PCFTypeUtil.getWidget( WizardStepConfig.this, ctx ) ).getIteratedValue();
          }
          public void setValue( Object ctx, Object value ) {
            // Writes are rejected, matching WizardStep.setPropertyValue.
            throw new UnsupportedOperationException();
          }
        } );
      }
    }
  }
}
