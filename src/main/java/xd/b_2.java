package xd;

import java.util.Queue;
import org.slf4j.event.SubstituteLoggingEvent;
import org.slf4j.helpers.SubstituteLogger;

/**
 * SLF4J's SubstituteLogger under its R8 name (xd is org.slf4j.helpers), as the substitute logger factory
 * (app.runtime2.ComponentRegistry kind 8) builds it and QueueLogger's recorded events carry it: the
 * real logger, built with its name, the queue its events wait in and whether it was made after the
 * logging backend came up.
 */
public class b_2 extends SubstituteLogger {
  public b_2(String name, Queue<SubstituteLoggingEvent> eventQueue, boolean createdPostInitialization) {
    super(name, eventQueue, createdPostInitialization);
  }
}
