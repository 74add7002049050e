package com.elnovio.pl.system.database.schema;

import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;

import java.util.ArrayList;
import java.util.List;

/**
 * An abstract base class for upgrade action listeners. This class maintains a list of listeners
 * and forwards every listener event to each of them.<br>
 *
 */
abstract class UpgradeActionListenerDispatch implements IUpgradeActionListener {


  /**
   * Flag to signal some temp table have been created.
   */
  private boolean _someTempTableCreated = false;

  /**
   * Listeners are notified in registration order. There is no removal and no duplicate check, so a
   * listener added twice hears every event twice.
   */
  private final List<IUpgradeActionListener> _actionListeners;

  /**
   * The profiler tag for timing any single optimization listener
   */
  private static final ProfilerTag OPTIMIZE_PROFILER_TAG = new ProfilerTag("Optimize");

  UpgradeActionListenerDispatch()
  {
    super();
    this._actionListeners = new ArrayList<IUpgradeActionListener>();    
  }

  /**
   * Adds an UpgradeActionListener that will be notified when various events occur
   * @param listener the listener to add.
   */
  public final void addActionListener( IUpgradeActionListener listener )
  {
    _actionListeners.add(listener);
  }

  /**
   * Returns true if some temp table have been created, false otherwise.
   *
   * @return true if temp table have been created, false otherwise.
   */
  public boolean isSomeTempTableCreated() {
    return _someTempTableCreated;
  }

  /**
   * Marks that a temp table was created; once set, the flag is never cleared.
   *
   * @param someTempTableCreated true if temp table creation was identified.
   */
  public void setSomeTempTableCreated(boolean someTempTableCreated) {
    // The flag is OR-ed in, so passing false never clears it.
    this._someTempTableCreated |= someTempTableCreated;
  }
  
  public String getDescription() {
    return "Dispatcher";
  }

  public void tableCreated(AbstractTable table) {
    // The flag is updated before forwarding, using a case-insensitive match on "xx_".
    this._someTempTableCreated |= table.getName().toLowerCase().startsWith(SchemaConstants.getConstants().getTempTablePrefixWith_().toLowerCase());
    for( IUpgradeActionListener actionListener : _actionListeners)
    {
      actionListener.tableCreated(table);
    }
  }

  public void tableDropped(String qTableName) {
    for( IUpgradeActionListener actionListener : _actionListeners)
    {
      actionListener.tableDropped(qTableName);
    }
  }

  public void tableRenamed(String qOldName, String qNewName) {
    for( IUpgradeActionListener actionListener : _actionListeners)
    {
      actionListener.tableRenamed(qOldName, qNewName);
    }    
  }

  public void columnCreated(DBColumn column) {
    for( IUpgradeActionListener actionListener : _actionListeners)
    {
      actionListener.columnCreated(column);
    }
  }

  public void columnDropped(String qTableName, String qColumnName) {
    for( IUpgradeActionListener actionListener : _actionListeners)
    {
      actionListener.columnDropped(qTableName, qColumnName);
    }    
  }

  public void columnRenamed(String qTableName, String qOldName, String qNewColumnName) {
    for( IUpgradeActionListener actionListener : _actionListeners)
    {
      actionListener.columnRenamed(qTableName, qOldName, qNewColumnName);
    }    
  }

  public void columnAltered(DBColumn column) {
    for( IUpgradeActionListener actionListener : _actionListeners)
    {
      actionListener.columnAltered(column);
    }    
  }

  public void indexCreated(DBColumnBasedIndex index) {
    for( IUpgradeActionListener actionListener : _actionListeners)
    {
      actionListener.indexCreated(index);
    }    
  }

  public void indexDropped(String qTableName, String qIndexName) {
    for( IUpgradeActionListener actionListener : _actionListeners)
    {
      actionListener.indexDropped(qTableName, qIndexName);
    }    
  }

  public void indexRenamed(String qTableName, String qOldName, String qNewName) {
    for( IUpgradeActionListener actionListener : _actionListeners)
    {
      actionListener.indexRenamed(qTableName, qOldName, qNewName);
    }    
  }

  public void optimize(StepCollection steps) {
    for( IUpgradeActionListener actionListener : _actionListeners)
    {
      // Each listener gets its own profiler frame. The finally block pops it even when optimize
      // throws, and the exception then stops the remaining listeners.
      ProfilerFrame profilerFrame = Profiler.push(OPTIMIZE_PROFILER_TAG);
      try
      {
        profilerFrame.setPropertyValue("OptimizerDescription", actionListener.getDescription());
        actionListener.optimize(steps);
      } finally
      {
        Profiler.pop(profilerFrame);
      }
    }
   }

}
