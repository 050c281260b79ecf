/*
 * A java.util.logging handler that forwards each published record to the shared LogDispatcher,
 * translating the record's level through LogLevelMapper. close and flush do nothing because
 * publish buffers nothing.
 */
package unnamed;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

public final class ForwardingLogHandler extends Handler {
   public static final ForwardingLogHandler instance = new ForwardingLogHandler();

   public void close() {
   }

   public void flush() {
   }

   public void publish(LogRecord record) {
      Intrinsics.checkNotNullParameter(record, "record");
      LogDispatcher dispatcher = LogDispatcher.instance;
      String loggerName = record.getLoggerName();
      // A null logger name or message fails these checks with an exception before anything is
      // dispatched.
      Intrinsics.checkNotNullExpressionValue(loggerName, "record.loggerName");
      int level = LogLevelMapper.toLevel(record);
      String message = record.getMessage();
      Intrinsics.checkNotNullExpressionValue(message, "record.message");
      dispatcher.log(loggerName, level, message, record.getThrown());
   }
}
