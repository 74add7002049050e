package com.elnovio.pl.system.dependency;

import java.util.Timer;

/**
 * Schedules a change of the clock offset at the real time given in the received message.
 */
public class TestingClockChangedReceiver extends TestingClockMessageReceiver<TestingClockChangedMessage> {

  @Override
  public void receive(TestingClockChangedMessage message) {
    // Offset relative to the real clock, for example new 10000 and real 4000 give an offset of
    // 6000 ms.
    long offsetFromRealClock = message.getNewTimeMillis() - message.getRealTimeMillis();
    // A new Timer is created for every message, so each change runs on its own timer thread at the
    // given real time.
    new Timer().schedule(new ChangeTimeTask(offsetFromRealClock), message.getRealTimeWhenChangeClock());
  }

}
