/*
 * Wraps the inherited marshal and unmarshal in profiler frames tagged Marshal and Unmarshal, so
 * the time spent converting between objects and XML elements shows up in the profiler, while the
 * conversion itself is left entirely to the superclass.
 */
package gw.internal.xml.ws;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.internal.xml.Marshaller;
import gw.internal.xml.ws.server.marshal.MarshalContext;
import gw.internal.xml.ws.server.marshal.UnmarshalContext;
import gw.lang.reflect.IType;
import gw.xml.XmlElement;

public class PLMarshaller extends Marshaller {

  static final ProfilerTag MARSHAL = new ProfilerTag("Marshal");
  static final ProfilerTag UNMARSHAL = new ProfilerTag("Unmarshal");
  
  public void marshal(XmlElement parameterElement, IType type, Object obj, MarshalContext context) {
    
      ProfilerFrame frame = Profiler.push(MARSHAL);
      try {
        super.marshal(parameterElement, type, obj, context);
      } finally {
        // Popping in finally keeps the profiler stack balanced even when the superclass throws.
        Profiler.pop(frame);
      }
  }

  public Object unmarshal(IType type, XmlElement parameterElement, UnmarshalContext context) {
    
      ProfilerFrame frame = Profiler.push(UNMARSHAL);
      try {
        return super.unmarshal(type, parameterElement, context);
      } finally {
        Profiler.pop(frame);
      }
  }
}
