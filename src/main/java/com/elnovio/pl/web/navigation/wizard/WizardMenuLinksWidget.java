package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.menus.MenuLinksWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.widget.Widget;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The widget for managing menus links for a Wizard
 */
public class WizardMenuLinksWidget extends MenuLinksWidget {

  protected Wizard _wizard;

  public WizardMenuLinksWidget( WizardMenuLinksWidgetConfig config ) {
    super( config );
  }

  @Override
  protected void onPostCreate( PCFVerificationContext context ) {
    super.onPostCreate( context );

    // Resolved once after creation; every later step lookup relies on this ancestor, so a menu
    // list outside a wizard fails fast.
    _wizard = PCFElementFindUtil.findAncestor( this, Wizard.class );
    if ( _wizard == null ) {
      throw new IllegalStateException( "Cannot find parent wizard" );
    }
  }

  @Override
  protected void onEnter() {
    super.onEnter();

    // Rebuilt on every entry so the links reflect the wizard's current steps.
    refreshChildMenuItems();
  }

  @Override
  public boolean isWidgetVisible( boolean renderedOnly, RenderContext renderContext, Boolean parentEditable ) {
    // An empty list is never shown, whatever the base visibility says.
    return getNumChildren() > 0 && super.isWidgetVisible( renderedOnly, renderContext, parentEditable );
  }

  /////////////////////////
  // Wizard/Step Interface
  /////////////////////////

  void refreshChildMenuItems() {
    //Clean up old menu links
    removeChildrenOfType(WizardMenuLinkWidget.class);

    // Old links were removed first, so calling this again does not duplicate them.
    WizardStep[] flowSteps = _wizard.getWizardSteps();
    Set alreadyProcessed = new HashSet(  );
    for (WizardStep flowStep : flowSteps) {
      // only process those with expected independent value in the menu links
      if ( flowStep.isIndependent() == getConfig().isIndependent() ) {
        // The shared set ensures a step reached both directly and through a parent group gets only
        // one link.
        createMenuLink(_wizard, flowStep, this, alreadyProcessed);
      }
    }

    // Newly created links are entered only when this widget is already entered; otherwise onEnter
    // handles it.
    if ( ( isEntered() ) ) {
      for (int i = 0; i < getNumChildren(); i++) {
        (getChild(i)).enter();
      }
    }
  }

  private WizardMenuLinksWidgetConfig getConfig() {
    return ( WizardMenuLinksWidgetConfig ) getCompiledElement();
  }

  private void createMenuLink(Wizard wizard, PCFElement element, Widget menuWidget, Set alreadyProcessed) {

    // make sure each step is only processed once
    if ( alreadyProcessed.add( element ) ) {
      // find it through unprocessed parent      
      PCFElement unprocessedAncestor = null;
      // Walks upward while ancestors are unprocessed and keeps the outermost IWizardStep, so links
      // are built from the top group down.
      for ( PCFElement parent = element.getParent(); parent != null && !alreadyProcessed.contains( parent ); parent = parent.getParent() ) {
        if ( parent instanceof IWizardStep ) {
          unprocessedAncestor = parent;
        }
      }
      // recursively parse the element
      if ( unprocessedAncestor != null ) {
        // Undoing the add lets the recursive call from the ancestor reach and add this element in
        // its proper nested place.
        alreadyProcessed.remove( element ); // remove the element so that it will be added to alreadyProcessed later in createMenuLink()
        createMenuLink( wizard, unprocessedAncestor, menuWidget, alreadyProcessed );
        return; // all the processing is done in the above createMenuLink(), so skip the following lines
      }

      Widget menuLink = menuWidget;
      // Non-step elements get no link; their children attach to the nearest step link above them.
      if ( element instanceof IWizardStep ) {
        // create a menu link for the step and nest its children under it
        menuLink = new WizardMenuLinkWidget( getConfig().getMenuLinkConfig(), wizard, (IWizardStep)element);
        menuWidget.add( menuLink );
        // Called after add, so the new link is already attached to its parent when post-creation
        // runs.
        menuLink.postCreate();
      }

      for ( Iterator i = element.iterateChildrenByType( PCFElement.class ); i.hasNext(); ) {
        PCFElement childElem = ( PCFElement ) i.next();
        createMenuLink( wizard, childElem, menuLink, alreadyProcessed );
      }
    }
  }

  public boolean isWizardEmbedded() {
    return _wizard.isUseParentGroupContext();
  }

  public boolean isIndependent() {
    return getConfig().isIndependent();
  }
}
