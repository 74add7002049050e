package com.elnovio.pl.web.navigation.screen;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.KeyShortcutScope;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.internaltools.EditCurrentPageEvent;
import com.elnovio.pl.web.internaltools.ReloadPCFEvent;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationStack;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigation.back.BackEvent;
import com.elnovio.pl.web.navigation.workspace.Worksheet;
import com.elnovio.pl.web.panel.title.TitleBarWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.widget.MessagesWidget;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.api.system.PLConfigParameters;
import gw.api.tools.InternalToolsUtil;

import java.util.List;

/**
 * The root widget of a screen, handling common interactions for the whole screen.
 */
public class ScreenWidget extends SectionWidget implements KeyShortcutScope {
  @SuppressWarnings("UnusedDeclaration")
  public ScreenWidget(ScreenWidgetConfig config ) {
    super( config );
  }

  @Override
  protected void onEnter() {
    super.onEnter();

    // The title bar goes in first because the messages widget is placed at the index just after
    // it; swapping these two calls would put the messages widget at index 0 when a title bar is
    // still to be inserted.
    insertTitleBarIfNeeded();
    insertMessagesWidgetAfterTitleBarIfNeeded();
    createSpellCheckButton();
  }

  @Override
  protected boolean onPreRender( RenderContext context, boolean renderedOnly ) {
    super.onPreRender( context, renderedOnly );

    Navigator navigator = PLDependencies.getNavigator();
    Location thisLocation = getLocation();
    LocationStack currentLocationStack = navigator.getFrame( thisLocation.getWindow() );
    // Reports true only when this screen's location is the top of its window's location stack; a
    // screen lower in the stack, or one not in the stack at all, reports false.
    return ( currentLocationStack.indexof( thisLocation ) == currentLocationStack.size() - 1 );
  }

    /**
     * Insert a TitleBarWidget if the screen has none yet. Note that this requires that the children
     * widgets have been constructed already.
     * <p/>todo: This trick of inserting a child in during "onEnter" is a bit strange. Would be better to declare this
     * as an attribute (similar to layout) on the detail panel.
     */
  private void insertTitleBarIfNeeded() {
    TitleBarWidget titleBar = getChild( TitleBarWidget.class );
    if( null == titleBar ) {
      titleBar = new TitleBarWidget( getConfig().getTitleBar() );
      add( titleBar, 0 ); // natural location would be after(refs), but the layout will move it
      titleBar.postCreate();
    }
  }

    /**
     * Group-scope messages widgets don't count, so a screen with only those still gets a default
     * one right after the title bar.
     */
    private void insertMessagesWidgetAfterTitleBarIfNeeded() {
        List<PCFElement> messagesWidgets = PCFElementFindUtil.findDescendents( this, new PCFElementFindCriteria() {
            @Override
            public boolean isMatch( PCFElement pcfElement ) {
                return pcfElement instanceof MessagesWidget && !( (MessagesWidget) pcfElement ).isGroupScope();
          }
        } );
          // If there are no message widgets other than group-scope ones, insert a default one after the title bar
        if( messagesWidgets.isEmpty() ) {
          MessagesWidget messagesWidget = new MessagesWidget( getConfig().getMessagesWidgetConfig() );
          messagesWidget.markImplicitId();
          // insertTitleBarIfNeeded runs first in onEnter, so a title bar child is expected here
          // and the new widget lands at its index plus one.
          add( messagesWidget, indexOfChild( getChild( TitleBarWidget.class ) ) + 1 );
          messagesWidget.postCreate();
        }
    }

    /**
     * Adds a spell-check button only when CheckSpellingOnDemand is on. It goes into the first
     * toolbar found among the descendants, and a toolbar is created at index 0 when there is none.
     */
    private void createSpellCheckButton() {
        if( PLConfigParameters.CheckSpellingOnDemand.getValue() ) {
          ToolbarWidget firstToolbar = PCFElementFindUtil.findDescendent( this, ToolbarWidget.class );
          if( null == firstToolbar ) {
            firstToolbar = new ToolbarWidget( getConfig().getFirstToolbarUsedForSpellCheck() );
            add( firstToolbar, 0 );
            firstToolbar.postCreate();
          }

          SpellCheckActionWidget spellCheckWidget = new SpellCheckActionWidget( getConfig().getSpellCheckConfig() );
          // Appended at the end; the toolbar orders its buttons itself.
          firstToolbar.add( spellCheckWidget ); // it will get sorted
          spellCheckWidget.postCreate();
        }
    }

    private ScreenWidgetConfig getConfig() {
    return (ScreenWidgetConfig) getCompiledElement();
  }

  public TitleBarWidget getTitleBar() {
    return getChild( TitleBarWidget.class );
  }

  @Override
  public void widgetEvent_internal( WidgetEvent widgetEvent ) {
    if( widgetEvent instanceof BackEvent ) {
      PLDependencies.getBrowserHistory().back();
    }
    else if( widgetEvent instanceof ReloadPCFEvent ) {
      InternalToolsUtil.reloadPCFsAndCurrentLocation();
    }
    else if( widgetEvent instanceof EditCurrentPageEvent ) {
      InternalToolsUtil.editCurrentLocationInStudio();
    }
    else {
      super.widgetEvent_internal( widgetEvent );
    }
  }

  @Override
  public boolean getEditableValue( Boolean parentEditable ) {
    // A missing editable expression, or one that yields null, counts as editable. The result is
    // still false unless the location is in edit mode.
    boolean editableAttr;
    BaseMethodCall editableExpression = getEditableExpression();
    final Boolean editable = editableExpression == null ? null : (Boolean)editableExpression.invoke( this );
    if( editable == null ) {
      editableAttr = true;
    }
    else {
      editableAttr = editable;
    }

    boolean editMode = getLocation().isInEditMode();
    return editMode && editableAttr;
  }

  @Override
  public ScreenWidget getScreen() {
    return this;
  }

  @Override
  public String getScopeId() {
    return getLocation().getSmokeTestStepId();
  }

  @Override
  public boolean isActiveScope() {
    Location location = getLocation();
    // Only the navigator's top location is the active shortcut scope, compared by identity.
    return PLDependencies.getNavigator().getTopLocation() == location;
  }

}
