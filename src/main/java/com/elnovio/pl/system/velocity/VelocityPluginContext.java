/*
 * Holds the objects a plugin receives: the Velocity context, expression tool, logger and typecode
 * tool, in fields set once. TemplateEngine.newStandardContextInstance passes the same context and
 * expression tool it publishes, so entries a plugin adds reach the template.
 */
package com.elnovio.pl.system.velocity;

import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;

public class VelocityPluginContext
{
   private final VelocityContext _velocityContext;
   private final GosuEvalTool _gosuEvalTool;
   private final Logger _loggerTool;
   private final TypecodeTool _typecodeTool;

   public VelocityPluginContext(VelocityContext velocityContext, GosuEvalTool gosuEvalTool, Logger loggerTool, TypecodeTool typecodeTool)
   {
      _velocityContext = velocityContext;
      _gosuEvalTool = gosuEvalTool;
      _loggerTool = loggerTool;
      _typecodeTool = typecodeTool;
   }

   public VelocityContext getVelocityContext()
   {
      return _velocityContext;
   }

   public GosuEvalTool getgosuEvalTool() {
      return _gosuEvalTool;
   }

   public Logger getLoggerTool()
   {
      return _loggerTool;
   }

   public TypecodeTool getTypecodeTool()
   {
      return _typecodeTool;
   }
}
