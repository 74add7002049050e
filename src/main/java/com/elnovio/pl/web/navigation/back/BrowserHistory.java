package com.elnovio.pl.web.navigation.back;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages browser back history
 */
public class BrowserHistory
{
  protected int _renderCounter = 0;
  protected List _historyItems = new ArrayList();
  private boolean _disableHistoryRecording = false;
  private int _maxHistoryItems;

  public BrowserHistory (int maxHistoryItems)
  {
    _maxHistoryItems = maxHistoryItems;
  }

  public void recordHistoryItem ()
  {
    // A limit of zero turns history off entirely.
    if (_disableHistoryRecording || _maxHistoryItems == 0)
    {
      return;
    }

    BrowserHistoryItem historyItem = BrowserHistoryItem.tryToRecord();

    if (historyItem != null)
    {
      // don't record consequetive history items that are equal
      if (_historyItems.isEmpty() || (!historyItem.equals(_historyItems.get(_historyItems.size() - 1))))
      {
        _historyItems.add(historyItem);
        // Drops the oldest items first so at most the limit remains.
        while (_historyItems.size() > _maxHistoryItems)
        {
          _historyItems.remove(0);
        }
      }
    }

    // After we've recorded the page's first history item, disable all future history recording for this page.
    _disableHistoryRecording = true;
  }

  public void back ()
  {
    if (_historyItems.size() == 0)
    {
      throw new UserDisplayableException(PLDisplayKeys.Java_Error_Web_NoBrowserHistory);
    }

    // The item is popped before restoring, so a failed restore never retries it.
    BrowserHistoryItem item = (BrowserHistoryItem) _historyItems.remove(_historyItems.size() - 1);

    boolean success;
    try
    {
      // Stops the navigation done by restore from recording itself as a new history item.
      _disableHistoryRecording = true;

      success = item.restore();
    }
    catch (Exception e)
    {
      // If there's an exception after a restore fails, your current location could be corrupted.
      _historyItems.clear();
      // History is already cleared here, since the current location may be inconsistent.
      throw new RuntimeException("Failed to go back", e);
    }
    finally
    {
      _disableHistoryRecording = false;
    }

    // Now that the current location has potentially become corrupted as a result of the restore, we need to erase browser history
    if (!success)
    {
      _historyItems.clear();
    }
  }

  public void clear ()
  {
    // Ignored while recording is disabled, so history kept around a back or an already recorded
    // page survives.
    if (!_disableHistoryRecording)
    {
      _historyItems.clear();
    }
  }

  public void enableHistoryRecording ()
  {
    _disableHistoryRecording = false;
  }

  public int incrementRenderCounter ()
  {
    return ++_renderCounter;
  }

  public BrowserHistoryItem[] getHistoryItems ()
  {
    // Returns a copy; changes to the array do not touch history.
    return (BrowserHistoryItem[]) _historyItems.toArray(new BrowserHistoryItem[_historyItems.size()]);
  }
}
