/*
 * Runtime page location built around one screen. It supplies the page title, a smoke-test step id
 * and print output, and it can return to edit mode after a commit. The screen is looked up through
 * PCFElementFindUtil.findDescendent whenever it is needed. A page without a screen yields null,
 * which the title and print paths handle. The edit-mode flag is read from the PageConfig the page
 * was built with.
 */
package com.elnovio.pl.web.navigation.page;

import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.PrintableLocation;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.panel.card.CardViewWidget;
import com.elnovio.pl.web.panel.card.CardWidget;
import com.elnovio.pl.web.panel.title.TitleBarWidget;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.util.PagePrintUtil;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;

public class Page extends Location implements PrintableLocation {
  public Page( PageConfig compiledElement ) {
    super( compiledElement );
  }
  
  public Page( PageConfig compiledElement, ScreenWidget screen ) {
    super( compiledElement );
    add( screen );
  }

  /**
   * After each commit, a page whose config marks it always in edit mode starts editing again, so
   * it goes back to editing after a save.
   */
  protected void afterCommit() {
    super.afterCommit();
    if( isAlwaysEditable() ) {
      startEditing();
    }
  }
  
  public ScreenWidget getScreen() {
    return PCFElementFindUtil.findDescendent( this, ScreenWidget.class );
  }
  
  @Override
  public String getTitle() {
    // Prefer the destination's own title, then the screen's title bar, then the id.
  	if( getDestination().hasTitle()) {
  		return getDestination().getTitle();
  	}
  	else {
  		ScreenWidget screen = getScreen();
  		if (screen != null) {
  			TitleBarWidget titleBar = screen.getTitleBar();    
  			// A title bar counts only when it has a title expression; otherwise the lookup falls
  			// through to the page id.
  			if (titleBar != null && titleBar.getTitleExpression() != null) {
  				return titleBar.getTitle();
  			}
  		}

  		return getId();
  	}
  }
  
  public boolean isAlwaysEditable() {
    return getPageConfig().isAlwaysInEditMode();
  }

  /**
   * Builds the page id followed by the id of each card currently shown, descending through nested
   * card views. For example, page P showing card A, whose nested view shows card B, yields
   * "P/A/B"; with no current card the result is just "P".
   */
  public String getSmokeTestStepId() {
    CardViewWidget viewWidget = PCFElementFindUtil.findDescendent( getScreen(), CardViewWidget.class );
    if( viewWidget == null || viewWidget.getCurrentCard() == null ) {
      return getId();
    }
    else {
      StringBuilder result = new StringBuilder( getId() );
      CardViewWidget firstChildCardSet = viewWidget;
      CardWidget currentCard;
      // Each pass moves to the card view found under the current card. The loop ends when no such
      // view exists or the view has no current card.
      while( firstChildCardSet != null && ( currentCard = firstChildCardSet.getCurrentCard() ) != null ) {
        String cardId = currentCard.getId();
        // Cards with empty ids add neither a separator nor text, so the path has no "//" gaps.
        if( !StringUtils.isEmpty( cardId ) ) {
          result.append( '/' ).append( cardId );
        }
        firstChildCardSet = PCFElementFindUtil.findDescendent( currentCard, CardViewWidget.class );
      }
      return result.toString();
    }
  }

  /**
   * Prints nothing when the page has no screen.
   */
  public void print( PrintContext context ) throws IOException {
    ScreenWidget screen = getScreen();
    if( screen != null ) {
      screen.print( context );
    }
  }

  public void printHeader( PrintContext context ) throws IOException {
    PagePrintUtil.printHeader( context, this );
  }

  /**
   * The cast holds because every constructor here takes a PageConfig or a subclass of it.
   */
  protected PageConfig getPageConfig() {
    return (PageConfig) getCompiledElement();
  }

}
