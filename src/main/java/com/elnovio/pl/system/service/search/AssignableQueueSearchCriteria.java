package com.elnovio.pl.system.service.search;

import com.elnovio.pl.system.database.TableObject;

import gw.entity.IColumnPropertyInfo;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.Group;

import java.io.Serializable;

/**
 * Criteria used in searching for an AssignableQueue
 */
public class AssignableQueueSearchCriteria implements Serializable
{
  /**
   * @return true if the criteria are valid enough to use for searching
   */
  public boolean validate()
  {
    // At least one of the three names must be set; the Kanji name alone is enough.
    return _queueGroupName != null || _queueGroupNameKanji != null || _queueName != null;
  }

  /**
   * @return the queue's group name
   */
  public String getQueueGroupName()
  {
    return _queueGroupName;
  }

  /**
   * Set the queue group name.
   *
   * @param queueGroupName the name of the group that owns the queue
   */
  public void setQueueGroupName( String queueGroupName )
  {
    _queueGroupName = queueGroupName;
  }

  /**
   * @return the group name Kanji
   */
  public String getQueueGroupNameKanji()
  {
    return _queueGroupNameKanji;
  }

  /**
   * Set the Kanji version of the queue group name.
   *
   * @param queueGroupNameKanji the Kanji name for the queue group
   */
  public void setQueueGroupNameKanji( String queueGroupNameKanji )
  {
    _queueGroupNameKanji = queueGroupNameKanji;
  }

  /**
   * @return the name of the queue
   */
  public String getQueueName()
  {
    return _queueName;
  }

  /**
   * @param queueName the name of the queue
   */
  public void setQueueName( String queueName )
  {
    _queueName = queueName;
  }

  /**
   * Add the valid criteria  to the specified table.
   *
   * @param queueTable the table of the main thing that we are searching for
   */
  public void addCriteria( TableObject queueTable )
  {
    // Calling this with no name set throws instead of adding an unrestricted search.
    if( validate() )
    {
      TableObject groupTable;

      if( getQueueGroupName() != null )
      {
        groupTable = queueTable.join( AssignableQueue.GROUP_PROP.get() );
        // Group name matching uses prefix comparison with both flags true, unlike the Kanji match.
        groupTable.getRestriction().compareStartsWith( Group.NAME_PROP.get(), getQueueGroupName(), true, true );
      }

      /*
       * Search on the group name Kanji column if it is available.
       */
      if( getQueueGroupNameKanji() != null )
      {
        // The NameKanji property may not exist on Group; when it is absent the Kanji criterion is
        // silently ignored.
        IColumnPropertyInfo groupNameKanjiColumn = (IColumnPropertyInfo) Group.TYPE.get().getTypeInfo().getProperty( "NameKanji" );
        if( groupNameKanjiColumn != null )
        {
          // This joins the group table again rather than reusing the join made for the group name.
          groupTable = queueTable.join( AssignableQueue.GROUP_PROP.get() );
          groupTable.getRestriction().compareStartsWith( groupNameKanjiColumn, getQueueGroupNameKanji(), false, false );
        }
      }

      if( getQueueName() != null )
      {
        // The queue name restriction applies to the queue table itself, with no join.
        queueTable.getRestriction().compareStartsWith( AssignableQueue.NAME_PROP.get(), getQueueName(), true, true );
      }
    }
    else
    {
      throw new IllegalStateException( "Criteria aren't valid" );
    }
  }

  private String _queueGroupName;
  private String _queueGroupNameKanji;
  private String _queueName;
}
