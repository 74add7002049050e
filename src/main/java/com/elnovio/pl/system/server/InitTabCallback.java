package com.elnovio.pl.system.server;

import gw.api.system.server.Runlevel;

/*
 * Description: Classes that want to get notification on runlevel changes can register implementing this interface. 
 */
public interface InitTabCallback
  extends Comparable<InitTabCallback>
{
  /* Callback that will be called before the InitTab enters a new runlevel */
  void beforeEnterRunlevel( Runlevel runlevel);

  /* Callback that will be called after the InitTab enters a new runlevel */
  void afterEnterRunlevel( Runlevel runlevel );

  /* Callback that will be called before a runlevel is left */
  void beforeLeaveRunlevel( Runlevel runlevel );

  /* Callback that will be called after exiting a runlevel */
  void afterLeaveRunlevel( Runlevel runlevel );

}
