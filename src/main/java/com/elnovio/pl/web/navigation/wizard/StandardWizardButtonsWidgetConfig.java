/*
 * Builds the standard wizard button bar at precompile time: Cancel, a divider, Prev, Next, Finish,
 * then one toolbar button for each skip element under the wizard config. Labels, shortcuts and
 * confirm messages come from the WizardConfig given to the constructor and are read when
 * onPrecompile runs. Visibility and availability are JavaMethodCall callbacks that, at runtime,
 * cast the element's location to Wizard and query it. Button actions likewise cast the event
 * source's location to Wizard and call cancel, onPrev, onNext, setPickedValueAndFinish or onSkip.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.JavaMethodCall;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.types.DefaultButtonType;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidgetConfig;
import com.elnovio.pl.web.panel.toolbar.ToolbarDividerWidgetConfig;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.lang.reflect.IMethodCallHandler;

import java.util.List;

public class StandardWizardButtonsWidgetConfig extends WizardButtonsWidgetConfig
{
  /**
   * Cancel and Finish always use their shortcuts here, while Prev and Next use theirs only when
   * the wizard config returns null for its own.
   */
  static final String CANCEL_BTN_ID = "Cancel";
  static final String CANCEL_SHORTCUT = "L";

  static final String PREV_BTN_ID = "Prev";
  static final String PREV_SHORTCUT = "SHIFT,";

  static final String NEXT_BTN_ID = "Next";
  static final String NEXT_SHORTCUT = "SHIFT.";

  static final String FINISH_BTN_ID = "Finish";
  static final String FINISH_SHORTCUT = "F";

  /**
   * The source of shortcuts, messages and the buttons-always-visible flag, and the root searched
   * for skip elements.
   */
  private WizardConfig _wizard;

  public StandardWizardButtonsWidgetConfig( final WizardConfig wizard )
  {
    super();
    _wizard = wizard;
    setElementClass(StandardWizardButtonsWidget.class);
  }

  @Override
  protected void onPrecompile()
  {
    super.onPrecompile();

    WizardButtonWidgetConfig _cancelBtn = new WizardButtonWidgetConfig(
        CANCEL_BTN_ID,
        PLDisplayKeys.Button_Cancel,
        CANCEL_SHORTCUT,
        DefaultButtonType.CANCEL);
    _cancelBtn.setAction(new AbstractActionListener()
    {
      @Override
      public void onAction( SymbolProviderElement eventSource, WidgetEvent event )
      {
        eventSource.getLocation().cancel();
      }

      // Only Cancel's listener overrides isImmediate; the other buttons' listeners keep the
      // inherited setting.
      @Override
      public boolean isImmediate()
      {
        return true;
      }
    });
    // Cancel is shown only while the Wizard at this element's location reports hasCancel.
    _cancelBtn.setVisible(new JavaMethodCall(new IMethodCallHandler()
    {
      @Override
      public Object handleCall(Object ctx, Object... args)
      {
        Wizard wizard = ((Wizard) ((PCFElement) ctx).getLocation());
        return wizard.hasCancel();
      }
    }));
    // Cancel always asks for confirmation, using the wizard config's cancel warning as the text.
    _cancelBtn.setShowConfirmMessage("true");
    _cancelBtn.setConfirmMessage(_wizard.getCancelWarning());
    addChild(_cancelBtn);

    addChild(new ToolbarDividerWidgetConfig());

    // A null shortcut from the wizard config falls back to PREV_SHORTCUT.
    String prevShortcut = _wizard.getPrevShortcut();
    if (prevShortcut == null)
    {
      prevShortcut = PREV_SHORTCUT;
    }
    WizardButtonWidgetConfig _previousBtn = new WizardButtonWidgetConfig(
        PREV_BTN_ID,
        PLDisplayKeys.Button_Previous,
        prevShortcut,
        DefaultButtonType.PREV);
    _previousBtn.setAction(new AbstractActionListener()
    {
      @Override
      public void onAction( SymbolProviderElement eventSource, WidgetEvent event )
      {
        ((Wizard) eventSource.getLocation()).onPrev();
      }
    });

    // This is read once and kept final so the callbacks can capture it. When it is false, Prev and
    // Next hide when they have nowhere to go. When it is true, they stay visible and are disabled
    // instead. For example, on the first step hasPrev is false: with true, Prev is visible but
    // unavailable; with false, Prev is hidden.
    final boolean alwaysVisible = _wizard.isButtonsAlwaysVisible();
    // No availability callback is set on Prev unless the buttons are always visible, because
    // otherwise hiding it already covers the no-previous-step case.
    if (alwaysVisible) {
      _previousBtn.setAvailable(new JavaMethodCall(new IMethodCallHandler()
      {
        @Override
        public Object handleCall(Object ctx, Object... args)
        {
          Wizard wizard = ((Wizard) ((PCFElement) ctx).getLocation());
          return wizard.hasPrev();
        }
      }));
    }
    _previousBtn.setVisible(new JavaMethodCall(new IMethodCallHandler()
    {
        @Override
        public Object handleCall(Object ctx, Object... args)
        {
          Wizard wizard = ((Wizard) ((PCFElement) ctx).getLocation());
          return alwaysVisible || wizard.hasPrev();
        }
    }));
    addChild(_previousBtn);

    // As with Prev, a null shortcut from the wizard config falls back to NEXT_SHORTCUT.
    String nextShortcut = _wizard.getNextShortcut();
    if (nextShortcut == null)
    {
      nextShortcut = NEXT_SHORTCUT;
    }

    WizardButtonWidgetConfig _nextBtn = new WizardButtonWidgetConfig(
        NEXT_BTN_ID,
        PLDisplayKeys.Button_Next,
        nextShortcut,
        DefaultButtonType.NEXT);
    _nextBtn.setAction(new AbstractActionListener()
    {
      @Override
      public void onAction( SymbolProviderElement eventSource, WidgetEvent event )
      {
        ((Wizard) eventSource.getLocation()).onNext();
      }
    });
    _nextBtn.setVisible(new JavaMethodCall(new IMethodCallHandler()
    {
      @Override
      public Object handleCall(Object ctx, Object... args)
      {
        Wizard wizard = ((Wizard) ((PCFElement) ctx).getLocation());
        return alwaysVisible || wizard.hasNext();
      }
    }));
    // Without alwaysVisible, availability needs only isNextAvailable, since visibility already
    // needs hasNext. With it, hasNext must also hold. For example, on the last step hasNext is
    // false and isNextAvailable is true: always-visible mode shows Next as unavailable, and the
    // other mode hides it.
    _nextBtn.setAvailable(new JavaMethodCall(new IMethodCallHandler()
    {
      @Override
      public Object handleCall(Object ctx, Object... args)
      {
        Wizard wizard = ((Wizard) ((PCFElement) ctx).getLocation());
        return (!alwaysVisible && wizard.isNextAvailable()) ||
               (alwaysVisible && wizard.hasNext() && wizard.isNextAvailable());
      }
    }));
    addChild(_nextBtn);

    WizardButtonWidgetConfig _finishBtn = new WizardButtonWidgetConfig(
        FINISH_BTN_ID,
        PLDisplayKeys.Button_Finish,
        FINISH_SHORTCUT,
        DefaultButtonType.FINISH);
    // Finish always asks for confirmation, using the wizard config's finish confirmation as the
    // text.
    _finishBtn.setShowConfirmMessage("true");
    _finishBtn.setConfirmMessage(_wizard.getFinishConfirmation());
    _finishBtn.setAction(new AbstractActionListener()
    {
      @Override
      public void onAction( SymbolProviderElement eventSource, WidgetEvent event )
      {
        // The picked value comes from a WizardButtonsRefWidget expected among the current step's
        // descendants, and is then handed to setPickedValueAndFinish.
        Wizard wizard = (Wizard) (eventSource.getLocation());
        WizardButtonsRefWidget buttonsWidget = (WizardButtonsRefWidget)
            PCFElementFindUtil.findDescendent( wizard.getCurrentStep(),
                                               WizardButtonsRefWidget.class);
        Object pickedValue = buttonsWidget.getPickedValue();
        ((Wizard) eventSource.getLocation()).setPickedValueAndFinish(pickedValue);
      }
    });
    // Finish has no availability callback; its visibility depends only on hasFinish.
    _finishBtn.setVisible(new JavaMethodCall(new IMethodCallHandler()
    {
      @Override
      public Object handleCall(Object ctx, Object... args)
      {
        Wizard wizard = ((Wizard) ((PCFElement) ctx).getLocation());
        return wizard.hasFinish();
      }
    }));
    addChild(_finishBtn);

    // Index i numbers the buttons from 0, giving the ids WizardSkipButton0, WizardSkipButton1 and
    // so on. The descendant search runs again on each iteration and for each get.
    for( int i = 0; i < getSkipButtonElementConfigs().size(); i++ ) {
      SkipButtonElementConfig skipButtonElementConfig = getSkipButtonElementConfigs().get( i );
      addChild( createSkipButton(skipButtonElementConfig, i) );
    }
  }

  /**
   * Wraps one skip element as an anonymous ToolbarButtonWidgetConfig whose visibility is also
   * gated on the wizard's current step.
   */
  private static ToolbarButtonWidgetConfig createSkipButton(final SkipButtonElementConfig element, int number) {
    ToolbarButtonWidgetConfig config = new ToolbarButtonWidgetConfig() {
      @Override
      public BaseMethodCall getVisible()
      {
        // The check uses the navigator's top location, not the button's own context. It compares
        // the current step's compiled element by identity against the skip element's parent, and
        // on a match returns the inherited visibility; otherwise it returns FALSE.
        Location location = PLDependencies.getNavigator().getTopLocation();
        // only make the skip button visble if the current step matches this button's parent
        return (location instanceof Wizard &&
                ((Wizard) location).getCurrentStep().getCompiledElement() == element.getParent()) ?
               super.getVisible() : BaseMethodCall.FALSE;
      }
    };

    config.setElementClass(ToolbarButtonWidget.class);
    config.setLabel(element.getLabel());
    config.setAction(new AbstractActionListener()
    {
        @Override
        public void onAction( SymbolProviderElement eventSource, WidgetEvent event )
        {
          ((Wizard) eventSource.getLocation()).onSkip(element.getDestination());
        }
    });
    config.setVisible(element.getVisible());
    // The numeric suffix keeps ids distinct when a wizard declares several skip elements.
    config.setId("WizardSkipButton"+ number);
    config.markImplicitId();

    return config;
  }

  /**
   * The search starts at the owning wizard config, so skip elements from every step are collected
   * into one list.
   */
  private List<SkipButtonElementConfig> getSkipButtonElementConfigs() {
    return PCFElementConfigFindUtil.findDescendents( _wizard, SkipButtonElementConfig.class );
  }

}
