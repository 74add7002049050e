package com.elnovio.pl.system.dependency;

import java.io.Serializable;

/**
 * A message to be transmitted to another cluster member to perform some administrative change upon the application
 * clock.
 */
public abstract class TestingClockMessage implements Serializable {

}
