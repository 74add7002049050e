/*
 * Lists three message traffic directions, each carrying a name string identical to its constant
 * name.
 */
package gw.api.messaging;

import gw.lang.PublishInGosu;

@PublishInGosu
public enum MessageProcessingDirection {
  
  inbound("inbound"),
  outbound("outbound"),
  both("both");
  
  private String direction;
  
  private MessageProcessingDirection(String val) {
    this.direction = val;
  }
  
  public String getName() {
    return direction;
  }

}
