// Stand-in for the B4A Network library's Socket, written from this app's calls (printservice,
// Wi-Fi printing to port 9100): a plain java.net.Socket; Connect runs on its own thread and
// raises <EventName>_Connected(Successful) on the main thread. ServerSocketWrapper is called only
// to read this device's own IP address.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;

public class SocketWrapper extends AbsObjectWrapper<Socket> {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(new Socket());
    }

    /** Connects to host:port (timeout in milliseconds, 0 for none). */
    public void Connect(final BA ba, final String host, final int port, final int timeout) {
        Socket s = getObject();
        if (s.isClosed() || s.isConnected()) {
            s = new Socket();
            setObject(s);
        }
        final Socket socket = s;
        new Thread(new Runnable() {
            public void run() {
                boolean success;
                try {
                    socket.connect(new InetSocketAddress(host, port), timeout);
                    success = true;
                } catch (Exception e) {
                    ba.setLastException(e);
                    success = false;
                }
                ba.raiseEventFromDifferentThread(SocketWrapper.this, null, 0, eventName + "_connected", false,
                        new Object[]{success});
            }
        }, "Socket " + host).start();
    }

    public boolean getConnected() {
        Socket s = getObjectOrNull();
        return s != null && s.isConnected() && !s.isClosed();
    }

    public InputStream getInputStream() throws IOException {
        return getObject().getInputStream();
    }

    public OutputStream getOutputStream() throws IOException {
        return getObject().getOutputStream();
    }

    public void Close() throws IOException {
        Socket s = getObjectOrNull();
        if (s != null)
            s.close();
    }

    /** A listening socket (no connection is accepted: the app only asks for the IP address). */
    public static class ServerSocketWrapper extends AbsObjectWrapper<ServerSocket> {
        public void Initialize(BA ba, int port, String eventName) throws IOException {
            setObject(new ServerSocket(port));
        }

        /** The first IPv4 address of a network interface that is up and not the loopback, else
         *  "127.0.0.1". */
        public String GetMyIP() throws IOException {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback())
                    continue;
                for (InetAddress a : Collections.list(ni.getInetAddresses()))
                    if (a instanceof Inet4Address)
                        return a.getHostAddress();
            }
            return "127.0.0.1";
        }

        public void Close() throws IOException {
            ServerSocket s = getObjectOrNull();
            if (s != null)
                s.close();
        }
    }
}
