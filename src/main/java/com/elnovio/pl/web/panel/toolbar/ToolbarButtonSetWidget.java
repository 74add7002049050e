/*
 * Runtime widget for a shared set of toolbar buttons. It resolves the set's declared referenced
 * iterator names to the actual iterator widgets supplied by the enclosing reference, matching them
 * by position.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.symbol.ReferencedWidgetElementConfig;

import java.util.List;

@SuppressWarnings( {"UnusedDeclaration"} )
public class ToolbarButtonSetWidget extends SectionWidget
{
  public ToolbarButtonSetWidget( ToolbarButtonSetWidgetConfig config )
  {
    super( config );
  }

  // maps a referenced iterator name to the iterator passed in by the enclosing ToolbarButtonSetRef
  public IteratorWidget findIteratorWidget( String iterator )
  {
      List<ReferencedWidgetElementConfig> referencedWidgets = ((ToolbarButtonSetWidgetConfig)getCompiledElement()).getReferencedIterators();

      if (!referencedWidgets.isEmpty()) {
        // Precondition: the parent must be a ToolbarButtonSetRefWidget, because the cast is
        // unchecked.
        ToolbarButtonSetRefWidget toolbarRef = (ToolbarButtonSetRefWidget) getParent();
        ToolbarButtonSetRefWidgetConfig toolbarRefConfig = (ToolbarButtonSetRefWidgetConfig)toolbarRef.getCompiledElement();

        String[] passedInIterators = toolbarRefConfig.getIterators();
        // Names map by position. With referenced iterators [a, b] and passed-in "rowsA,rowsB",
        // asking for b resolves rowsB from the reference widget. A count mismatch, or no passed-in
        // list, returns null.
        if (passedInIterators != null && passedInIterators.length == referencedWidgets.size()) {
          for (int i = 0; i < referencedWidgets.size(); i ++) {
            if(referencedWidgets.get(i).getName().equals(iterator)) {
              return ToolbarButtonWidget.findIterator(toolbarRef, passedInIterators[i]);
            }
          }
        }
      }
      return null;
  }
}
