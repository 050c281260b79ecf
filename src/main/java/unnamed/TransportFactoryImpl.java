/*
 * Turns transport requests into timestamped internal events and hands them to the scheduler. It
 * also keeps a process-wide component that is built once from an application context. initialize
 * must run before getInstance, which otherwise throws. newFactory creates per-destination
 * factories that send back through this object.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public class TransportFactoryImpl implements EventSender {
   /**
    * volatile, so the double-checked locking in initialize publishes the built component to other
    * threads.
    */
   public static volatile TransportComponent instance;
   public final Clock wallClock;
   public final Clock uptimeClock;
   public final EventScheduler scheduler;
   public final Uploader uploader;

   public TransportFactoryImpl(Clock wallClock, Clock uptimeClock, EventScheduler scheduler, Uploader uploader, WorkInitializer initializer) {
      this.wallClock = wallClock;
      this.uptimeClock = uptimeClock;
      this.scheduler = scheduler;
      this.uploader = uploader;
      initializer.ensureContextsScheduled();
   }

   public static TransportFactoryImpl getInstance() {
      TransportComponent component = instance;
      if (component != null) {
         return component.getRuntime();
      } else {
         throw new IllegalStateException("Not initialized!");
      }
   }

   public static Set getSupportedEncodings(Destination destination) {
      // A destination that declares no encodings of its own gets a single "proto" encoding.
      return (Set)(destination instanceof EncodedDestination ? Collections.unmodifiableSet(((EncodedDestination)destination).getSupportedEncodings()) : Collections.singleton(EncodingType.of("proto")));
   }

   public static void initialize(Context context) {
      if (instance == null) {
         synchronized (TransportFactoryImpl.class) {
            // Checked again inside the lock, so two threads racing here build only one component.
            if (instance == null) {
               instance = TransportComponentBuilders.builder().setApplicationContext(context).build();
            }
         }
      }
   }

   @Override
   public void send(TransportRequest request, ScheduleCallback callback) {
      // The request's transport context is rewritten with its event's priority before scheduling.
      this.scheduler.schedule(request.getTransportContext().withPriority(request.getEvent().getPriority()), this.toEvent(request), callback);
   }

   public Uploader getUploader() {
      return this.uploader;
   }

   public EventTransportFactory newFactory(Destination destination) {
      return new DestinationTransportFactory(getSupportedEncodings(destination), TransportTarget.builder().setBackendName(destination.getName()).setExtras(destination.getExtras()).build(), this);
   }

   public final InternalEvent toEvent(TransportRequest request) {
      // Each event is stamped with both the wall-clock and uptime readings at conversion time, and
      // carries the request's encoding with its payload.
      return InternalEvent.builder().setEventMillis(this.wallClock.getTime()).setUptimeMillis(this.uptimeClock.getTime()).setTransportName(request.getTransportName()).setEncodedPayload(new PayloadData(request.getEncoding(), request.getPayload())).setCode(request.getEvent().getCode()).build();
   }
}
