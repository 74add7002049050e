/*
 * Builds a nested tree of menu entries from iterator values. Each value becomes an entry; that
 * entry's child values are fetched, and each child is built the same way beneath the entry's menu
 * item, to any depth. Child collections may be Java arrays, Lists, Gosu arrays or query results,
 * and any other type stops the build with a RuntimeException. When the config asks for it, entries
 * that end up with children have their item's action disabled, so only leaves act as links.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.widget.Widget;

import gw.api.database.IQueryBeanResult;
import gw.lang.reflect.gs.IGosuArrayClassInstance;

import java.util.Iterator;
import java.util.List;

/**
 * A PCF iterator widget that generates a tree of menu item (links).
 */
public class MenuItemTreeWidget extends MenuItemIteratorWidget
{
  /**
   * Creates a new <code>MenuItemTreeWidget</code>.
   *
   * @param config The config object for the <code>MenuItemTreeWidget</code>.
   */
  public MenuItemTreeWidget(MenuItemTreeWidgetConfig config)
  {
    super(config);
  }

  protected IteratorEntryWidget createNewEntry(boolean blank, Object entryValue)
  {
    // Top-level entries are attached to this widget itself, while deeper entries are attached to
    // their parent entry's menu item.
    return createEntriesRecursively(blank, entryValue, this);
  }

  private MenuItemTreeEntryWidget createEntriesRecursively(boolean blank, Object entryValue, Widget parent)
  {
    MenuItemTreeEntryWidget entry = createOneEntry(blank, entryValue, parent);
    // A null result marks a leaf, and the child build is skipped.
    Object children = entry.createChildItems();
    if (children != null)
    {
      if (children instanceof Object[])
      {
        createChildEntries((Object[])children, entry.getChildItem(), blank);
      }
      else if (children instanceof List)
      {
        createChildEntries((List)children, entry.getChildItem(), blank);
      }
      else if (children instanceof IGosuArrayClassInstance)
      {
        createChildEntries((IGosuArrayClassInstance)children, entry.getChildItem(), blank);
      }
      else if (children instanceof IQueryBeanResult)
      {
        createChildEntries((IQueryBeanResult)children, entry.getChildItem(), blank);
      }
      else
      {
        throw new RuntimeException("Cannot build a menu tree with children of type " + children.getClass().getName());
      }
    }
    // This check runs after the children are built, so the child count is final. For example, an
    // entry with two children gets its action disabled, while one with none keeps it.
    if (config().isDisableActionForNonLeafNodes() && entry.getChildItem().getNumChildren() != 0)
    {
      entry.getChildItem().disableActionListener();
    }
    return entry;
  }

  private MenuItemTreeEntryWidget createOneEntry(boolean blank, Object entryValue, Widget parent)
  {
    MenuItemTreeEntryWidget newEntry = new MenuItemTreeEntryWidget(getConfig().getEntryConfig(),
            entryValue, blank, _listDetailPanel, this);
    parent.add(newEntry);
    newEntry.postCreate();
    newEntry.enter();
    return newEntry;
  }

  private MenuItemTreeWidgetConfig config()
  {
    return (MenuItemTreeWidgetConfig) getCompiledElement();
  }

  private void createChildEntries(Object[] children, MenuItemWidget parentItem, boolean blank)
  {
    for (int i = 0; i < children.length; i++)
    {
      Object childValue = children[i];
      createEntriesRecursively(blank, childValue, parentItem);
    }
  }

  private void createChildEntries(List children, MenuItemWidget parentItem, boolean blank)
  {
    for (int i = 0; i < children.size(); i++)
    {
      Object childValue = children.get(i);
      createEntriesRecursively(blank, childValue, parentItem);
    }
  }

  private void createChildEntries(IGosuArrayClassInstance children, MenuItemWidget parentItem, boolean blank)
  {
    // Unwraps the Gosu array to an Object[] and reuses the array overload.
    createChildEntries(children.getObjectArray(), parentItem, blank);
  }

  private void createChildEntries(IQueryBeanResult qp, MenuItemWidget parentItem, boolean blank)
  {
    // Query results are walked with an iterator rather than by index.
    Iterator it = qp.iterator();
    while (it.hasNext())
    {
      Object childValue = it.next();
      createEntriesRecursively(blank, childValue, parentItem);
    }
  }
}
