// Stand-in for the B4A RandomAccessFile library's AsyncStreams, written from this app's calls
// (printservice): Write queues the bytes for a writer thread; a reader thread raises
// <EventName>_NewData(Buffer() As Byte) for each chunk read, _Terminated when the other side ends
// the stream and _Error on a read or write failure, all on the main thread. Close stops both
// threads and closes the streams (no event); bytes still queued then are dropped.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

public class AsyncStreams {
    private static final byte[] STOP = new byte[0];

    private BA ba;
    private String eventName;
    private Session session;

    /** The streams of one Initialize, with their threads. */
    private class Session {
        final InputStream in;
        final OutputStream out;
        final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<byte[]>();
        volatile boolean closed;

        Session(InputStream in, OutputStream out) {
            this.in = in;
            this.out = out;
        }

        void read() {
            byte[] buffer = new byte[8192];
            try {
                while (true) {
                    int n = in.read(buffer);
                    if (closed)
                        return;
                    if (n < 0) {
                        raise("_terminated");
                        return;
                    }
                    if (n > 0)
                        raise("_newdata", (Object) Arrays.copyOf(buffer, n));
                }
            } catch (IOException e) {
                failed(e);
            }
        }

        void write() {
            try {
                while (true) {
                    byte[] b = queue.take();
                    if (b == STOP)
                        return;
                    out.write(b);
                    out.flush();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (IOException e) {
                failed(e);
            }
        }

        void close() {
            if (closed)
                return;
            closed = true;
            queue.add(STOP);
            try {
                if (in != null)
                    in.close();
            } catch (IOException ignored) {
            }
            try {
                if (out != null)
                    out.close();
            } catch (IOException ignored) {
            }
        }

        private void failed(Exception e) {
            if (closed)
                return;
            ba.setLastException(e);
            raise("_error");
        }
    }

    public void Initialize(BA ba, InputStream in, OutputStream out, String eventName) {
        Close();
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        final Session s = new Session(in, out);
        session = s;
        if (in != null)
            new Thread(new Runnable() {
                public void run() {
                    s.read();
                }
            }, "AsyncStreams reader").start();
        if (out != null)
            new Thread(new Runnable() {
                public void run() {
                    s.write();
                }
            }, "AsyncStreams writer").start();
    }

    public boolean IsInitialized() {
        return session != null && !session.closed;
    }

    /** Queues the bytes for writing; false if the streams are closed. */
    public boolean Write(byte[] buffer) {
        Session s = session;
        if (s == null || s.closed || s.out == null)
            return false;
        // The queue here has no capacity limit, so Write never returns false because the queue is
        // full. The B4A AsyncStreams Write returns False when its queue is full.
        s.queue.add(buffer.clone());
        return true;
    }

    public void Close() {
        if (session != null)
            session.close();
    }

    private void raise(String event, Object... params) {
        ba.raiseEventFromDifferentThread(this, null, 0, eventName + event, false, params);
    }
}
