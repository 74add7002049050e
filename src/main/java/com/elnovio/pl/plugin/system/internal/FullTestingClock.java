package com.elnovio.pl.plugin.system.internal;

/**
 * Testing clock with no restriction on the direction of a time change.
 */
public class FullTestingClock extends TestingClockBase
{
   @Override
   protected void checkSetTime( long time )
   {
      //Allow clock to go forward or backward.
   }
 }
